/*
 * Defines a callback interface whose calls arrive over a binder, plus an abstract stub that turns
 * incoming transaction codes into calls on the six abstract methods. A subclass implements those
 * methods. The stub reads the arguments from the request parcel. For the two query methods, it
 * also writes a no-exception marker and the result into the reply.
 */
package com.google.vr.vrcore.controller.api;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.vr.sdk.common.deps.b;
import com.google.vr.sdk.common.deps.c;

public interface ControllerListener extends IInterface {

    public abstract static class ControllerListenerStub extends b implements ControllerListener {

        public ControllerListenerStub() {
            super("com.google.vr.vrcore.controller.api.IControllerListener");
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 and 9 are queries that answer in the reply, while codes 2, 10, 11 and 12
            // deliver events and write nothing back.
            switch (code) {
                case 1:
                    int j = getVersion();
                    reply.writeNoException();
                    reply.writeInt(j);
                    break;
                case 2:
                    // Java evaluates arguments left to right, so the first int in the parcel
                    // becomes the first argument and the second int becomes the second.
                    onStatusChanged(data.readInt(), data.readInt());
                    break;
                case 9:
                    ControllerListenerOptions obj = getListenerOptions();
                    reply.writeNoException();
                    c.b(reply, obj);
                    break;
                case 10:
                    onEventPacket(c.a(data, ControllerEventPacket.CREATOR));
                    break;
                case 11:
                    onOrientationEvent(c.a(data, ControllerOrientationEvent.CREATOR));
                    break;
                case 12:
                    onEventPacket2(c.a(data, ControllerEventPacket2.CREATOR));
                    break;
                // Any other code, such as 3 through 8, returns false to report the transaction as
                // not handled.
                default:
                    return false;
            }
            return true;
        }
    }

    public abstract int getVersion() throws RemoteException;

    public abstract ControllerListenerOptions getListenerOptions() throws RemoteException;

    public abstract void onEventPacket2(ControllerEventPacket2 packet2) throws RemoteException;

    public abstract void onEventPacket(ControllerEventPacket packet) throws RemoteException;

    public abstract void onOrientationEvent(ControllerOrientationEvent event) throws RemoteException;
    public abstract void onStatusChanged(int i, int j) throws RemoteException;
}
