/*
 * Stand-in for ReceiveListener of the Epson ePOS2 SDK (ePOS2.jar, not served by any registry): told
 * when a job sent with Printer.sendData is done.
 */
package com.epson.epos2.printer;

public interface ReceiveListener {
    void onPtrReceive(Printer printer, int code, PrinterStatusInfo status, String printJobId);
}
