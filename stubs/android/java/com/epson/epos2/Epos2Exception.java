/*
 * Stand-in for Epos2Exception of the Epson ePOS2 SDK (ePOS2.jar, not served by any registry): the
 * error the printer calls throw, carrying an error status.
 */
package com.epson.epos2;

public class Epos2Exception extends Exception {
    public static final int SUCCESS = 0;
    public static final int ERR_PARAM = 1;
    public static final int ERR_ILLEGAL = 2;
    public static final int ERR_UNSUPPORTED = 3;

    private final int errorStatus;

    public Epos2Exception(int errorStatus) {
        super("ePOS2 error status " + errorStatus);
        this.errorStatus = errorStatus;
    }

    public int getErrorStatus() {
        return errorStatus;
    }
}
