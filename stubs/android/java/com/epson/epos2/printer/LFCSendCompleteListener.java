/*
 * Stand-in for LFCSendCompleteListener of the Epson ePOS2 SDK (ePOS2.jar, not served by any registry): a listener
 * type the committed LFCPrinter copy calls.
 */
package com.epson.epos2.printer;

public interface LFCSendCompleteListener {
    void onSendComplete(LFCPrinter printer, int kind, int param, LFCPrinterStatusInfo status);
}
