/*
 * Persists e-commerce account state in SharedPreferences: two entitlement maps, free-trial
 * entitlements, the login provider, link-purchase flags, a campaign code and a store poll time,
 * while tokens, email and account id go to UserData. Maps are stored as Gson JSON strings under
 * fixed keys and decoded again on every read, so each getter reflects the latest setter call and
 * there is no cache to keep in sync. login and logout write a whole session's fields at once, and
 * the shouldPoll methods compare stored times with a six-hour period.
 */
package com.peltador.android.ecomm;

import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.peltador.android.ecomm.data.models.ECommConfig;
import com.peltador.android.ecomm.data.response.StoreFrontPurchaseResponse;
import com.peltador.android.ecomm.data.response.lire.Entitlement;
import com.peltador.android.ecomm.login.helper.LoginData;
import com.peltador.android.ecomm.util.ExceptionLogger;

import io.reactivex.n;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import unnamed.FreeTrialEntitlement;
import unnamed.UserData;

public class ECommDAO {
    /**
     * These are generic Map types captured in the static block. Gson needs them to decode values
     * as Entitlement, StoreFrontPurchaseResponse or FreeTrialEntitlement instead of as untyped
     * maps.
     */
    private static final Type ENTITLEMENT_MAP;
    private static final Type FREE_TRIAL_MAP;
    private static final Type PURCHASE_RESP_MAP;
    /**
     * Refers to TEMP_ENTITLEMENT_NAME before its declaration, which works because a static final
     * String literal is a compile-time constant.
     */
    private static final Entitlement TRIAL_ENTITLEMENT = new Entitlement(ECommDAO.TEMP_ENTITLEMENT_NAME, Long.MAX_VALUE);
    public static final String TEMP_ENTITLEMENT_NAME = "_TE_";
    private static final String INVALID_FREE_TRIAL_JSON = "[Not a Crash] Invalid Free Trial JSON %s";
    private static final String REGI_INTERFACE = "regiInterface";
    private static final String SUBSCRIPTION_ID = "subscriptionId";
    private static final String LINKING_PURCHASE = "linkingPurchase";
    private static final String LINK_STARTED = "linkStarted";
    private static final String LINK_FAILED = "linkFailed";
    private static final String PROVIDER = "provider";
    private static final String CAMPAIGN_CODE = "campaignCode";
    private static final String LAST_POLL_STOREFRONT = "lastPollStoreFront";
    /**
     * Six hours in milliseconds (6 × 3,600,000). Both shouldPoll methods add it to the last poll
     * time.
     */
    private static final long POLL_PERIOD = 21600000L;
    private static final String NYT_ENTITLEMENTS = "ents_nyt";
    private static final String STORE_ENTITLEMENTS = "ents_store";
    private static final String NYT_FREE_TRIAL = "nytFt";
    private static final String EMPTY_JSON = "{}";
    private final SharedPreferences sharedPreferences;
    private final Gson gson;
    private final UserData userData;
    private final ExceptionLogger exceptionLogger;
    private ECommConfig eCommConfig;

    static {
        // An anonymous TypeToken subclass keeps its generic argument at runtime, which a plain
        // Map.class could not pass on to Gson.
        Type entitlementMapType = new TypeToken<Map<String, Entitlement>>() {
        }.getType();
        ENTITLEMENT_MAP = entitlementMapType;
        Type purchaseRespMapType = new TypeToken<Map<String, StoreFrontPurchaseResponse>>() {
        }.getType();
        PURCHASE_RESP_MAP = purchaseRespMapType;
        FREE_TRIAL_MAP = new TypeToken<Map<String, FreeTrialEntitlement>>() {
        }.getType();
    }

    public ECommDAO(ECommConfig eCommConfig, Gson gson, ExceptionLogger exceptionLogger, SharedPreferences sharedPreferences, UserData userData) {
        this.eCommConfig = eCommConfig;
        this.gson = gson;
        this.exceptionLogger = exceptionLogger;
        this.sharedPreferences = sharedPreferences;
        this.userData = userData;
    }

    /**
     * Defaults to 0 when the store has never been polled, so shouldPollStore is then true.
     */
    private long getLastPollStore() {
        return this.sharedPreferences.getLong(LAST_POLL_STOREFRONT, 0L);
    }

    private long getPollingPeriod() {
        return POLL_PERIOD;
    }

    public String getCampaignCode() {
        return this.sharedPreferences.getString(CAMPAIGN_CODE, null);
    }

    /**
     * Builds the union of the keys of both entitlement maps. A name present in both maps appears
     * once, and both maps are decoded from JSON on each call.
     */
    public Set<String> getEntitlements() {
        ImmutableSet.Builder<String> builder = ImmutableSet.builder();
        Iterator<String> nytIterator = getNYTEntitlements().iterator();
        while (nytIterator.hasNext()) {
            builder.add(nytIterator.next());
        }
        Iterator<String> storeIterator = getStoreEntitlements().iterator();
        while (storeIterator.hasNext()) {
            builder.add(storeIterator.next());
        }
        return builder.build();
    }

    /**
     * A missing entry yields "{}", which decodes to an empty map. Only NullPointerException is
     * caught: it is logged with the raw string and reported, and the stored value is replaced by
     * an empty map so later reads start clean. Other Gson parse exceptions propagate to the
     * caller.
     */
    public Map<String, FreeTrialEntitlement> getFreeTrialEntitlementMap() {
        String string = this.sharedPreferences.getString(NYT_FREE_TRIAL, "{}");
        try {
            return (Map) this.gson.fromJson(string, FREE_TRIAL_MAP);
        } catch (NullPointerException e) {
            this.exceptionLogger.logMessage(String.format(INVALID_FREE_TRIAL_JSON, string));
            this.exceptionLogger.logThrowable(e);
            this.exceptionLogger.report();
            ImmutableMap<String, FreeTrialEntitlement> emptyMap = ImmutableMap.of();
            setFreeTrialEntitlements(emptyMap);
            return emptyMap;
        }
    }

    /**
     * Absent until setLinkStarted stores a purchase. Nothing in this class removes it afterwards.
     */
    public Optional<StoreFrontPurchaseResponse> getLinkingPurchase() {
        String string = this.sharedPreferences.getString(LINKING_PURCHASE, null);
        return string != null ? Optional.of((StoreFrontPurchaseResponse) this.gson.fromJson(string, StoreFrontPurchaseResponse.class)) : Optional.absent();
    }

    Set<String> getNYTEntitlements() {
        return getNYTEntitlementsMap().keySet();
    }

    /**
     * Reads a missing entry as "{}", which gives an empty map.
     */
    Map<String, Entitlement> getNYTEntitlementsMap() {
        return (Map) this.gson.fromJson(this.sharedPreferences.getString(NYT_ENTITLEMENTS, "{}"), ENTITLEMENT_MAP);
    }

    /**
     * Defaults to UNKNOWN's name, and fromString maps any unrecognised stored value back to
     * UNKNOWN.
     */
    public LoginProvider getProvider() {
        return LoginProvider.fromString(this.sharedPreferences.getString(PROVIDER, LoginProvider.UNKNOWN.name()));
    }

    public String getRegiInterface() {
        return this.sharedPreferences.getString(REGI_INTERFACE, null);
    }

    Set<String> getStoreEntitlements() {
        return getStoreEntitlementsMap().keySet();
    }

    Map<String, StoreFrontPurchaseResponse> getStoreEntitlementsMap() {
        return (Map) this.gson.fromJson(this.sharedPreferences.getString(STORE_ENTITLEMENTS, "{}"), PURCHASE_RESP_MAP);
    }

    // Collects the stored purchases of the given item type into a map
    Map<String, StoreFrontPurchaseResponse> getStoreEntitlementsMapByType(final int itemType) {
        return (Map) n.aa(getStoreEntitlementsMap().values())
                .c(storeFrontPurchaseResponse -> storeFrontPurchaseResponse.getItemType() == itemType)
                .a(StoreFrontPurchaseResponse::getSku, storeFrontPurchaseResponse -> storeFrontPurchaseResponse)
                .dtc();
    }

    public String getSubscriptionId() {
        return this.sharedPreferences.getString(SUBSCRIPTION_ID, null);
    }

    /**
     * Replaces the whole stored map with the single TEMP_ENTITLEMENT_NAME entry. Earlier
     * entitlements are dropped, so getNYTEntitlements then returns just that name.
     */
    public void grantNYTEntitlements() {
        setNYTEntitlements(ImmutableMap.of(TEMP_ENTITLEMENT_NAME, TRIAL_ENTITLEMENT));
    }

    /**
     * Like grantNYTEntitlements, this overwrites every stored free trial with one entry under
     * TEMP_ENTITLEMENT_NAME.
     */
    public void grantNYTFreeTrial(FreeTrialEntitlement freeTrialEntitlement) {
        setFreeTrialEntitlements(ImmutableMap.of(TEMP_ENTITLEMENT_NAME, freeTrialEntitlement));
    }

    /**
     * True only while the config allows it, setLinkStarted has run without a later
     * setLinkComplete, and setLinkFailed has not run. No method here resets LINK_FAILED to false,
     * so after one failure this stays false.
     */
    boolean isForceLink() {
        return this.eCommConfig.isForceLinkEnabled() && this.sharedPreferences.getBoolean(LINK_STARTED, false) && !this.sharedPreferences.getBoolean(LINK_FAILED, false);
    }

    /**
     * A null or blank optional token leaves the previous one in UserData. The two entitlement maps
     * are replaced wholesale rather than merged.
     */
    public void login(LoginData loginData) {
        this.userData.setPrimaryToken(loginData.getPrimaryToken());
        this.userData.setSecondaryToken(loginData.getSecondaryToken());
        String optionalToken = loginData.getOptionalToken();
        if (optionalToken != null && !StringsKt.isBlank(optionalToken)) {
            this.userData.setOptionalToken(optionalToken);
        }
        setNYTEntitlements(loginData.getEntitlements());
        setFreeTrialEntitlements(loginData.getFreeTrialEntitlements());
        this.userData.setEmail(loginData.getEmail());
        this.userData.setAccountId(loginData.getAccountId());
    }

    /**
     * Clears identity, provider (stored as UNKNOWN), tokens, subscription id and both NYT maps.
     * Store entitlements, campaign code, regi interface and link state are left as they were.
     */
    public void logout() {
        this.userData.setEmail(null);
        this.userData.setAccountId(null);
        setProvider(null);
        this.userData.setPrimaryToken(null);
        this.userData.setSecondaryToken(null);
        this.userData.setOptionalToken(null);
        setSubscriptionId(null);
        removeNYTEntitlements();
        removeNYTFreeTrialEntitlements();
    }

    void removeNYTEntitlements() {
        setNYTEntitlements(ImmutableMap.of());
    }

    void removeNYTFreeTrialEntitlements() {
        setFreeTrialEntitlements(ImmutableMap.of());
    }

    public void setCampaignCode(String str) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following get sees the new value. Every setter here uses it.
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putString(CAMPAIGN_CODE, str);
        edit.apply();
    }

    public void setFreeTrialEntitlements(Map<String, FreeTrialEntitlement> map) {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putString(NYT_FREE_TRIAL, this.gson.toJson(map, FREE_TRIAL_MAP));
        edit.apply();
    }

    /**
     * Restarts the six-hour window that shouldPollStore checks.
     */
    void setLastPollStore() {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putLong(LAST_POLL_STOREFRONT, System.currentTimeMillis());
        edit.apply();
    }

    public void setLinkComplete() {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putBoolean(LINK_STARTED, false);
        edit.apply();
    }

    public void setLinkFailed() {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putBoolean(LINK_FAILED, true);
        edit.apply();
    }

    /**
     * Both values go through one editor, so the started flag and the purchase that
     * getLinkingPurchase reads are applied together.
     */
    void setLinkStarted(StoreFrontPurchaseResponse storeFrontPurchaseResponse) {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putBoolean(LINK_STARTED, true);
        edit.putString(LINKING_PURCHASE, this.gson.toJson(storeFrontPurchaseResponse, StoreFrontPurchaseResponse.class));
        edit.apply();
    }

    public void setNYTEntitlements(Map<String, Entitlement> map) {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putString(NYT_ENTITLEMENTS, this.gson.toJson(map, ENTITLEMENT_MAP));
        edit.apply();
    }

    public void setOAuthProvider(String str) {
        setProvider(LoginProvider.fromString(str));
    }

    /**
     * Null is stored as UNKNOWN, so PROVIDER always holds an enum constant's name.
     */
    public void setProvider(LoginProvider loginProvider) {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        if (loginProvider == null) {
            loginProvider = LoginProvider.UNKNOWN;
        }
        edit.putString(PROVIDER, loginProvider.name());
        edit.apply();
    }

    public void setRegiInterface(String str) {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putString(REGI_INTERFACE, str);
        edit.apply();
    }

    public void setStoreEntitlements(Map<String, StoreFrontPurchaseResponse> map) {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putString(STORE_ENTITLEMENTS, this.gson.toJson(map, PURCHASE_RESP_MAP));
        edit.apply();
    }

    public void setSubscriptionId(String str) {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        edit.putString(SUBSCRIPTION_ID, str);
        edit.apply();
    }

    /**
     * Requires a registered user and a strictly later time. With the last poll at t, t+21600000
     * gives false and t+21600001 gives true.
     */
    boolean shouldPollNYT() {
        return this.userData.isRegistered() && System.currentTimeMillis() > this.userData.getLastNytPollTime() + getPollingPeriod();
    }

    /**
     * Unlike shouldPollNYT, this has no registration check, and the last time comes from these
     * preferences rather than from UserData.
     */
    boolean shouldPollStore() {
        return System.currentTimeMillis() > getLastPollStore() + getPollingPeriod();
    }

    /**
     * name() is what gets persisted and parsed back. title is a separate display string.
     */
    public enum LoginProvider {
        EMAIL("Email"),
        GOOGLE("Google"),
        FACEBOOK("Facebook"),
        UNKNOWN("Unknown");
        
        private final String title;

        LoginProvider(String str) {
            this.title = str;
        }

        /**
         * Upper-cases with Locale.ROOT so the device locale cannot alter the match: "google" and
         * "Google" both give GOOGLE. Null or an unmatched name such as "apple" gives UNKNOWN
         * instead of throwing.
         */
        public static LoginProvider fromString(String name) {
            if (name == null) {
                return UNKNOWN;
            }
            try {
                return valueOf(name.toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException unused) {
                return UNKNOWN;
            }
        }

        public String getTitle() {
            return this.title;
        }
    }
}
