/*
 * Runs one store purchase through a bound billing service and reports the outcome as a
 * StoreFrontPurchaseResponse attached to a "PurchaseReceivedEvent" intent, which is handed to
 * es.J(this).h. onCreate injects billingService, reads the product id and type from the launching
 * intent and binds the service. onServiceConnected checks billing support, fetches the buy intent
 * and launches it with request code 21001. onActivityResult turns the returned extras into a
 * response, broadcasts it and finishes. The sku and type fields are written in onCreate before
 * binding and read later by both callbacks.
 */
package com.peltador.android.subauth.storefront.google;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.android.external.registerlib.GoogleServiceProvider;
import com.peltador.android.external.registerlib.InAppPurchaseData;
import com.peltador.android.subauth.R;
import com.peltador.android.subauth.data.response.StoreFrontPurchaseResponse;
import com.peltador.android.subauth.util.IntentUtil;
import com.peltador.android.utils.IntentExtras;

import unnamed.Logger;
import unnamed.StoreFrontInjection;
import unnamed.es;

public class StoreFrontGooglePurchaseActivity extends AppCompatActivity {

    /**
     * Assigned by injectDependencies, which must run before onCreate calls
     * billingService.getIntent().
     */
    GoogleServiceProvider billingService;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            billingService.initService(service);
            try {
                // The same number 5 is passed to both billing calls; any result other than 0 skips
                // the purchase and broadcasts an error instead.
                int billingSupportedResponse = billingService.isBillingSupported(5, getPackageName(), typeToPurchase);
                if (billingSupportedResponse == 0) {
                    Bundle buyIntentBundle =
                            billingService.getBuyIntent(
                                    5,
                                    getPackageName(),
                                    skuToPurchase,
                                    typeToPurchase,
                                    "");
                    PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                    // Request code 21001 must match the check in onActivityResult, or the result
                    // is not turned into a response.
                    startIntentSenderForResult(pendingIntent.getIntentSender(), 21001, new Intent(), 0, 0, 0);
                } else {
                    Throwable error = new Exception("Billing is not supported");
                    broadcastError(error);
                }
            } catch (RemoteException ex) {
                broadcastError(ex);
            } catch (IntentSender.SendIntentException ex) {
                broadcastError(ex);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Releases the binder that initService took in onServiceConnected.
            billingService.releaseService();
        }
    };
    /**
     * Both values come from the launching intent in onCreate, which sets them before bindService,
     * so the connection callback can read them.
     */
    String skuToPurchase;
    String typeToPurchase;

    protected void injectDependencies() {
        StoreFrontInjection.INSTANCE.component(this).inject(this);
    }

    /**
     * Reports failures with the same action and extra key as broadcastResponse, so one receiver
     * handles both; the message is error.toString(), e.g. the class name followed by "Billing is
     * not supported".
     */
    void broadcastError(Throwable error) {
        Intent intentCancel = new Intent("PurchaseReceivedEvent");
        StoreFrontPurchaseResponse response = new StoreFrontPurchaseResponse();
        response.setError(error.toString());
        intentCancel.putExtra("storeFrontPurchaseResponse", response);
        es.J(this).h(intentCancel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are not broadcast, but finish still runs below.
        if (requestCode == 21001) {
            StoreFrontPurchaseResponse response = new StoreFrontPurchaseResponse();
            if (data == null) {
                // A null data intent is treated as a user cancel.
                response.setCancel();
            } else {
                // A missing extra defaults to 1, which is neither a success nor one of the error
                // cases below, so the broadcast response stays empty.
                final int responseCode = data.getIntExtra("RESPONSE_CODE", 1);
                if (isSuccessfulResponse(responseCode)) {
                    String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                    InAppPurchaseData inAppPurchaseData = InAppPurchaseData.fromJson(purchaseData);
                    if (inAppPurchaseData != null) {
                        // Price is fixed at 0.0 with an empty string, and the billing type comes
                        // from getBillingType.
                        response = new StoreFrontPurchaseResponse(
                                inAppPurchaseData.productId(),
                                inAppPurchaseData.purchaseToken(),
                                inAppPurchaseData.orderId(),
                                0.0,
                                "",
                                getBillingType(typeToPurchase));
                    } else {
                        response = new StoreFrontPurchaseResponse();
                        String errorMsg = String.format(
                                " %s\nrequestCode %d\nresponseCode %d\nextras %s",
                                "Bad inAppPurchaseData",
                                requestCode,
                                responseCode,
                                IntentExtras.toDebugString(data));
                        response.setError(errorMsg);
                    }
                }
                // Runs after the success branch, so code 7 with valid data gives a response with
                // purchase fields plus the already-owned flag.
                if (responseCode == 7) {
                    response.setIsAlreadyOwned();
                } else if (responseCode != 1 && responseCode != 0) {
                    // Every other code becomes a plain error, e.g. 3 gives "Error 3"; codes 0 and
                    // 1 add nothing here.
                    response.setError("Error " + responseCode);
                }

            }
            broadcastResponse(response);
        }
        // Finishes on every result, whatever the request code.
        finish();
    }

    /**
     * Maps "inapp" to 2 and any other type, null included, to 1.
     */
    private int getBillingType(String typeToPurchase) {
        return "inapp".equals(typeToPurchase) ?
                2 :
                1;
    }

    private boolean isSuccessfulResponse(int responseCode) {
        return responseCode == 0 || responseCode == 7;
    }

    private void broadcastResponse(StoreFrontPurchaseResponse response) {
        Intent intentCancel = new Intent("PurchaseReceivedEvent");
        intentCancel.putExtra("storeFrontPurchaseResponse", response);
        es.J(this).h(intentCancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first because billingService is used a few lines below.
        injectDependencies();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecomm_activity_purchase_layout);
        skuToPurchase = getIntent().getStringExtra("skuToPurchase");
        typeToPurchase = getIntent().getStringExtra("typeToPurchase");
        Intent serviceIntent = IntentUtil.createExplicitFromImplicitIntent(this, billingService.getIntent());
        // With no explicit service intent nothing is bound, so no purchase starts and nothing is
        // broadcast.
        if (serviceIntent != null) {
            // Flag 1 is Context.BIND_AUTO_CREATE.
            bindService(serviceIntent, serviceConnection, 1);
        }
    }

    @Override
    protected void onDestroy() {
        if (serviceConnection != null) {
            try {
                // unbindService throws IllegalArgumentException for a connection that was never
                // bound, such as when serviceIntent was null; that case is only logged.
                unbindService(serviceConnection);
            } catch (IllegalArgumentException ex) {
                Logger.e(ex, "error on unbind ");
            }
        }
        super.onDestroy();
    }
}
