/*
 * Abstracts the remote billing service. Callers bind with getBindAction, hand the resulting binder
 * to attachService, make billing calls that may throw RemoteException, and call detachService when
 * unbinding. Extending Serializable lets an implementation be placed in an Intent or Bundle as a
 * serializable extra.
 */
package com.peltador.android.ecomm;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.io.Serializable;

interface GoogleServiceProvider extends Serializable {
    String getBindAction();

    void attachService(IBinder binder);

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle bundle) throws RemoteException;

    void detachService();
}
