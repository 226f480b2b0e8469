/*
 * Runs one purchase of a store item through a bound billing service and reports the outcome by
 * local broadcast. onCreate reads the SKU and type from the intent and binds the service. When the
 * connection arrives, billing support is checked and the returned buy intent is launched for a
 * result. onActivityResult turns the returned extras into a StoreFrontPurchaseResponse, broadcasts
 * it under PURCHASE_RECEIVED_EVENT and finishes the activity; failures on the connection path are
 * broadcast as error responses instead. onDestroy unbinds the service.
 */
package com.peltador.android.ecomm.storefront.google;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.android.ecomm.data.response.StoreFrontPurchaseResponse;
import com.peltador.android.ecomm.R;
import com.peltador.android.ecomm.util.ServiceIntentUtil;
import com.peltador.android.external.registerlib.GoogleServiceProvider;
import com.peltador.android.external.registerlib.InAppPurchaseData;
import com.peltador.android.utils.IntentUtils;

import unnamed.EcommInjector;
import unnamed.Logger;
import unnamed.LocalBroadcaster;

public class StoreFrontGooglePurchaseActivity extends AppCompatActivity {

    /**
     * API version passed to both the support check and the buy-intent call.
     */
    private static final int BILLING_VERSION = 5;
    /**
     * Request code that lets onActivityResult pick out the purchase result.
     */
    private static final int PURCHASE_REQUEST = 21001;
    private static final String PURCHASE_RECEIVED_EVENT = "PurchaseReceivedEvent";


    GoogleServiceProvider serviceProvider;

    /**
     * Both are set in onCreate before binding starts, and are read later by the service connection
     * and by onActivityResult.
     */
    String skuToPurchase;
    String typeToPurchase;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The provider needs the binder before isBillingSupported or getBuyIntent can be
            // called on it.
            serviceProvider.initService(service);

            try {
                // A result of 0 means supported; any other value is broadcast as an error and no
                // purchase screen is shown.
                if (serviceProvider.isBillingSupported(BILLING_VERSION, getPackageName(),
                        typeToPurchase) == 0) {
                    Bundle buyIntentBundle = serviceProvider.getBuyIntent(BILLING_VERSION, getPackageName(),
                            skuToPurchase, typeToPurchase, "");
                    // The bundle's BUY_INTENT entry holds the PendingIntent whose sender opens the
                    // purchase screen; its result comes back to onActivityResult tagged with
                    // PURCHASE_REQUEST.
                    PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                    startIntentSenderForResult(pendingIntent.getIntentSender(), PURCHASE_REQUEST,
                            new Intent(), 0, 0, 0);
                } else {

                    broadcastError(new Exception("Billing is not supported"));
                }
            } catch (RemoteException e) {
                // Remote call failures and a failed launch of the purchase screen are reported the
                // same way as an unsupported billing check.
                broadcastError(e);
            } catch (IntentSender.SendIntentException e) {
                broadcastError(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceProvider.releaseService();
        }
    };


    /**
     * Maps "inapp" to 2 and every other value, null included, to 1; the result fills the last
     * argument of the purchase response.
     */
    private int toPurchaseType(String typeToPurchase) {
        return "inapp".equals(typeToPurchase) ? 2 : 1;
    }

    private void broadcastResult(StoreFrontPurchaseResponse storeFrontPurchaseResponse) {
        Intent intent = new Intent(PURCHASE_RECEIVED_EVENT);
        intent.putExtra("storeFrontPurchaseResponse", storeFrontPurchaseResponse);
        LocalBroadcaster.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Codes 0 and 7 are the only ones after which the purchase data is parsed.
     */
    private boolean isOkResponse(int responseCode) {
        return responseCode == 0 || responseCode == 7;
    }

    /**
     * Wraps the error's toString text in an otherwise empty response and sends it on the same
     * action as results, so listeners handle both in one place.
     */
    void broadcastError(Throwable error) {
        Intent intent = new Intent(PURCHASE_RECEIVED_EVENT);
        StoreFrontPurchaseResponse storeFrontPurchaseResponse = new StoreFrontPurchaseResponse();
        storeFrontPurchaseResponse.setError(error.toString());
        intent.putExtra("storeFrontPurchaseResponse", storeFrontPurchaseResponse);
        LocalBroadcaster.getInstance(this).sendBroadcast(intent);

    }

    protected void injectDependencies() {
        EcommInjector.INSTANCE.component(this).inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == PURCHASE_REQUEST) {
            StoreFrontPurchaseResponse storeFrontPurchaseResponse = new StoreFrontPurchaseResponse();

            // A null result intent is treated as a cancelled purchase.
            if (intent == null) {
                storeFrontPurchaseResponse.setCancel();
            } else {
                // A missing RESPONSE_CODE defaults to 1, which is neither parsed nor marked as an
                // error below.
                int responseCode = intent.getIntExtra("RESPONSE_CODE", 1);

                if (isOkResponse(responseCode)) {
                    InAppPurchaseData data =
                            InAppPurchaseData.fromJson(intent.getStringExtra("INAPP_PURCHASE_DATA"));

                    // When the purchase JSON yields no data, the error text carries the request
                    // code, the response code and the intent's extras as formatted by IntentUtils.
                    if (data == null) {
                        storeFrontPurchaseResponse = new StoreFrontPurchaseResponse();
                        storeFrontPurchaseResponse.setError(String.format(" %s\nrequestCode %d\nresponseCode %d\nextras %s",
                                "Bad inAppPurchaseData", requestCode, responseCode, IntentUtils.extrasToString(intent)));
                    } else {
                        // Built from the parsed purchase; the null, 0 and empty-string arguments
                        // are fixed values not taken from the purchase data.
                        storeFrontPurchaseResponse = new StoreFrontPurchaseResponse(data.productId(),
                                data.purchaseToken(),
                                null,
                                data.orderId(),
                                0,
                                "",
                                toPurchaseType(typeToPurchase));
                    }
                }


                // 7 marks an item that is already owned
                if (responseCode == 7) {
                    // Runs after parsing, so code 7 with valid data gives the parsed response plus
                    // the already-owned flag. Code 3 skips parsing and gets "Error 3", and code 1
                    // keeps the fresh empty response.
                    storeFrontPurchaseResponse.setIsAlreadyOwned();
                } else if (responseCode != 1
                        && responseCode != 0) {
                    storeFrontPurchaseResponse.setError("Error " + responseCode);
                }
            }
            broadcastResult(storeFrontPurchaseResponse);

        }
        // Finishes after any activity result, not only PURCHASE_REQUEST.
        finish();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ecomm_activity_purchase_layout);
        skuToPurchase = getIntent().getStringExtra("skuToPurchase");
        typeToPurchase = getIntent().getStringExtra("typeToPurchase");

        // If no explicit service intent can be built, binding is skipped and no purchase flow
        // starts.
        Intent serviceIntent = ServiceIntentUtil.createExplicitFromImplicitIntent(this, serviceProvider.getIntent());
        if (serviceIntent != null) {
            bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
        }

    }


    @Override
    protected void onDestroy() {
        if (serviceConnection != null) {
            try {
                // Unbinding a connection that was never bound, as when binding was skipped in
                // onCreate, throws IllegalArgumentException; it is logged so teardown continues.
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                Logger.e(e, "error on unbind ");
            }
        }

        super.onDestroy();
    }

}
