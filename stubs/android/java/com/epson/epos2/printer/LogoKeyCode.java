/*
 * Stand-in for LogoKeyCode of the Epson ePOS2 SDK (ePOS2.jar, not served by any registry): the
 * return type of the committed LFCPrinter copy's getLogoList.
 */
package com.epson.epos2.printer;

public class LogoKeyCode {
}
