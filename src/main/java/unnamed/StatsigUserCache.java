/*
 * Keeps a StatsigUser and an environment tier string in a private SharedPreferences file, with the
 * user stored as JSON under user_json and the tier under env_tier. init must run first. Until the
 * static prefs field is set, every read returns null and every write does nothing. serializeUser
 * and parseUser convert between StatsigUser and that JSON. createDefaultUser builds a fallback
 * user from device details.
 */
package unnamed;

import kotlin.TuplesKt;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltador.android.utils.DeviceUtils;
import com.statsig.androidsdk.StatsigUser;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.json.JSONException;
import org.json.JSONObject;

// ---------------------------------------------------------------------------
// StatsigUser cache
// ---------------------------------------------------------------------------

/**
 * Persists the last known [StatsigUser] and the active environment tier to
 * [SharedPreferences].
 */
public final class StatsigUserCache {
    public static final StatsigUserCache INSTANCE = new StatsigUserCache();

    public static final int SCHEMA_VERSION = 8;

    /**
     * Shared by all callers through the static field; volatile makes the value written by init
     * visible to other threads.
     */
    public static volatile SharedPreferences prefs = null;

    /**
     * Opens the backing preferences. Safe to call multiple times — subsequent
     * calls are no-ops.
     */
    public void init(Context context) {
        context.getClass();
        // Once prefs is set, later calls return here, so the first context passed in decides which
        // preferences are opened.
        if (prefs != null) return;
        Context applicationContext = context.getApplicationContext();
        // getApplicationContext can return null for some contexts, and then the given context
        // itself is used.
        if (applicationContext == null) {
            applicationContext = context;
        }
        prefs = applicationContext.getSharedPreferences("statsig_user_cache", Context.MODE_PRIVATE);
    }

    /**
     * Returns the last cached [StatsigUser], or null if none is cached
     * or if deserialization fails.
     */
    public StatsigUser getCachedUser() {
        SharedPreferences sharedPref = prefs;
        if (sharedPref == null) return null;
        String json = sharedPref.getString("user_json", null);
        if (json == null) return null;
        // Any exception from parsing, such as malformed JSON or a field with an unexpected type,
        // is logged and turned into a null result rather than thrown.
        try {
            return parseUser(json);
        } catch (Exception e) {
            Logger.error(e, "StatsigUserCache: failed to deserialize cached user");
            return null;
        }
    }

    public void cacheUser(StatsigUser user) {
        user.getClass();
        SharedPreferences sharedPref = prefs;
        if (sharedPref == null) return;
        try {
            // apply writes asynchronously, so a failed write to disk is not reported here; only
            // exceptions raised while building the edit, such as those from serializeUser, reach
            // the catch.
            sharedPref.edit()
                    .putString("user_json", serializeUser(user))
                    .apply();
        } catch (Exception e) {
            Logger.error(e, "StatsigUserCache: failed to serialize user");
        }
    }

    /**
     * Returns the last cached env tier, or null if no tier has been saved yet.
     */
    public String getEnvTier() {
        SharedPreferences sharedPref = prefs;
        if (sharedPref == null) return null;
        return sharedPref.getString("env_tier", null);
    }

    /**
     * Persists the active env tier.
     */
    public void setEnvTier(String tier) {
        tier.getClass();
        SharedPreferences sharedPref = prefs;
        // Each step is null-guarded, so a tier set before init is dropped without any error.
        SharedPreferences.Editor editor = sharedPref != null ? sharedPref.edit() : null;
        SharedPreferences.Editor putString = editor != null ? editor.putString("env_tier", tier) : null;
        if (putString != null)
            putString.apply();
    }

    /**
     * Serializes a StatsigUser to a JSON string.
     */
    public String serializeUser(StatsigUser user) throws JSONException {
        JSONObject json = new JSONObject();

        // Only non-null fields are written, so parseUser's has checks leave absent fields unset on
        // the user it creates.
        String userID = user.getUserID();
        if (userID != null) json.put("userID", userID);

        String email = user.getEmail();
        if (email != null) json.put("email", email);

        String country = user.getCountry();
        if (country != null) json.put("country", country);

        String appVersion = user.getAppVersion();
        if (appVersion != null) json.put("appVersion", appVersion);

        Map<String, String> customIDs = user.getCustomIDs();
        // Each map becomes a nested JSON object under its own key; for example, customIDs
        // {"k":"v"} is stored as "customIDs":{"k":"v"}.
        if (customIDs != null) json.put("customIDs", new JSONObject(customIDs));

        Map<String, Object> custom = user.getCustom();
        if (custom != null) json.put("custom", new JSONObject(custom));

        Map<String, Object> privateAttributes = user.getPrivateAttributes();
        if (privateAttributes != null) json.put("privateAttributes", new JSONObject(privateAttributes));

        return json.toString();
    }

    /**
     * Deserializes a StatsigUser from a JSON string.
     */
    public StatsigUser parseUser(String json) throws JSONException {
        // Throws JSONException for malformed text, or when a present field has an unexpected type;
        // getCachedUser catches it.
        JSONObject jsonObject = new JSONObject(json);
        StatsigUser user = new StatsigUser();

        if (jsonObject.has("userID")) {
            user.setUserID(jsonObject.getString("userID"));
        }
        if (jsonObject.has("email")) {
            user.setEmail(jsonObject.getString("email"));
        }
        if (jsonObject.has("country")) {
            user.setCountry(jsonObject.getString("country"));
        }
        if (jsonObject.has("appVersion")) {
            user.setAppVersion(jsonObject.getString("appVersion"));
        }

        if (jsonObject.has("customIDs")) {
            JSONObject customIDsJson = jsonObject.getJSONObject("customIDs");
            // Keys are copied into a LinkedHashMap in the order the JSON object yields them.
            Sequence keys = SequencesKt.asSequence(customIDsJson.keys());
            Map customIDs = new LinkedHashMap();

            for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
                Object key = iterator.next();
                customIDs.put(key, customIDsJson.getString((String) key));
            }

            user.setCustomIDs(customIDs);
        }

        if (jsonObject.has("custom")) {
            JSONObject customJson = jsonObject.getJSONObject("custom");
            Sequence keys = SequencesKt.asSequence(customJson.keys());
            Map customMap = new LinkedHashMap();

            for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
                Object key = iterator.next();
                // Values are read with getString, so a number or boolean stored in custom comes
                // back in its string form; for example, 3 becomes "3".
                customMap.put(key, customJson.getString((String) key));
            }

            user.setCustom(customMap);
        }

        if (jsonObject.has("privateAttributes")) {
            JSONObject attributesJson = jsonObject.getJSONObject("privateAttributes");
            Sequence keys = SequencesKt.asSequence(attributesJson.keys());
            Map attributesMap = new LinkedHashMap();

            for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
                Object key = iterator.next();
                // The same string conversion applies to private attribute values.
                attributesMap.put(key, attributesJson.getString((String) key));
            }

            user.setPrivateAttributes(attributesMap);
        }

        return user;
    }

    /**
     * Returns a minimal [StatsigUser] built from device-level identity
     * (ANDROID_ID, timezone and device type).
     */
    public StatsigUser createDefaultUser(Application application) {
        application.getClass();

        // ANDROID_ID can be null, in which case the agent_id custom ID falls back to the literal
        // "unknown".
        String androidId = android.provider.Settings.Secure.getString(
                application.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID
        );

        StatsigUser user = new StatsigUser();
        user.setCustomIDs(MapBuildersKt.mapOf(
                TuplesKt.to("agent_id", androidId != null ? androidId : "unknown")
        ));
        user.setAppVersion(DeviceUtils.getAppVersion(application));

        // The custom map holds the default time zone ID, plus a device type that is "tablet" when
        // DeviceUtils.isTablet returns true and "phone" otherwise.
        user.setCustom(MapsKt.mapOf(
                TuplesKt.to("timezone", java.util.TimeZone.getDefault().getID()),
                TuplesKt.to("device_type", DeviceUtils.isTablet(application) ? "tablet" : "phone")
        ));

        return user;
    }
}
