/*
 * Adapts the bound remote billing interface to GoogleServiceProvider. The caller binds with the
 * returned action and passes the binder to attachService. Each billing call is then forwarded
 * unchanged to the proxy until detachService clears it.
 */
package com.peltador.android.ecomm;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

class GoogleServiceProviderImpl implements GoogleServiceProvider {
    private com.billing.inapp.service.BillingService billingService;

    @Override
    public String getBindAction() {
        return "com.android.vending.billing.InAppBillingService.BIND";
    }

    @Override
    public void attachService(IBinder binder) {
        // asInterface wraps the binder in a proxy; this must run before any billing call, since
        // each call dereferences the field.
        billingService = com.billing.inapp.service.BillingService.Stub.asInterface(binder);
    }

    @Override
    public int isBillingSupported(int i, String s, String s1) throws RemoteException {
        // Forwards the call unchanged; a RemoteException from the proxy propagates to the caller.
        return billingService.isBillingSupported(i, s, s1);
    }

    @Override
    public Bundle getBuyIntent(int i, String s, String s1, String s2, String s3) throws RemoteException {
        return billingService.getBuyIntent(i, s, s1, s2, s3);
    }

    @Override
    public Bundle getPurchases(int i, String s, String s1, String s2) throws RemoteException {
        return billingService.getPurchases(i, s, s1, s2);
    }

    @Override
    public Bundle getSkuDetails(int i, String s, String s1, Bundle bundle) throws RemoteException {
        return billingService.getSkuDetails(i, s, s1, bundle);
    }

    @Override
    public void detachService() {
        // After this, billing calls throw NullPointerException until attachService is called
        // again.
        billingService = null;
    }
}
