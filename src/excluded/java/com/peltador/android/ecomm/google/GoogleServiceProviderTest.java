/*
 * Implements the same provider contract as the production class, but binds to the service exported
 * by the com.peltador.android.ecomm.test package through TestBillingService. Billing flows can
 * then run against that package without the store app. bind wraps the connected IBinder, each
 * billing method forwards its arguments unchanged, and unbind drops the wrapper. Calls made before
 * bind or after unbind therefore throw NullPointerException.
 */
package com.peltador.android.ecomm.google;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import unnamed.TestBillingService;

public class GoogleServiceProviderTest implements GoogleServiceProvider {
    /**
     * Set only by bind and cleared by unbind.
     */
    private TestBillingService billingService;

    @Override
    public Intent getIntent() {
        Intent serviceIntent = new Intent("com.peltador.android.ecomm.test.InAppBillingService.BIND");
        // The explicit package restricts binding to a service in the test package.
        serviceIntent.setPackage("com.peltador.android.ecomm.test");
        return serviceIntent;
    }

    @Override
    public void bind(IBinder service) {
        billingService = TestBillingService.Factory.fromBinder(service);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
        return billingService.isBillingSupported(apiVersion, packageName, type);
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException {
        return billingService.getBuyIntent(apiVersion, packageName, sku, type, developerPayload);
    }

    @Override
    public void unbind() {
        billingService = null;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException {
        return billingService.getPurchases(apiVersion, packageName, type, continuationToken);
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle querySkus)
            throws RemoteException {
        return billingService.getSkuDetails(apiVersion, packageName, type, querySkus);
    }
}
