/*
 * Connects billing code to the billing service in the com.android.vending package. getIntent
 * builds the intent to bind with. Once the connection delivers an IBinder, bind wraps it with
 * BillingService.Factory.fromBinder, and each billing method forwards its arguments unchanged to
 * that wrapper. bind must run before any billing call, and unbind clears the wrapper, so a billing
 * call made before bind or after unbind throws NullPointerException.
 */
package com.peltador.android.ecomm.google;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import unnamed.BillingService;

public class GoogleServiceProviderImpl implements GoogleServiceProvider {
    /**
     * Null until bind runs and again after unbind; each billing method dereferences it.
     */
    private BillingService billingService;

    @Override
    public Intent getIntent() {
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // Setting the package makes the intent explicit, so only a service in that package can
        // match it.
        serviceIntent.setPackage("com.android.vending");
        return serviceIntent;
    }

    @Override
    public void bind(IBinder service) {
        billingService = BillingService.Factory.fromBinder(service);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
        return billingService.isBillingSupported(apiVersion, packageName, type);
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException {
        return billingService.getBuyIntent(apiVersion, packageName, sku, type, developerPayload);
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException {
        return billingService.getPurchases(apiVersion, packageName, type, continuationToken);
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle querySkus) throws RemoteException {
        return billingService.getSkuDetails(apiVersion, packageName, type, querySkus);
    }

    @Override
    public void unbind() {
        billingService = null;
    }
}
