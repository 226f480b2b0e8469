/*
 * Forwards the ON_DESTROY lifecycle event to OBJSceneLoader.destroy, while other events and the
 * onAny pass do nothing. With a non-null MethodCallsLogger, destroy runs only after approveCall
 * accepts it, which prevents a second call during the same dispatch.
 */
package com.peltador.android.ar.loading;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OBJSceneLoader_LifecycleAdapter implements GeneratedAdapter {
    final OBJSceneLoader mReceiver;

    OBJSceneLoader_LifecycleAdapter(OBJSceneLoader oBJSceneLoader) {
        this.mReceiver = oBJSceneLoader;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("destroy", 1))) {
            this.mReceiver.destroy();
        }
    }
}
