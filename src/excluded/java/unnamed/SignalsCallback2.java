/*
 * Binder interface whose event methods each take the RemoteObjectHandle of a signals request plus
 * at most one value: an int code, a flag or a string. getSignalsSource is the only method that
 * returns a handle instead of receiving one.
 */
package unnamed;

import android.os.IInterface;

public interface SignalsCallback2 extends IInterface {
    void onErrorCode(RemoteObjectHandle signalsRequest, int i);

    void onStarted(RemoteObjectHandle signalsRequest);

    void onFinished(RemoteObjectHandle signalsRequest);

    void onFlagUpdated(RemoteObjectHandle signalsRequest, boolean flag);

    void onMessage(RemoteObjectHandle signalsRequest, String message);

    void onStatusCode(RemoteObjectHandle signalsRequest, int statusCode);

    void onResult(RemoteObjectHandle signalsRequest, int result);

    void onSignalText(RemoteObjectHandle signalsRequest, String signal);

    void onDetail(RemoteObjectHandle signalsRequest, int detail);

    RemoteObjectHandle getSignalsSource();
}
