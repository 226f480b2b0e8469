/*
 * Contract the billing code uses to reach a billing service. getIntent supplies the intent to bind
 * with, and bind receives the connected binder. The query and purchase methods forward calls that
 * may throw RemoteException, and unbind releases the connection. It extends Serializable so that a
 * provider can be passed where a serializable value is needed.
 */
package com.peltador.android.ecomm.google;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.io.Serializable;

public interface GoogleServiceProvider extends Serializable {
    Intent getIntent();
    void bind(IBinder service);
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;
    void unbind();
    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;
    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle querySkus) throws RemoteException;
}
