package com.epson.epos2.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.storage.ConnectionInfo;

import java.lang.reflect.Method;

/** The print control class. */
public class LFCPrinter extends CommonPrinter {
    /**
     * Each of these is null until its setter runs on a live handle, and finalize clears them.
     */
    private LFCStatusChangeListener mStatusChangeListener;
    private LFCSendCompleteListener mSendCompleteListener;
    private LFCPrintCompleteListener mPrintCompleteListener;

    /**
     * Only the public constructor uses this, so every instance goes through handle creation.
     */
    private LFCPrinter() {
    }

    /** Default power on. Indicate the event in onLFCStatusChange. */
    public static final int EVENT_BATTERY_ENOUGH = 10;
    /** Battery exhaustion. Indicate the event in onLFCStatusChange. */
    public static final int EVENT_BATTERY_EMPTY = 11;
    /** Paper removal waiting. Indicate the event in onLFCStatusChange. */
    public static final int EVENT_REMOVAL_WAIT_PAPER = 16;
    /** Paper removal waiting end. Indicate the event in onLFCStatusChange. */
    public static final int EVENT_REMOVAL_WAIT_NONE = 17;

    /** Battery level 0. */
    public static final int BATTERY_LEVEL_0 = 0;
    /** Battery level 1. */
    public static final int BATTERY_LEVEL_1 = 1;
    /** Battery level 2. */
    public static final int BATTERY_LEVEL_2 = 2;
    /** Battery level 3. */
    public static final int BATTERY_LEVEL_3 = 3;
    /** Battery level 4. */
    public static final int BATTERY_LEVEL_4 = 4;
    /** Battery level 5. */
    public static final int BATTERY_LEVEL_5 = 5;
    /** Battery level 6. */
    public static final int BATTERY_LEVEL_6 = 6;

    /* Printer series values */
    /** TM-L90 LFC. */
    public static final int TM_L90LFC = 26;
    /** TM-L100. */
    public static final int TM_L100 = 28;

    /**
     * Constructs an LFCPrinter object.
     *
     * @param printerSeries The printer series.
     * <table BORDER="1">
     * <tr>
     * <td align="center">Parameters</td><td>Description</td>
     * </tr>
     * <tr>
     * <td align="center">LFCPrinter.TM_L90LFC</td>
     * <td>TM-L90 LFC</td>
     * </tr>
     * <tr>
     * <td align="center">LFCPrinter.TM_L100</td>
     * <td>TM-L100</td>
     * </tr>
     * </table>
     *
     * @param lang The model specified.
     * <table BORDER="1">
     * <tr>
     * <td align="center">Parameters</td><td>Description</td>
     * </tr>
     * <tr>
     * <td align="center">LFCPrinter.MODEL_ANK</td>
     * <td>Japanese ANK Model</td>
     * </tr>
     * <tr>
     * <td align="center">LFCPrinter.MODEL_CHINESE</td>
     * <td>Chinese Model</td>
     * </tr>
     * <tr>
     * <td align="center">LFCPrinter.MODEL_TAIWAN</td>
     * <td>Taiwan Model</td>
     * </tr>
     * <tr>
     * <td align="center">LFCPrinter.MODEL_KOREAN</td>
     * <td>Korean Model</td>
     * </tr>
     * <tr>
     * <td align="center">LFCPrinter.MODEL_THAI</td>
     * <td>Thai Model</td>
     * </tr>
     * <tr>
     * <td align="center">LFCPrinter.MODEL_SOUTHASIA</td>
     * <td>South Asian Model</td>
     * </tr>
     * </table>
     *
     * @param context context object.
     * Application context.<br />
     *
     * @throws Epos2Exception
     * Failed to create the printer handle.
     */
    public LFCPrinter(int printerSeries, int lang, Context context)
                                            throws Epos2Exception {
        // Logging is set up and the storage path is recorded before anything else, so both the
        // call log and any native failure below can be recorded.
        this();
        initializeOuputLogFunctions(context);
        ConnectionInfo.setStoragePath(context);
        String methodName = "LFCPrinter";

        super.outputLogCallFunction(methodName, printerSeries, lang, context);

        // The native environment is looked up and started by reflection. If that fails, the
        // exception is logged and printed but not rethrown, so construction goes on to handle
        // creation, which then reports its own error status.
        try {
            Class<?> clazz = Class.forName("com.epson.epos2.NativeInitializer");
            Method method = clazz.getDeclaredMethod("initializeNativeEnv", Context.class);
            method.setAccessible(true);
            method.invoke(clazz, context);
        }
        catch (Exception e) {
            super.outputException(methodName, e);
            e.printStackTrace();
        }

        // The context has to be stored before any connect call, because connect passes mContext to
        // the native layer.
        mContext = context;
        // Throws if the native layer cannot create a handle. In that case the constructor fails
        // and no usable object is returned.
        initializeLFCPrinterInstance(printerSeries, lang);
        super.outputLogReturnFunction(methodName, Epos2Exception.SUCCESS, printerSeries, lang, context);
    }

    /**
     * Creates the native handle for this printer series and language. mPrinterHandle is written
     * only on success, so it stays at its previous value when creation fails.
     */
    private void initializeLFCPrinterInstance(int printerSeries, int lang)
                                            throws Epos2Exception {
        // The one-element array is an out-parameter that the native call fills with the new
        // handle.
        long[] handle = new long[1];
        handle[0] = 0;

        int errStatus =
                nativeEpos2CreateHandle(printerSeries, lang, handle);

        if (errStatus != Epos2Exception.SUCCESS) {
            throw new Epos2Exception(errStatus);
        }
        // The local copy is cleared after the move so that mPrinterHandle is the only holder of
        // the handle.
        mPrinterHandle = handle[0];
        handle[0] = 0;
    }

    protected native int nativeEpos2CreateHandle(
            int printerSeries, int lang, long[] handle);
    protected native int nativeEpos2DestroyHandle(long handle);

    protected native int nativeEpos2Connect(long handle, String ipaddress,
                                            long interval, Object context);
    protected native int nativeEpos2Disconnect(long handle);

    protected native LFCPrinterStatusInfo nativeEpos2GetStatus(long handle);
    protected native String nativeEpos2GetAdmin(long handle);
    protected native String nativeEpos2GetLocation(long handle);

    protected native int nativeEpos2SendLFCData(long handle,
                                                long kind, long param);

    /**
     * The listeners are dropped first so that no callback reaches a listener while the handle is
     * being torn down.
     */
    @Override
    protected void finalize() throws Throwable {
        final String methodName = "finalize";
        super.outputLogCallFunction(methodName);
        mStatusChangeListener = null;
        mSendCompleteListener = null;
        mPrintCompleteListener = null;


        try {
            // A handle of 0 means it was never created or is already released. The check plus the
            // reset below keep destroy from running twice on the same handle.
            if (mPrinterHandle != 0) {
                // The order is disconnect, then clear the command buffer, then destroy, so the
                // handle is still valid for the first two calls. Their error codes are ignored.
                nativeEpos2Disconnect(mPrinterHandle);
                nativeEpos2ClearCommandBuffer(mPrinterHandle);
                nativeEpos2DestroyHandle(mPrinterHandle);
                mPrinterHandle = 0;
            }
        } finally {
            // The finally block makes sure the superclass finalizer runs even if a native call
            // throws.
            super.finalize();
        }
        super.outputLogReturnFunction(methodName, Epos2Exception.SUCCESS);
    }


    /**
     * Do not implement.
     *
     * @throws Epos2Exception
     * Always thrown with ERR_UNSUPPORTED.
     */
    @Override
    public void beginTransaction() throws Epos2Exception {
        throw new Epos2Exception(Epos2Exception.ERR_UNSUPPORTED);
    }

    /**
     * Do not implement.
     *
     * @throws Epos2Exception
     * Always thrown with ERR_UNSUPPORTED.
     */
    @Override
    public void endTransaction() throws Epos2Exception {
        throw new Epos2Exception(Epos2Exception.ERR_UNSUPPORTED);
    }

    /**
     * Connects to a printer.
     *
     * @param target
     * The path to connect to the printer.
     * To obtain the target, use Discovery.start().<br/>
     * When using Wireless LAN, you specify the device name or IP address.<br/>
     *   With the device name, and you do no specify the prefix, add "TCP:" before the device name,
     *   and add "http://" after the device name.<br/>
     *   e.g.) TCP:<device name>http://<br/>
     * With the IP address, and you do no specify the prefix, add "TCP:" before the IP address, and
     *   omits the port number.<br/>
     *   e.g.) TCP:192.168.192.168<br/>
     * When using Bluetooth, you specify the device address.<br/>
     *   If you do not specify the prefix, add "BT:" before the device address.<br/>
     *   e.g.) BT:00:00:00:00:00:00<br/>
     * When using USB, you specify the device name.<br/>
     *   If you do not specify the prefix, add "USB:" before the device name.<br/>
     *   e.g.) USB:<br/>
     *
     * For more information, see <i>ePOS-Device SDK Reference</i>.
     *
     * @param timeout
     * Obsolete<br />
     * The timeout value of this method (in milliseconds). <br/>
     * If the parameter is 0, the timeout value is infinite(never stop processing). <br/>
     *
     * @throws Epos2Exception {@link Epos2Exception#ERR_CONNECT ERR_CONNECT}
     * Failed to connect to the printer.
     * @throws Epos2Exception {@link Epos2Exception#ERR_PARAM ERR_PARAM}
     * An invalid parameter is passed.
     * @throws Epos2Exception {@link Epos2Exception#ERR_ALREADY_CONNECT ERR_ALREADY_CONNECT}
     * This printer object has already connected to the printer.
     * @throws Epos2Exception {@link Epos2Exception#ERR_ILLEGAL ERR_ILLEGAL}
     * Processing could not be performed.
     */
    public void connect(String target, int timeout) throws Epos2Exception {
        final String methodName = "connect";
        super.outputLogCallFunction(methodName, target, timeout);
        // A null target is rejected with ERR_PARAM before the handle is checked. The failure is
        // logged and the return is logged with the same status before the throw.
        if (target == null) {
            Epos2Exception exception = new Epos2Exception(Epos2Exception.ERR_PARAM);
            super.outputException(methodName, exception);
            super.outputLogReturnFunction(methodName,
                                          exception.getErrorStatus(),
                                          target,
                                          timeout);
            throw exception;
        }

        try {
            // checkHandle comes first so a missing handle is reported as an exception instead of
            // reaching the native connect.
            checkHandle();

            int errStatus = nativeEpos2Connect(
                    mPrinterHandle, target, timeout, mContext);

            // Any status other than SUCCESS is turned into an Epos2Exception. The catch below logs
            // it and rethrows it unchanged.
            if (errStatus != Epos2Exception.SUCCESS) {
                throw new Epos2Exception(errStatus);
            }
            // The stored interval is applied only after a successful connect. setInterval is
            // unsupported here, so mInterval is never changed through this class. The status of
            // this call is not checked.
            nativeEpos2SetInterval(mPrinterHandle, mInterval);
        }
        catch (Epos2Exception e) {
            super.outputException(methodName, e);
            super.outputLogReturnFunction(methodName, e.getErrorStatus(), target, timeout);
            throw e;
        }

        super.outputLogReturnFunction(methodName,
                                      Epos2Exception.SUCCESS,
                                      target,
                                      timeout);
    }

    /**
     * Disconnects the connection with the printer.
     *
     * @throws Epos2Exception {@link Epos2Exception#ERR_PROCESSING ERR_PROCESSING}
     * Failed to process the request.
     * @throws Epos2Exception {@link Epos2Exception#ERR_PARAM ERR_PARAM}
     * An invalid parameter is passed.
     * @throws Epos2Exception {@link Epos2Exception#ERR_ILLEGAL ERR_ILLEGAL}
     * Processing could not be performed.
     */
    public void disconnect() throws Epos2Exception {
        final String methodName = "disconnect";
        super.outputLogCallFunction(methodName);
        try {
            // Disconnect fails with an exception when the handle is invalid, instead of calling
            // native code with it.
            checkHandle();
            int errStatus = nativeEpos2Disconnect(mPrinterHandle);

            if (errStatus != Epos2Exception.SUCCESS) {
                throw new Epos2Exception(errStatus);
            }
        }
        catch (Epos2Exception e) {
            super.outputException(methodName, e);
            super.outputLogReturnFunction(methodName, e.getErrorStatus());
            throw e;
        }
        super.outputLogReturnFunction(methodName, Epos2Exception.SUCCESS);
    }

    /**
     * The current status of the printer from printing-related information, such as whether printable
     *   or not, and errors.
     *
     * @return the printer status, or null if obtaining it failed.
     */
    public LFCPrinterStatusInfo getStatus() {
        String methodName = "getStatus";
        super.outputLogCallFunction(methodName);

        // No handle check is made here. A failed query is reported as a null return rather than an
        // exception.
        LFCPrinterStatusInfo resultData =
                nativeEpos2GetStatus(mPrinterHandle);

        // Each field is read once so the whole snapshot can be written to the return log.
        if (resultData != null) {
            int connection = resultData.getConnection();
            int online = resultData.getOnline();
            int coverOpen = resultData.getCoverOpen();
            int paper = resultData.getPaper();
            int paperFeed = resultData.getPaperFeed();
            int panelSwitch = resultData.getPanelSwitch();
            int waitOnline = resultData.getOnline();
            int drawer = resultData.getDrawer();
            int errorStatus = resultData.getErrorStatus();
            int autoRecoverError = resultData.getAutoRecoverError();
            int buzzer = resultData.getBuzzer();
            int adapter = resultData.getAdapter();
            int batteryLevel = resultData.getBatteryLevel();
            int removalWaiting = resultData.getRemovalWaiting();

            super.outputLogReturnFunction(methodName,
                    Epos2Exception.SUCCESS,
                    "connection->" + connection,
                    "online->" + online,
                    "coverOpen->" + coverOpen,
                    "paper->" + paper,
                    "paperFeed->" + paperFeed,
                    "panelSwitch->" + panelSwitch,
                    "waitOnline->" + waitOnline,
                    "drawer->" + drawer,
                    "errorStatus->" + errorStatus,
                    "autoRecoverError->" + autoRecoverError,
                    "buzzer->" + buzzer,
                    "adapter->" + adapter,
                    "batteryLevel->" + batteryLevel,
                    "removalWaiting->" + removalWaiting);
        } else {
            // 257: obtaining the printer status has failed
            super.outputLogReturnFunction(
                    methodName,
                    257);
        }
        return resultData;
    }

    /**
     * Logo handling is not available on this class. The list is always null, and the register and
     * unregister methods below do nothing.
     */
    protected LogoKeyCode[] getLogoList() throws Epos2Exception {
        return null;
    }

    @Override
    public void forcePulse(int drawer, int on_time, int off_time) throws Epos2Exception {
        throw new Epos2Exception(Epos2Exception.ERR_UNSUPPORTED);
    }

    @Override
    public void forceReset(int param) throws Epos2Exception {
        throw new Epos2Exception(Epos2Exception.ERR_UNSUPPORTED);
    }

    @Override
    public void forceRecover(int timeout) throws Epos2Exception {
        throw new Epos2Exception(Epos2Exception.ERR_UNSUPPORTED);
    }

    /**
     * Always returns an empty string, never null. The native admin and location getters are not
     * used.
     */
    public String getAdmin() {
        return "";
    }

    public String getLocation() {
        return "";
    }

    protected void unregisterAllLogo() throws Epos2Exception {
        return;
    }

    protected void unregisterLogo(int key1, int key2) throws Epos2Exception {
        return;
    }

    protected void registerLogo(int key1, int key2, Bitmap data,
                                int color, int mode, int halftone,
                                int brightness, int width, int compress,
                                int extra, double rate
                                ) throws Epos2Exception {
        return;
    }

    /**
     * The interval cannot be changed on this class. getInterval returns the inherited value that
     * connect applies.
     */
    @Override
    public void setInterval(int interval) throws Epos2Exception {
        throw new Epos2Exception(Epos2Exception.ERR_UNSUPPORTED);
    }

    @Override
    public int getInterval() {
        return mInterval;
    }

    /**
     * Sets an LFCStatusChangeListener object to receive events arising during communication with the printer.
     *
     * @param listener
     * An LFCStatusChangeListener object to receive events.
     * Set null to release the listener object.
     */
    public void setStatusChangeEventListener(LFCStatusChangeListener listener) {
        super.outputLogCallFunction("setStatusChangeEventListener", listener);
        // With no handle, the listener is silently not stored, so calling this before construction
        // succeeds or after finalize has no effect.
        if (mPrinterHandle == 0) {
            return;
        }
        if (listener != null) {
            mStatusChangeListener = listener;
        } else {
            mStatusChangeListener = null;
        }
    }

    /**
     * Sets an LFCSendCompleteListener object to receive events arising during communication with the printer.
     *
     * @param listener
     * An LFCSendCompleteListener object to receive events.
     * Set null to release the listener object.
     */
    public void setSendCompleteEventListener(LFCSendCompleteListener listener) {

        super.outputLogCallFunction("setSendCompleteEventListener", listener);

        // Same rule as for the status listener: the call is ignored without a live handle.
        if (mPrinterHandle == 0) {
            return;
        }
        if (listener != null) {
            mSendCompleteListener = listener;
        } else {
            mSendCompleteListener = null;
        }
    }

    /**
     * Sets an LFCPrintCompleteListener object to receive events arising during communication with the printer.
     *
     * @param listener
     * An LFCPrintCompleteListener object to receive events.
     * Set null to release the listener object.
     */
    public void setPrintCompleteEventListener(LFCPrintCompleteListener listener) {

        super.outputLogCallFunction("setPrintCompleteEventListener", listener);

        // Same rule as for the status listener: the call is ignored without a live handle.
        if (mPrinterHandle == 0) {
            return;
        }
        if (listener != null) {
            mPrintCompleteListener = listener;
        } else {
            mPrintCompleteListener = null;
        }
    }

    /**
     * Sends data to the printer.
     *
     * @param kind
     * Indicates the kind of data to send.<br/>
     * <table BORDER="1">
     * <tr>
     * <td align="center">Parameters</td><td>Description</td>
     * </tr>
     * <tr>
     * <td align="center">Printer.PARAM_SET</td>
     * <td>Sets a parameter to the printer.</td>
     * </tr>
     * <tr>
     * <td align="center">Printer.PARAM_GET</td>
     * <td>Gets the parameter from the printer.</td>
     * </tr>
     * <tr>
     * <td align="center">Printer.PARAM_DEFAULT</td>
     * <td>Resets parameters.</td>
     * </tr>
     * <tr>
     * <td align="center">Printer.PARAM_RESET</td>
     * <td>Resets the printer.</td>
     * </tr>
     * </table>
     *
     * @param param
     * Indicates the parameter set.<br/>
     * <table BORDER="1">
     * <tr>
     * <td align="center">Parameters</td><td>Description</td>
     * </tr>
     * <tr>
     * <td align="center">Printer.PARAM_POWER_STATUS</td>
     * <td>Power Status change</td>
     * </tr>
     * </table>
     *
     * @throws Epos2Exception {@link Epos2Exception#ERR_PARAM ERR_PARAM}
     * An invalid parameter is passed.
     * @throws Epos2Exception {@link Epos2Exception#ERR_PROCESSING ERR_PROCESSING}
     * Failed to process the request.
     * @throws Epos2Exception {@link Epos2Exception#ERR_ILLEGAL ERR_ILLEGAL}
     * Processing could not be performed.
     */
    public void sendLFCData(int kind, int param) throws Epos2Exception {
        final String methodName = "sendLFCData";
        super.outputLogCallFunction(methodName, kind, param);
        try {
            checkHandle();
            // kind and param are widened from int to long for the native call. The success path
            // logs no return entry.
            int errStatus = nativeEpos2SendLFCData(mPrinterHandle, kind, param);
            if (errStatus != Epos2Exception.SUCCESS) {
                throw new Epos2Exception(errStatus);
            }
        }
        catch (Epos2Exception e) {
            super.outputException(methodName, e);
            super.outputLogReturnFunction(methodName, e.getErrorStatus(), kind, param);
            throw e;
        }
    }

    private void onLFCStatusChange(int code) {
        super.outputLogCallFunction("onLFCStatusChange", code, this);
        // The field is read into a local once, so a concurrent setter that clears it cannot cause
        // a null dereference between the check and the call.
        LFCStatusChangeListener listener = mStatusChangeListener;
        if (listener != null) {
            listener.onLFCStatusChange(this, code);
            // The event is logged only when a listener received it. The return entry is logged
            // either way.
            super.outputLogEvent("onLFCStatusChange", "eventType->", code);
        }
        super.outputLogReturnFunction("onLFCStatusChange", Epos2Exception.SUCCESS, code, this);
    }

    /**
     * printerStatusInfo must be non-null, because its fields are read before anything else,
     * including the listener check.
     */
    private void onSendComplete(int kind, int param, LFCPrinterStatusInfo printerStatusInfo) {
        int connection = printerStatusInfo.getConnection();
        int online = printerStatusInfo.getOnline();
        int coverOpen = printerStatusInfo.getCoverOpen();
        int paper = printerStatusInfo.getPaper();
        int paperFeed = printerStatusInfo.getPaperFeed();
        int panelSwitch = printerStatusInfo.getPanelSwitch();
        int waitOnline = printerStatusInfo.getOnline();
        int drawer = printerStatusInfo.getDrawer();
        int errorStatus = printerStatusInfo.getErrorStatus();
        int autoRecoverError = printerStatusInfo.getAutoRecoverError();
        int buzzer = printerStatusInfo.getBuzzer();
        int adapter = printerStatusInfo.getAdapter();
        int batteryLevel = printerStatusInfo.getBatteryLevel();
        int removalWaiting = printerStatusInfo.getRemovalWaiting();

        super.outputLogCallFunction("onSendComplete",
                              kind,
                              param,
                              printerStatusInfo,
                              this);
        // Same single-read pattern as the status callback. The event log records param under the
        // "code" label.
        LFCSendCompleteListener listener = mSendCompleteListener;
        if (listener != null) {
            listener.onSendComplete(this, kind, param, printerStatusInfo);
            super.outputLogEvent("onSendComplete",
                                 "code->", param,
                                 "connection->", connection,
                                 "online->", online,
                                 "coverOpen->", coverOpen,
                                 "paper->", paper,
                                 "paperFeed->", paperFeed,
                                 "panelSwitch->", panelSwitch,
                                 "waitOnline->", waitOnline,
                                 "drawer->", drawer,
                                 "errorStatus->", errorStatus,
                                 "autoRecoverError->", autoRecoverError,
                                 "buzzer->", buzzer,
                                 "adapter->", adapter,
                                 "batteryLevel->", batteryLevel,
                                 "removalWaiting->", removalWaiting);
        }
        super.outputLogReturnFunction("onSendComplete",
                                      Epos2Exception.SUCCESS,
                                      kind,
                                      param,
                                      printerStatusInfo,
                                      this);
    }

    private void onPrintComplete(int code) {
        super.outputLogCallFunction("onPrintComplete", code, this);
        // Same single-read pattern. The event is logged only when a listener is present.
        LFCPrintCompleteListener listener = mPrintCompleteListener;
        if (listener != null) {
            listener.onPrintComplete(this, code);
            super.outputLogEvent("onPrintComplete", code);
        }
        super.outputLogReturnFunction("onPrintComplete", Epos2Exception.SUCCESS, code, this);
    }
}
