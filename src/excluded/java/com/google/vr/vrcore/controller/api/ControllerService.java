/*
 * Describes a controller service interface and provides a client-side proxy that turns each method
 * into a binder transaction. Callers get an instance from asInterface, which chooses between an
 * in-process object and a new proxy wrapping the binder. Each proxy call writes the interface
 * token and then its arguments into a parcel, and sends it with a fixed transaction code. Where a
 * result is expected, the call reads it from the returned parcel and then recycles that parcel.
 */
package com.google.vr.vrcore.controller.api;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.vr.sdk.common.deps.b;
import com.google.vr.sdk.common.deps.c;

public interface ControllerService extends IInterface {

    public abstract static class ControllerServiceStub extends b
            implements ControllerService {

        /**
         * A null binder yields null, so callers must check the result before use.
         */
        public static ControllerService asInterface(IBinder iBinder) {
            if (iBinder == null)
                return null;
            // queryLocalInterface returns the object registered under this descriptor when the
            // binder lives in this process, so calls go straight to it without marshalling;
            // otherwise a proxy is built around the binder.
            android.os.IInterface iInterface = iBinder.queryLocalInterface("com.google.vr.vrcore.controller.api.IControllerService");
            if (iInterface instanceof ControllerService)
                return (ControllerService)iInterface;
            else
                return new ControllerService.ControllerServiceStub.ControllerServiceProxy(iBinder);
        }

        protected ControllerServiceStub() {
            super("com.google.vr.vrcore.controller.api.IControllerService");
        }

        /**
         * Transaction codes are getState 1, connect 5, hasCapability 6, addListener 8,
         * removeListener 9, getVersion 10 and sendRequest 11. The receiving side must use the same
         * codes and read arguments in the same order they are written here, so changing either
         * breaks the contract.
         */
        public static class ControllerServiceProxy extends com.google.vr.sdk.common.deps.a implements ControllerService {
            ControllerServiceProxy(IBinder iBinder) {
                super(iBinder, "com.google.vr.vrcore.controller.api.IControllerService");
            }

            @Override
            public boolean connect(int i, String s, ControllerListener cServiceListener) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                parcel.writeInt(i);
                parcel.writeString(s);
                c.a(parcel, cServiceListener);
                // The variable is reassigned to the parcel that transactAndReadException returns,
                // and the result is read from that parcel rather than the request.
                parcel = transactAndReadException(5, parcel);
                boolean flag = c.a(parcel);
                parcel.recycle();
                return flag;
            }

            @Override
            public int getState(int i) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                parcel.writeInt(i);
                parcel = transactAndReadException(1, parcel);
                // The parameter i is reused to hold the returned state, so its input value is gone
                // after this line.
                i = parcel.readInt();
                parcel.recycle();
                return i;
            }

            @Override
            public boolean hasCapability(String s) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                parcel.writeString(s);
                parcel = transactAndReadException(6, parcel);
                boolean flag = c.a(parcel);
                parcel.recycle();
                return flag;
            }

            @Override
            public boolean addListener(ControllerServiceListener sServiceListener) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                c.a(parcel, sServiceListener);
                parcel = transactAndReadException(8, parcel);
                boolean flag = c.a(parcel);
                parcel.recycle();
                return flag;
            }

            @Override
            public int getVersion() throws RemoteException {
                // getVersion has no arguments, so the token-only request parcel is built inline
                // and passed straight to the transaction.
                Parcel parcel = transactAndReadException(10, obtainAndWriteInterfaceToken());
                int i = parcel.readInt();
                parcel.recycle();
                return i;
            }

            @Override
            public boolean removeListener(ControllerServiceListener sServiceListener) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                c.a(parcel, sServiceListener);
                parcel = transactAndReadException(9, parcel);
                boolean flag = c.a(parcel);
                parcel.recycle();
                return flag;
            }

            @Override
            public void sendRequest(int i, ControllerRequest request) throws RemoteException {
                Parcel parcel = obtainAndWriteInterfaceToken();
                parcel.writeInt(i);
                c.a(parcel, request);
                // No result is read back, so the method returns nothing once the transaction
                // completes.
                transactAndReadExceptionReturnVoid(11, parcel);
            }
        }
    }

    public abstract boolean addListener(ControllerServiceListener serviceListener) throws RemoteException;

    public abstract boolean connect(int i, String s, ControllerListener cServiceListener) throws RemoteException;

    public abstract boolean hasCapability(String s) throws RemoteException;

    public abstract boolean removeListener(ControllerServiceListener serviceListener) throws RemoteException;

    public abstract int getVersion() throws RemoteException;

    public abstract int getState(int i) throws RemoteException;

    public abstract void sendRequest(int i, ControllerRequest request) throws RemoteException;
}
