/*
 * Adapts a bound AIDL billing stub to GoogleServiceProvider. getIntent builds the bind request,
 * attachBinder wraps the binder the connection delivers, each request method passes its arguments
 * to that stub unchanged, and clearService drops it. attachBinder must run before any request
 * method, because they all dereference billingService.
 */
package com.peltador.android.external.playbillingtesterlib;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import unnamed.BillingService;

public class GoogleServiceProviderImpl implements GoogleServiceProvider {
    /**
     * Null until attachBinder runs, and null again after clearService.
     */
    private BillingService billingService;

    @Override
    public Intent getIntent() {
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // Setting the package makes the intent explicit, so only the service in that package can
        // answer the bind.
        serviceIntent.setPackage("com.android.vending");
        return serviceIntent;
    }

    @Override
    public void attachBinder(IBinder iBinder) {
        // asInterface returns the local object or a remote proxy for the binder, depending on
        // which process hosts the service.
        billingService = BillingService.Stub.asInterface(iBinder);
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException {
        return billingService.consumePurchase(apiVersion, packageName, purchaseToken);
    }

    @Override
    public Bundle requestPurchaseIntent(int apiVersion, String packageName, String sku, String itemType, String developerPayload) throws RemoteException {
        return billingService.requestPurchaseIntent(apiVersion, packageName, sku, itemType, developerPayload);
    }

    @Override
    public Bundle requestPurchases(int apiVersion, String packageName, String itemType, String continuationToken) throws RemoteException {
        return billingService.requestPurchases(apiVersion, packageName, itemType, continuationToken);
    }

    @Override
    public Bundle requestSkuDetails(int apiVersion, String packageName, String itemType, Bundle skusBundle) throws RemoteException {
        return billingService.requestSkuDetails(apiVersion, packageName, itemType, skusBundle);
    }

    @Override
    public void clearService() {
        billingService = null;
    }
}
