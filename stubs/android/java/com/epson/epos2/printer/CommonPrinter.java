/*
 * Stand-in for CommonPrinter of the Epson ePOS2 SDK (ePOS2.jar with its native libraries, not served
 * by any registry): the base the committed LFCPrinter copy extends, with the members it uses. The
 * log calls go to logcat; the two natives have no library behind them here, as LFCPrinter's own
 * natives have none.
 */
package com.epson.epos2.printer;

import android.content.Context;
import android.util.Log;

import com.epson.epos2.Epos2Exception;

import java.util.Arrays;

public abstract class CommonPrinter {
    private static final String TAG = "ePOS2";

    protected Context mContext;
    protected long mPrinterHandle;
    protected int mInterval;

    protected void initializeOuputLogFunctions(Context context) {
        Log.d(TAG, "log start: " + context);
    }

    protected void outputLogCallFunction(String method, Object... args) {
        Log.d(TAG, method + " " + Arrays.toString(args));
    }

    protected void outputLogReturnFunction(String method, int status, Object... args) {
        Log.d(TAG, method + " -> " + status + " " + Arrays.toString(args));
    }

    protected void outputException(String method, Exception e) {
        Log.d(TAG, method, e);
    }

    protected void outputLogEvent(String method, Object... args) {
        Log.d(TAG, method + " event " + Arrays.toString(args));
    }

    protected void checkHandle() throws Epos2Exception {
        if (mPrinterHandle == 0) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        }
    }

    /**
     * No native library is loaded, so calling either native throws UnsatisfiedLinkError, where the
     * SDK runs the command.
     */
    protected native int nativeEpos2ClearCommandBuffer(long handle);

    protected native int nativeEpos2SetInterval(long handle, int interval);

    public abstract void beginTransaction() throws Epos2Exception;

    public abstract void endTransaction() throws Epos2Exception;

    public abstract void forcePulse(int drawer, int onTime, int offTime) throws Epos2Exception;

    public abstract void forceReset(int param) throws Epos2Exception;

    public abstract void forceRecover(int timeout) throws Epos2Exception;

    public abstract void setInterval(int interval) throws Epos2Exception;

    public abstract int getInterval();
}
