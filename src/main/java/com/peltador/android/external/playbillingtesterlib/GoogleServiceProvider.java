/*
 * Contract for reaching the billing service. getIntent supplies the bind request and attachBinder
 * takes the connected binder. The request methods make remote calls that may throw
 * RemoteException, and clearService drops the connection.
 */
package com.peltador.android.external.playbillingtesterlib;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.io.Serializable;

/**
 * Extending Serializable lets implementations be stored as Serializable extras.
 */
public interface GoogleServiceProvider extends Serializable {
    Bundle requestSkuDetails(int apiVersion, String packageName, String itemType, Bundle skusBundle) throws RemoteException;

    Bundle requestPurchases(int apiVersion, String packageName, String itemType, String continuationToken) throws RemoteException;

    Bundle requestPurchaseIntent(int apiVersion, String packageName, String sku, String itemType, String developerPayload) throws RemoteException;

    void clearService();

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    void attachBinder(IBinder binder);

    Intent getIntent();
}
