package com.peltador.android.entitlements;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The signed-in user's entitlement state, kept in shared preferences. The entitlements manager
 * writes it (update, clear, reset); screens and reports read it through getInstance().
 */
public class EntitlementsUser {
    private static final String PREFS_NAME = "entitlements_user";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_TYPE = "userType";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_DISPLAY_NAME = "displayName";
    private static final String KEY_HAS_ACCESS = "hasAccess";
    private static final String KEY_HAS_ENTITLEMENT = "hasEntitlement";
    private static final String KEY_ENTITLEMENTS = "entitlements";
    private static final String KEY_GOOGLE_PURCHASE = "googlePurchase";
    private static final String KEY_ACCOUNT_MANAGEMENT = "accountManagement";

    /** The user type given to a subscription that no account holds yet. */
    private static final String USER_TYPE_ANONYMOUS = "ANON";

    /** Entitlements are fetched again after this many milliseconds while a cookie or session lasts. */
    private static final long REFRESH_DELAY_MS = 15 * 60 * 1000L;

    private static EntitlementsUser instance;

    private final SharedPreferences preferences;

    private EntitlementsUser(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized EntitlementsUser getInstance(Context context) {
        if (instance == null) {
            instance = new EntitlementsUser(
                    context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
        }
        return instance;
    }

    /** The instance that getInstance(Context) made; the entitlements manager makes it when it starts. */
    public static synchronized EntitlementsUser getInstance() {
        return instance;
    }

    public synchronized void update(String userId, String userType, boolean hasAccess,
                                    boolean hasEntitlement, Set<?> entitlements) {
        Set<String> names = new HashSet<>();
        if (entitlements != null) {
            for (Object entitlement : entitlements) {
                names.add(String.valueOf(entitlement));
            }
        }
        preferences.edit()
                .putString(KEY_USER_ID, userId)
                .putString(KEY_USER_TYPE, userType)
                .putBoolean(KEY_HAS_ACCESS, hasAccess)
                .putBoolean(KEY_HAS_ENTITLEMENT, hasEntitlement)
                .putStringSet(KEY_ENTITLEMENTS, names)
                .apply();
    }

    /** Ends the session: the entitlement goes, the account and cookie access stay. */
    public synchronized void clear() {
        preferences.edit()
                .putBoolean(KEY_HAS_ENTITLEMENT, false)
                .remove(KEY_ENTITLEMENTS)
                .apply();
    }

    /** Forgets the user altogether, as on logout. */
    public synchronized void reset() {
        preferences.edit().clear().apply();
    }

    public boolean hasSession() {
        return preferences.getBoolean(KEY_HAS_ENTITLEMENT, false);
    }

    public boolean hasCookie() {
        return preferences.getBoolean(KEY_HAS_ACCESS, false);
    }

    public long getRefreshDelay() {
        return REFRESH_DELAY_MS;
    }

    public String getUserId() {
        return preferences.getString(KEY_USER_ID, null);
    }

    public String getUserType() {
        return preferences.getString(KEY_USER_TYPE, null);
    }

    public String getEmail() {
        return preferences.getString(KEY_EMAIL, null);
    }

    public String getUsername() {
        return preferences.getString(KEY_USERNAME, null);
    }

    public String getDisplayName() {
        String displayName = preferences.getString(KEY_DISPLAY_NAME, null);
        return displayName != null ? displayName : getUsername();
    }

    public boolean isLoggedIn() {
        return getUserId() != null;
    }

    public boolean isSubscribed() {
        return hasSession();
    }

    public boolean hasSubscription() {
        return hasSession() || hasCookie();
    }

    public boolean isRegistered() {
        return isLoggedIn() && !USER_TYPE_ANONYMOUS.equals(preferences.getString(KEY_USER_TYPE, null));
    }

    public boolean isAnonymous() {
        return !isLoggedIn() || USER_TYPE_ANONYMOUS.equals(preferences.getString(KEY_USER_TYPE, null));
    }

    /** The names of the reader's entitlements, comma-separated; null when none were stored. */
    public String getEntitlements() {
        Set<String> names = preferences.getStringSet(KEY_ENTITLEMENTS, null);
        return names != null ? String.join(",", names) : null;
    }

    public boolean hasGooglePurchase() {
        return preferences.getBoolean(KEY_GOOGLE_PURCHASE, false);
    }

    public boolean isAccountManagementEnabled() {
        return preferences.getBoolean(KEY_ACCOUNT_MANAGEMENT, false);
    }
}
