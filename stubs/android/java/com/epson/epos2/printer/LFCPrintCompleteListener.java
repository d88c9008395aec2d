/*
 * Stand-in for LFCPrintCompleteListener of the Epson ePOS2 SDK (ePOS2.jar, not served by any registry): a listener
 * type the committed LFCPrinter copy calls.
 */
package com.epson.epos2.printer;

public interface LFCPrintCompleteListener {
    void onPrintComplete(LFCPrinter printer, int code);
}
