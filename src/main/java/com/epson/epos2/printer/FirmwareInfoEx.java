package com.epson.epos2.printer;

/** This class contains the information of firmware. */
public class FirmwareInfoEx {
    private int mPrinterMode;
    private FirmwareInfo mFirmwareInfo;
    private String mBootId;

    /**
     * Keeps the mode and firmware info exactly as given, but stores a null bootId as an empty
     * string.
     */
    protected FirmwareInfoEx(int mode, FirmwareInfo info, String bootId) {
        mPrinterMode = mode;
        mFirmwareInfo = info;

        // A null bootId becomes "", so getBootId never returns null and callers can test the
        // result with isEmpty() instead of a null check.
        if (bootId == null) {
            mBootId = ""; //$NON-NLS-1$
        }
        else {
            mBootId = bootId;
        }
    }

    /**
     * <p>Obtains the printer mode. (Not all printers have this function.)<br />
     * The specifiable parameters are as follows.</p>
     *
     * @return current printer mode information.<br />
     * <table BORDER="1">
     * <tr>
     * <td align="center">Parameters</td><td>Description</td>
     * </tr>
     * <tr>
     * <td align="center">Printer.MODE_RECEIPT</td>
     * <td>MODE_RECEIPT</td>
     * </tr>
     * <tr>
     * <td align="center">Printer.MODE_SLIP</td>
     * <td>MODE_SLIP</td>
     * </tr>
     * <tr>
     * <td align="center">Printer.MODE_LABEL</td>
     * <td>MODE_LABEL</td>
     * </tr>
     * <tr>
     * <td align="center">Printer.MODE_BLACK_MARK</td>
     * <td>MODE_BLACK_MARK</td>
     * </tr>
     * <tr>
     * <td align="center">Printer.MODE_PAGE</td>
     * <td>MODE_PAGE</td>
     * </tr>
     * </table>
     */
    public int getPrinterMode() {
        return mPrinterMode;
    }

    /**
     * Obtains firmware information.
     */
    public FirmwareInfo getFirmwareInfo() {
        return mFirmwareInfo;
    }

    /**
     * <p>Get the boot ID.</p>
     *
     * @return current Boot ID information.<br />
     */
    public String getBootId() {
        return mBootId;
    }
}
