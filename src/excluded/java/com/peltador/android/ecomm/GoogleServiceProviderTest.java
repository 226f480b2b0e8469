/*
 * Forwards each GoogleServiceProvider billing call to an InAppBillingService proxy built from the
 * bound binder. It can be swapped for GoogleServiceProviderImpl without caller changes, since only
 * the bind action and the stub class differ. The proxy lives in one field that attachService sets
 * and detachService clears.
 */
package com.peltador.android.ecomm;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Same contract as GoogleServiceProviderImpl, but binds through the com.peltador.android.ecomm.test
 * action. Calls before attachService or after detachService throw NullPointerException.
 */
class GoogleServiceProviderTest implements GoogleServiceProvider {
    private com.peltador.android.ecomm.billing.InAppBillingService billingService;

    @Override
    public String getBindAction() {
        // The action is built by concatenating two literals; binding finds a service only if this
        // text matches an action a service declares.
        return "com.peltador.android.ecomm.test." + "InAppBillingService.BIND";
    }

    @Override
    public void attachService(IBinder binder) {
        // The stub's asInterface wraps the binder in a proxy that every later billing call goes
        // through.
        billingService = com.peltador.android.ecomm.billing.InAppBillingService.InAppBillingServiceStub.asInterface(binder);
    }

    @Override
    public int isBillingSupported(int i, String s, String s1) throws RemoteException {
        return billingService.isBillingSupported(i, s, s1);
    }

    @Override
    public Bundle getBuyIntent(int i, String s, String s1, String s2, String s3) throws RemoteException {
        return billingService.getBuyIntent(i, s, s1, s2, s3);
    }

    @Override
    public void detachService() {
        billingService = null;
    }

    @Override
    public Bundle getPurchases(int i, String s, String s1, String s2) throws RemoteException {
        // Passes the call through unchanged; any RemoteException from the proxy reaches the
        // caller.
        return billingService.getPurchases(i, s, s1, s2);
    }

    @Override
    public Bundle getSkuDetails(int i, String s, String s1, Bundle bundle) throws RemoteException {
        return billingService.getSkuDetails(i, s, s1, bundle);
    }
}
