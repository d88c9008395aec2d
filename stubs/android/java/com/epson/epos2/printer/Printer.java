/*
 * Stand-in for Printer of the Epson ePOS2 SDK (ePOS2.jar with its native libraries, not served by
 * any registry). No device is driven: the commands sent are kept as text, and sendData stores the
 * buffer as the last printed job (getLastPrinted) and then reports the job done to the
 * ReceiveListener on the main thread with code 0 (success). getStatus reports a connected, online
 * printer with no faults while connected, and no connection otherwise.
 */
package com.epson.epos2.printer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.epson.epos2.Epos2Exception;

public class Printer {
    public static final int FALSE = 0;
    public static final int TRUE = 1;
    public static final int TM_T82 = 10;
    public static final int MODEL_ANK = 0;
    public static final int PARAM_DEFAULT = -2;
    public static final int ALIGN_CENTER = 1;
    public static final int CUT_FEED = 1;
    public static final int PAPER_NEAR_END = 1;
    public static final int PAPER_EMPTY = 2;
    public static final int SWITCH_ON = 1;
    public static final int MECHANICAL_ERR = 1;
    public static final int AUTOCUTTER_ERR = 2;
    public static final int UNRECOVER_ERR = 3;
    public static final int AUTORECOVER_ERR = 4;
    public static final int HEAD_OVERHEAT = 1;
    public static final int MOTOR_OVERHEAT = 2;
    public static final int BATTERY_OVERHEAT = 3;
    public static final int WRONG_PAPER = 4;
    public static final int BATTERY_LEVEL_0 = 0;
    public static final int BATTERY_LEVEL_1 = 1;
    // No battery is reported: a value apart from the levels above
    private static final int NO_BATTERY = -1;

    private static String lastPrinted = "";

    private final StringBuilder commandBuffer = new StringBuilder();
    private ReceiveListener receiveListener;
    private String target;

    /**
     * The series and language are ignored and every model builds the same text-only printer; the
     * SDK picks the model from them.
     */
    public Printer(int printerSeries, int lang, Context context) throws Epos2Exception {
        if (context == null) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
    }

    /** The text of the last job sent, cut marks included; "" before any job. */
    public static synchronized String getLastPrinted() {
        return lastPrinted;
    }

    public void setReceiveEventListener(ReceiveListener listener) {
        receiveListener = listener;
    }

    /**
     * The timeout is ignored and no device is reached, so any non-empty target connects; the SDK
     * opens a connection to the printer.
     */
    public void connect(String target, int timeout) throws Epos2Exception {
        if (target == null || target.isEmpty()) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        this.target = target;
    }

    public void disconnect() throws Epos2Exception {
        target = null;
    }

    public void beginTransaction() throws Epos2Exception {
        checkConnected();
    }

    public void endTransaction() throws Epos2Exception {
    }

    /** Alignment is layout only; the kept text does not show it. */
    public void addTextAlign(int align) throws Epos2Exception {
    }

    public void addText(String data) throws Epos2Exception {
        if (data == null) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        commandBuffer.append(data);
    }

    public void addCut(int type) throws Epos2Exception {
        commandBuffer.append("--- cut ---\n");
    }

    public void clearCommandBuffer() {
        commandBuffer.setLength(0);
    }

    /** The buffer stays until clearCommandBuffer, as a job may be sent again. */
    public void sendData(int timeout) throws Epos2Exception {
        checkConnected();
        synchronized (Printer.class) {
            lastPrinted = commandBuffer.toString();
        }
        final PrinterStatusInfo status = getStatus();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ReceiveListener listener = receiveListener;
                if (listener != null) {
                    listener.onPtrReceive(Printer.this, Epos2Exception.SUCCESS, status, "");
                }
            }
        });
    }

    public PrinterStatusInfo getStatus() {
        int connected = target != null ? TRUE : FALSE;
        return new PrinterStatusInfo(connected, connected, FALSE, 0, FALSE, FALSE, 0, 0, NO_BATTERY);
    }

    private void checkConnected() throws Epos2Exception {
        if (target == null) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        }
    }
}
