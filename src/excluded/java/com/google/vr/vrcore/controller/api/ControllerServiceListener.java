/*
 * Declares a callback that receives integer service events. An abstract stub maps incoming
 * transaction codes onto getVersion and onServiceEvent.
 */
package com.google.vr.vrcore.controller.api;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.vr.sdk.common.deps.b;

public interface ControllerServiceListener extends IInterface {

    public abstract static class ControllerServiceListenerStub extends b
            implements ControllerServiceListener {

        public ControllerServiceListenerStub() {
            super("com.google.vr.vrcore.controller.api.IControllerServiceListener");
        }

        @Override
        protected boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j)
                throws RemoteException {
            // Code 1 writes the no-exception marker and then the version into the reply. Code 2
            // passes one int to onServiceEvent and replies with nothing. Any other code returns
            // false.
            switch (i) {
                default:
                    return false;

                case 1:
                    int k = getVersion();
                    parcel1.writeNoException();
                    parcel1.writeInt(k);
                    break;

                case 2:
                    onServiceEvent(parcel.readInt());
                    break;
            }
            return true;
        }

    }

    public abstract int getVersion() throws RemoteException;

    public abstract void onServiceEvent(int i) throws RemoteException;
}
