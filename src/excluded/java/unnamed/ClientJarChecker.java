/*
 * Computes and caches a one-character status string that tells whether a chosen class declares a
 * method whose name matches a configured pattern. getSdkFlag is the entry point: it returns null
 * until the check has run once on the executor, and after that it returns the cached status.
 * resolveJarStatus picks the class name, decrypts the pattern with decryptValue, and maps each
 * outcome or exception to a distinct code.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientJarChecker {
    /**
     * An empty string means the status has not been computed yet.
     */
    public final AtomicReference cache = new AtomicReference("");
    public final Context context;
    public final Executor executor;
    public final VersionInfoParcel versionInfo;

    public ClientJarChecker(Context context2, VersionInfoParcel versionInfoParcel, Executor executor2) {
        this.context = context2;
        this.versionInfo = versionInfoParcel;
        this.executor = executor2;
    }

    /**
     * Base64-decodes the value with default flags and the configured key with URL-safe, no-wrap
     * flags, then hands both to UriResolver.decode. Malformed Base64 throws
     * IllegalArgumentException.
     */
    public static final String decryptValue(String str) {
        return UriResolver.decode(new String(Base64.decode(str, 0)), new String(Base64.decode((String) ConfigProvider2.getInstance().get(AdConfig.decryptionKey), 10), StandardCharsets.UTF_8));
    }

    public final String resolveJarStatus() {
        String str = null;
        String name;
        // Client jar builds use OverlayHolder's class. Otherwise the name comes from a decrypted
        // JSON map keyed by clientJarVersion as a string, and any lookup failure is optionally
        // reported and treated as no name.
        if (this.versionInfo.isClientJar) {
            name = OverlayHolder.class.getName();
        } else {
            try {
                name = (String) new JSONObject(decryptValue((String) ConfigProvider2.getInstance().get(AdConfig.encryptedClassMap))).get(Integer.toString(this.versionInfo.clientJarVersion));
            } catch (IllegalArgumentException | JSONException | ClassCastException | NullPointerException e) {
                if (((Boolean) ConfigProvider2.getInstance().get(AdConfig.reportErrors)).booleanValue()) {
                    Services.getNetworkMonitor().reportError(e, "SdkIE");
                }
                name = null;
            }
        }
        // Codes: 2 means no class name, 3 no pattern, 1 a match, 0 no match, and 4 to 7 stand for
        // class, pattern, linkage and security failures.
        if (TextUtils.isEmpty(name)) {
            return "2";
        }
        try {
            str = decryptValue((String) ConfigProvider2.getInstance().get(AdConfig.encryptedMethodPattern));
        } catch (IllegalArgumentException e2) {
            if (((Boolean) ConfigProvider2.getInstance().get(AdConfig.reportErrors)).booleanValue()) {
                Services.getNetworkMonitor().reportError(e2, "SdkIE");
            }
        }
        if (TextUtils.isEmpty(str)) {
            return "3";
        }
        try {
            // String.matches needs the whole method name to match the pattern, not just part of
            // it.
            for (Method method : this.context.getClassLoader().loadClass(name).getDeclaredMethods()) {
                if (method.getName().matches(str)) {
                    return "1";
                }
            }
            return "0";
        } catch (ClassNotFoundException e) {
            return "4";
        } catch (PatternSyntaxException e) {
            return "5";
        } catch (NoClassDefFoundError e) {
            return "6";
        } catch (SecurityException e) {
            return "7";
        }
    }

    public final String getSdkFlag() {
        if (!((Boolean) ConfigProvider2.getInstance().get(AdConfig.sdkCheckEnabled)).booleanValue()) {
            return null;
        }
        // If any of the three config strings is empty, the check is skipped entirely.
        if (((String) ConfigProvider2.getInstance().get(AdConfig.encryptedClassMap)).isEmpty() || ((String) ConfigProvider2.getInstance().get(AdConfig.encryptedMethodPattern)).isEmpty() || ((String) ConfigProvider2.getInstance().get(AdConfig.decryptionKey)).isEmpty()) {
            return null;
        }
        String str = (String) this.cache.get();
        // On a cache miss the caller gets null for now. The task re-checks under the lock, so
        // several queued tasks compute the status at most once.
        if (str.isEmpty()) {
            this.executor.execute(() -> {
                AtomicReference cache = this.cache;
                synchronized (cache) {
                    if (((String) cache.get()).isEmpty()) {
                        cache.set(resolveJarStatus());
                    }
                }
            });
            return null;
        }
        return str;
    }
}
