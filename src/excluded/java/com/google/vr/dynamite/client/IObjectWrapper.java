/*
 * Declares a Binder interface with no methods of its own, plus a Stub and Proxy pair keyed by one
 * descriptor string; asInterface returns a same-process implementation when the binder has one and
 * otherwise wraps the binder in a Proxy.
 */
package com.google.vr.dynamite.client;

import android.os.IBinder;
import android.os.IInterface;

import unnamed.BaseProxy;
import unnamed.BaseStub;

public interface IObjectWrapper extends IInterface {
    public static abstract class Stub extends BaseStub implements IObjectWrapper {
        public Stub() {
            // Registering under the same descriptor that asInterface queries is what lets a local
            // Stub be returned directly instead of a Proxy.
            this.attachInterface(this, "com.google.vr.dynamite.client.IObjectWrapper");
        }

        public static IObjectWrapper asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.vr.dynamite.client.IObjectWrapper");
            if (queryLocalInterface instanceof IObjectWrapper) {
                return (IObjectWrapper)queryLocalInterface;
            }
            return new Proxy(binder);
        }

        public static class Proxy extends BaseProxy implements IObjectWrapper
        {
            Proxy(final IBinder binder) {
                super(binder, "com.google.vr.dynamite.client.IObjectWrapper");
            }
        }
    }
}
