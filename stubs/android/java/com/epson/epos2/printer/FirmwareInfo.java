/*
 * Stand-in for FirmwareInfo of the Epson ePOS2 SDK (ePOS2.jar, not served by any registry): the type
 * the committed FirmwareInfoEx copy holds.
 */
package com.epson.epos2.printer;

public class FirmwareInfo {
}
