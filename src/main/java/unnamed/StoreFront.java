package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.peltador.android.subauth.data.response.StoreFrontPurchaseResponse;
import com.peltador.android.subauth.storefront.data.models.StoreFrontSkuDetails;

import java.util.Set;

import io.reactivex.Observable;

/**
 * The app store's billing, as the e-commerce code uses it: buying a SKU, reading the purchases and
 * SKU details, and linking a store purchase to the user's account.
 */
public interface StoreFront {
    Observable<StoreFrontPurchaseResponse> purchase(String sku, int type, Activity activity);

    /** The purchases the store holds for this user. */
    Observable<Set<StoreFrontPurchaseResponse>> getPurchases() throws RemoteException;

    /** Asks the store again for the user's purchases. */
    Observable<Set<StoreFrontPurchaseResponse>> queryPurchases();

    Observable<Set<StoreFrontSkuDetails>> getSkuDetails(Set<String> skus, int type) throws RemoteException;

    Observable<String> getStoreUserId();

    /**
     * Links the purchase with {@code receipt} to the account of {@code regiId}; emits the link
     * response, empty when the link failed.
     */
    Observable<String> linkPurchase(String receipt, String sku, String campaignCode, String regiId, String cookie);

    /** As {@link #linkPurchase}, for the account of {@code userId} signed in with {@code userToken}. */
    Observable<String> link(String receipt, String sku, String campaignCode, String userId, String userToken);

    /** Ends the connection to the store's billing service. */
    void disconnect();
}
