/*
 * Keeps subscription, login and store state in SharedPreferences. The two entitlement sets are
 * stored as JSON maps through Gson and decoded again on each read. login and logout also update
 * the shared UserData. A six-hour window decides when NYT and store polling are due, and three
 * link flags drive isForceLink.
 */
package com.peltador.android.subauth;

import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.peltador.android.subauth.data.response.StoreFrontPurchaseResponse;
import com.peltador.android.subauth.data.models.ECommStoreOverrideSpec;
import com.peltador.android.subauth.data.response.lire.Entitlement;
import com.peltador.android.subauth.login.helper.LoginData;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.UserData;

public class ECommDAO {
    private static final String CAMPAIGN_CODE = "campaignCode";
    private static final String EMPTY_JSON = "{}";
    private static final String NYT_ENTITLEMENTS = "ents_nyt";
    private static final String STORE_ENTITLEMENTS = "ents_store";
    private static final String SUBSCRIPTION_ID = "subscriptionId";
    private static final String LAST_POLL_STOREFRONT = "lastPollStoreFront";
    /**
     * 1000 × 60 × 60 × 6 = 21,600,000 ms, which is six hours.
     */
    private static final long POLL_PERIOD = 1000L * 60L * 60L * 6;
    private static final String LINK_STARTED = "linkStarted";
    private static final String LINK_FAILED = "linkFailed";
    private static final String LINKING_PURCHASE = "linkingPurchase";
    private static final String REGI_INTERFACE = "regiInterface";
    private static final String PROVIDER = "provider";
    /**
     * The anonymous TypeToken subclass captures the full generic type, so Gson builds Map<String,
     * Entitlement> values instead of maps of raw JSON objects.
     */
    private static final Type ENTITLEMENT_MAP = new TypeToken<Map<String, Entitlement>>() {
    }.getType();
    private static final Type PURCHASE_RESP_MAP = new TypeToken<Map<String, StoreFrontPurchaseResponse>>() {
    }.getType();
    public static final String TEMP_ENTITLEMENT_NAME = "_TE_";
    /**
     * grantNYTEntitlements writes this entry, under the name _TE_, as the only NYT entitlement.
     */
    private static final Entitlement TEMP_ENTITLEMENT = new Entitlement(TEMP_ENTITLEMENT_NAME, Long.MAX_VALUE);
    private final SharedPreferences sharedPreferences;
    private final Gson gson;
    private final UserData userData;
    /**
     * Only isForceLink reads this config.
     */
    private ECommStoreOverrideSpec eCommConfig;

    public ECommDAO(ECommStoreOverrideSpec eCommCfg, Gson gson, SharedPreferences sharedPref, UserData userData) {
        this.eCommConfig = eCommCfg;
        this.gson = gson;
        this.sharedPreferences = sharedPref;
        this.userData = userData;
    }

    private long getLastPollStore() {
        return sharedPreferences.getLong(LAST_POLL_STOREFRONT, 0L);
    }

    private long getPollingPeriod() {
        return POLL_PERIOD;
    }

    public String getCampaignCode() {
        return sharedPreferences.getString(CAMPAIGN_CODE, null);
    }

    // consolidates entitlements
    public Set<String> getEntitlements() {
        // ImmutableSet drops duplicates and keeps first-insertion order, with NYT names added
        // before store names. For example, NYT {a, b} and store {b, c} give [a, b, c].
        ImmutableSet.Builder<String> setBuilder = ImmutableSet.builder();
        for (String entitlement : getNYTEntitlements()) {
            setBuilder.add(entitlement);
        }

        for (String entitlement : getStoreEntitlements()) {
            setBuilder.add(entitlement);
        }
        return setBuilder.build();
    }

    public Optional<StoreFrontPurchaseResponse> getLinkingPurchase() {
        String linkPurchase = sharedPreferences.getString(LINKING_PURCHASE, null);
        if (linkPurchase != null) {
            // The stored JSON is decoded again on every call, so each caller gets a freshly built
            // object.
            return Optional.of(gson.fromJson(linkPurchase, StoreFrontPurchaseResponse.class));
        } else {
            return Optional.absent();
        }
    }

    Set<String> getNYTEntitlements() {
        return getNYTEntitlementsMap().keySet();
    }

    Map<String, Entitlement> getNYTEntitlementsMap() {
        // A missing key falls back to "{}", so callers get an empty map instead of null before
        // anything has been saved.
        String entitlementsJson = sharedPreferences.getString(NYT_ENTITLEMENTS, EMPTY_JSON);
        return gson.fromJson(entitlementsJson, ENTITLEMENT_MAP);
    }

    public LoginProvider getProvider() {
        // An absent or unrecognised stored name resolves to UNKNOWN through byName.
        return LoginProvider.byName(sharedPreferences.getString(PROVIDER, LoginProvider.UNKNOWN.name()));
    }

    public String getRegiInterface() {
        return sharedPreferences.getString(REGI_INTERFACE, null);
    }

    Set<String> getStoreEntitlements() {
        return getStoreEntitlementsMap().keySet();
    }

    Map<String, StoreFrontPurchaseResponse> getStoreEntitlementsMap() {
        String entitlementsJson = sharedPreferences.getString(STORE_ENTITLEMENTS, EMPTY_JSON);
        return gson.fromJson(entitlementsJson, PURCHASE_RESP_MAP);
    }

    Map<String, StoreFrontPurchaseResponse> getStoreEntitlementsMapByType(final int type) {
        // Store purchases are filtered to the given item type and keyed by SKU. When two purchases
        // share a SKU, RxJava's toMap keeps the later one. blockingGet runs this synchronously,
        // and no matches give an empty map.
        return Observable.fromIterable(getStoreEntitlementsMap().values())
                .filter(new Predicate<StoreFrontPurchaseResponse>() {
                    @Override
                    public boolean test(StoreFrontPurchaseResponse resp) {
                        return resp.getItemType() == type;
                    }
                }).toMap(new Function<StoreFrontPurchaseResponse, String>() {
                    @Override
                    public String apply(StoreFrontPurchaseResponse resp) {
                        return resp.getSku();
                    }
                }, new Function<StoreFrontPurchaseResponse, StoreFrontPurchaseResponse>() {
                    @Override
                    public StoreFrontPurchaseResponse apply(StoreFrontPurchaseResponse purchase) {
                        return purchase;
                    }
                }).blockingGet();
    }

    public String getSubscriptionId() {
        return sharedPreferences.getString(SUBSCRIPTION_ID, null);
    }

    public void grantNYTEntitlements() {
        // The map replaces the whole NYT entitlement set and is not merged with it.
        setNYTEntitlements(ImmutableMap.of(TEMP_ENTITLEMENT_NAME, TEMP_ENTITLEMENT));
    }

    boolean isForceLink() {
        // All three conditions must hold: the config flag, linkStarted true and linkFailed false.
        // setLinkComplete clears only linkStarted, and nothing in this class sets linkFailed back
        // to false, so after setLinkFailed this stays false.
        return this.eCommConfig.isForceLinkEnabled() && sharedPreferences.getBoolean(LINK_STARTED, false) && !sharedPreferences.getBoolean(LINK_FAILED, false);
    }

    public void login(LoginData loginResponse) {
        userData.setSubscriberId(loginResponse.getRegiId());
        userData.setSubscriberEmail(loginResponse.getEmail());
        setNYTEntitlements(loginResponse.getEntitlements());
        userData.setSubscriberFirstName(loginResponse.getNytSCookie());
        userData.setSubscriberLastName(loginResponse.getNytMPSCookie());
    }

    /**
     * Store entitlements, the campaign code, the regi interface and the link flags survive logout.
     * Only user identity, the provider (reset to UNKNOWN), the subscription id and the NYT
     * entitlements are cleared.
     */
    public void logout() {
        userData.setSubscriberFirstName(null);
        userData.setSubscriberLastName(null);
        setProvider(null);
        userData.setSubscriberId(null);
        userData.setSubscriberEmail(null);
        setSubscriptionId(null);
        removeNYTEntitlements();
    }

    void removeNYTEntitlements() {
        setNYTEntitlements(ImmutableMap.of());
    }

    public void setCampaignCode(String code) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CAMPAIGN_CODE, code);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this sees the new value.
        editor.apply();
    }

    void setLastPollStore() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Recording the current time restarts the six-hour window checked by shouldPollStore.
        editor.putLong(LAST_POLL_STOREFRONT, System.currentTimeMillis());
        editor.apply();
    }

    public void setLinkComplete() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LINK_STARTED, false);
        editor.apply();
    }

    public void setLinkFailed() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LINK_FAILED, true);
        editor.apply();
    }

    void setLinkStarted(StoreFrontPurchaseResponse linkingPurchase) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LINK_STARTED, true);
        // The flag and the purchase JSON are written in one edit, so both become visible together.
        editor.putString(LINKING_PURCHASE, gson.toJson(linkingPurchase, StoreFrontPurchaseResponse.class));
        editor.apply();
    }

    public void setNYTEntitlements(Map<String, Entitlement> entitlements) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // An empty map is stored as "{}", which reads back as an empty map, as used by
        // removeNYTEntitlements.
        editor.putString(NYT_ENTITLEMENTS, gson.toJson(entitlements, ENTITLEMENT_MAP));
        editor.apply();
    }

    public void setOAuthProvider(String oauthProv) {
        // Names are resolved with byName, so null or unrecognised values are stored as UNKNOWN.
        setProvider(LoginProvider.byName(oauthProv));
    }

    public void setProvider(LoginProvider prov) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Mapping null to UNKNOWN keeps the stored value a valid constant name for getProvider.
        if (prov == null) {
            prov = LoginProvider.UNKNOWN;
        }
        editor.putString(PROVIDER, prov.name());
        editor.apply();
    }

    public void setRegiInterface(String ri) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(REGI_INTERFACE, ri);
        editor.apply();
    }

    public void setStoreEntitlements(Map<String, StoreFrontPurchaseResponse> storeEntitlements) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(STORE_ENTITLEMENTS, gson.toJson(storeEntitlements, PURCHASE_RESP_MAP));
        editor.apply();
    }

    public void setSubscriptionId(String subscriptionId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SUBSCRIPTION_ID, subscriptionId);
        editor.apply();
    }

    boolean shouldPollNYT() {
        // A poll is due only for a logged-in user once more than six hours have passed. For
        // example, with a last poll at time T, this turns true only after T + 21,600,000 ms.
        return this.userData.isLoggedIn() && System.currentTimeMillis() > this.userData.getLastPollTime() + getPollingPeriod();
    }

    boolean shouldPollStore() {
        // A store that has never been polled has a stored time of 0, so this is true until
        // setLastPollStore is first called.
        return System.currentTimeMillis() > getLastPollStore() + getPollingPeriod();
    }

    public enum LoginProvider {
        EMAIL("Email"), GOOGLE("Google"), FACEBOOK("Facebook"), UNKNOWN("Unknown");

        private final String title;

        LoginProvider(String title) {
            this.title = title;
        }

        /**
         * The lookup matches constant names, not titles, and ignores case through Locale.ROOT, so
         * "google" gives GOOGLE whatever the device locale. Both null and unmatched names give
         * UNKNOWN and never throw.
         */
        public static LoginProvider byName(String name) {
            if (name == null)
                return UNKNOWN;
            try {
                return valueOf(name.toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException ignore) {
                return UNKNOWN;
            }
        }

        public String getTitle() {
            return title;
        }

    }
}
