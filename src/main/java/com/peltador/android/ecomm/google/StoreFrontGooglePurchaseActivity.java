/*
 * Runs one Google Play purchase as a short-lived activity: onCreate reads the SKU and type extras
 * and binds to the billing service, and onServiceConnected asks the service for a buy intent and
 * launches it. The result comes back through onActivityResult, which turns the response extras
 * into a StoreFrontPurchaseResponse. Both successes and failures go out as the same local
 * broadcast action, so one receiver handles every outcome. The activity finishes after any
 * activity result.
 */
package com.peltador.android.ecomm.google;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.peltador.android.ecomm.R;
import com.peltador.android.ecomm.model.response.StoreFrontPurchaseResponse;
import com.peltador.android.ecomm.ui.util.EcommApplication;
import com.peltador.android.ecomm.util.ServiceIntentUtil;
import com.peltador.android.external.playbillingtesterlib.GoogleServiceProvider;
import com.peltador.android.external.playbillingtesterlib.InAppPurchaseData;
import com.peltador.android.utils.IntentUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoreFrontGooglePurchaseActivity extends Activity {
    /**
     * Tags the buy-intent launch so onActivityResult can tell its result apart from others.
     */
    private final static int BUY_INTENT_ACTIVITY_REQUEST_CODE = 21001;
    private final static Logger LOG = LoggerFactory.getLogger(StoreFrontGooglePurchaseActivity.class);
    /**
     * These three fields are set in onCreate before binding, and the service callback reads them,
     * so they must be filled before the connection arrives.
     */
    GoogleServiceProvider googleServiceProvider;
    String skuToPurchase;
    String typeToPurchase;
    private Gson gson;
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is attached first because both provider calls below go through it.
            googleServiceProvider.attachBinder(service);

            try {
                // Only a result of 0 leads on to the purchase flow; any other value is broadcast
                // as billing not supported.
                int consumeMinApiVersion = googleServiceProvider.consumePurchase(5, getPackageName(), typeToPurchase);
                if (consumeMinApiVersion == 0) {
                    // The returned bundle must carry a PendingIntent under "BUY_INTENT"; it is
                    // launched with BUY_INTENT_ACTIVITY_REQUEST_CODE so the result reaches
                    // onActivityResult.
                    Bundle buyIntentBundle = googleServiceProvider.requestPurchaseIntent(5, getPackageName(), skuToPurchase, typeToPurchase, "");
                    PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                    startIntentSenderForResult(pendingIntent.getIntentSender(), BUY_INTENT_ACTIVITY_REQUEST_CODE, new Intent(), 0, 0, 0);
                } else {
                    sendErrorBroadcast(new Exception("Billing is not supported"));
                }
            } catch (RemoteException rE) {
                sendErrorBroadcast(rE);
            } catch (IntentSender.SendIntentException e) {
                sendErrorBroadcast(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Drops the provider's service reference once the binding is lost.
            googleServiceProvider.clearService();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the application class to be EcommApplication; any other class throws
        // ClassCastException here.
        EcommApplication application = (EcommApplication) getApplicationContext();
        googleServiceProvider = application.getStoreFront().getGoogleServiceProvider();
        gson = application.getGson();
        setContentView(R.layout.activity_purchase_layout);

        skuToPurchase = getIntent().getStringExtra("skuToPurchase");
        typeToPurchase = getIntent().getStringExtra("typeToPurchase");

        // When no explicit intent can be built, nothing is bound and no purchase starts.
        Intent intent = ServiceIntentUtil.createExplicitIntent(this, googleServiceProvider.getIntent());
        if (intent != null) {
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        if (serviceConnection != null) {
            try {
                // unbindService throws IllegalArgumentException when the connection was never
                // bound, as happens when the explicit intent above was null; the catch logs that
                // case.
                unbindService(serviceConnection);
            } catch (IllegalArgumentException Ex) {
                LOG.error("error on unbind ", Ex);
            }
        }
        super.onDestroy();
    }

    /**
     * Uses the same action and extra key as sendPurchaseResponse, so receivers get errors through
     * the same channel; the error text is the throwable's toString, its class name plus message.
     */
    void sendErrorBroadcast(Throwable error) {
        Intent errorIntent = new Intent("PurchaseReceivedEvent");
        StoreFrontPurchaseResponse errorResponse = new StoreFrontPurchaseResponse();
        errorResponse.setError(error.toString());
        errorIntent.putExtra("storeFrontPurchaseResponse", errorResponse);
        LocalBroadcastManager.getInstance(this).sendBroadcast(errorIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent responseIntent) {
        super.onActivityResult(requestCode, resultCode, responseIntent);
        // The result is broadcast only for this request code, but finish runs for any request
        // code.
        if (requestCode == BUY_INTENT_ACTIVITY_REQUEST_CODE) {
            StoreFrontPurchaseResponse storeFrontPurchaseResponse = new StoreFrontPurchaseResponse();
            // A null result intent is reported as a cancellation.
            if (responseIntent == null) {
                storeFrontPurchaseResponse.setCancel();
            } else {
                // A missing RESPONSE_CODE extra counts as 1, which the checks below leave without
                // an error, so the blank response from above is sent unchanged.
                int responseCode = responseIntent.getIntExtra("RESPONSE_CODE", 1);
                if (isSuccessResponseCode(responseCode)) {
                    String inAppDataJson = responseIntent.getStringExtra("INAPP_PURCHASE_DATA");
                    // With no INAPP_PURCHASE_DATA extra the JSON string is null and Gson returns
                    // null, which leads to the bad-data error branch.
                    InAppPurchaseData inAppPurchaseData = gson.fromJson(inAppDataJson, InAppPurchaseData.class);
                    if (inAppPurchaseData != null) {
                        // Builds the success response from the parsed product id, token and order
                        // id; the type comes from getPurchaseType.
                        storeFrontPurchaseResponse = new StoreFrontPurchaseResponse(
                                inAppPurchaseData.productId(),
                                inAppPurchaseData.purchaseToken(),
                                null,
                                inAppPurchaseData.orderId(),
                                0.0,
                                "",
                                getPurchaseType(typeToPurchase));
                    } else {
                        storeFrontPurchaseResponse = new StoreFrontPurchaseResponse();
                        storeFrontPurchaseResponse.setError(String.format(" %s\nrequestCode %d\nresponseCode %d\nextras %s",
                                "Bad inAppPurchaseData",
                                requestCode,
                                responseCode,
                                IntentUtils.extrasToString(responseIntent)));
                    }
                }

                // Code 7 passes the success check above and is then also flagged as already owned.
                // Any code other than 0, 1 or 7, for example 3, replaces nothing but sets the
                // error text "Error 3" on the blank response.
                if (responseCode == 7) {
                    storeFrontPurchaseResponse.setIsAlreadyOwned();
                } else if (responseCode != 1 && responseCode != 0) {
                    storeFrontPurchaseResponse.setError("Error " + responseCode);
                }

            }
            sendPurchaseResponse(storeFrontPurchaseResponse);
        }

        finish();
    }

    /**
     * Codes 0 and 7 count as success; for both, the purchase data is parsed.
     */
    private boolean isSuccessResponseCode(int responseCode) {
        return responseCode == 0 ||
                responseCode == 7; // item already owned
    }

    private void sendPurchaseResponse(StoreFrontPurchaseResponse storeFrontPurchaseResponse) {
        Intent intent = new Intent("PurchaseReceivedEvent");
        intent.putExtra("storeFrontPurchaseResponse", storeFrontPurchaseResponse);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Maps the type string to an int: "inapp" gives 2, and any other value, null included, gives
     * 1.
     */
    private int getPurchaseType(String response) {
        return "inapp".equals(response) ? 2 : 1;
    }
}
