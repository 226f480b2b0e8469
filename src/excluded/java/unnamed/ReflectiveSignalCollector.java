/*
 * Collects signal tokens by calling methods on an arbitrary target object through reflection,
 * looking each one up by name on the target's own class at every call. initialize, closeSession,
 * getVersion and zzd call init, close, lcs and he, and turn any failure into a zzfwz with a
 * per-method code. The three signal getters instead fill a parameter map from paramsSource, pass
 * it to xss, and encode the returned bytes as a Base64 token, giving null on failure. Every method
 * that calls into the target is synchronized on the collector, so reflective calls never overlap.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzfwz;
import com.google.android.gms.internal.ads.zzian;

import java.util.Map;

public final class ReflectiveSignalCollector implements SignalCollector {
    public final Object target;

    public final SignalConfig config;

    public final MapProvider paramsSource;

    public final Reporter reporter;

    /**
     * When true, each signal getter clears its parameter map after xss returns, so values put for
     * one call, such as the context or view, do not stay in the map.
     */
    public final boolean clearAfterUse;

    public ReflectiveSignalCollector(Object target, SignalConfig signalConfig, MapProvider mapProvider, Reporter reporter, boolean clearAfterUse) {
        this.target = target;
        this.config = signalConfig;
        this.paramsSource = mapProvider;
        this.reporter = reporter;
        this.clearAfterUse = clearAfterUse;
    }

    /**
     * Returns null for null input, which is how a failed computeSignalBytes reaches callers of the
     * signal getters. Otherwise the bytes go into a proto message whose serialized form is
     * Base64-encoded with flags 11, that is URL_SAFE, NO_WRAP and NO_PADDING (8 + 2 + 1).
     */
    public static String encodeToken(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        ProtoBuilder10 builder = com.google.android.gms.internal.ads.b0.c0();
        builder.D(5);
        builder.A(zzian.B(bytes, 0, bytes.length));
        return Base64.encodeToString(((com.google.android.gms.internal.ads.b0) builder.v()).i(), 11);
    }

    public final SignalConfig getConfig() {
        return this.config;
    }

    /**
     * getDeclaredMethod finds only methods declared by the target's own class, not inherited ones.
     * A missing method, a null or non-Boolean return, or an exception inside init all surface as
     * zzfwz with code 2001.
     */
    public final synchronized boolean initialize() throws zzfwz {
        try {
            return ((Boolean) this.target.getClass().getDeclaredMethod("init", new Class[0]).invoke(this.target, new Object[0])).booleanValue();
        } catch (Exception e) {
            throw new zzfwz(2001, e);
        }
    }

    /**
     * The elapsed time is reported under 3001 only when close returns normally; any failure skips
     * the report and throws zzfwz with code 2003.
     */
    public final synchronized void closeSession() throws zzfwz {
        try {
            long startTime = System.currentTimeMillis();
            this.target.getClass().getDeclaredMethod("close", new Class[0]).invoke(this.target, new Object[0]);
            this.reporter.recordDuration(3001, System.currentTimeMillis() - startTime);
        } catch (Exception e) {
            throw new zzfwz(2003, e);
        }
    }

    /**
     * Uses the same lookup rules as initialize; a null or non-Integer return becomes zzfwz with
     * code 2006.
     */
    public final synchronized int getVersion() throws zzfwz {
        try {
            return ((Integer) this.target.getClass().getDeclaredMethod("lcs", new Class[0]).invoke(this.target, new Object[0])).intValue();
        } catch (Exception e) {
            throw new zzfwz(2006, e);
        }
    }

    /**
     * Unlike the other target calls, this never throws. A failure is reported under 2007 with the
     * time spent so far, and null is returned, which encodeToken passes on as a null token.
     */
    public final synchronized byte[] computeSignalBytes(Map extraParams, Map params) {
        long startTime = System.currentTimeMillis();
        try {
            return (byte[]) this.target.getClass().getDeclaredMethod("xss", Map.class, Map.class).invoke(this.target, null, params);
        } catch (Exception e) {
            this.reporter.recordError(2007, System.currentTimeMillis() - startTime, e);
            return null;
        }
    }

    /**
     * Builds the map for mode q. paramsSource.zzb() supplies the map, and f, ctx and aid are set
     * before xss reads it.
     */
    @Override
    public final synchronized String getSignal(Context context, String id) {
        Map<String, Object> params = this.paramsSource.zzb();
        params.put("f", "q");
        params.put("ctx", context);
        params.put("aid", null);
        byte[] signalBytes = computeSignalBytes(null, params);
        // Clearing comes after xss because the target reads the map during the call; the token is
        // then encoded from the bytes already returned.
        if (this.clearAfterUse) {
            params.clear();
        }
        return encodeToken(signalBytes);
    }

    /**
     * Follows the same flow as getSignal, with f set to c and the click signal, view and activity
     * added; the map comes from paramsSource.zzd().
     */
    @Override
    public final synchronized String getSignalWithView(Context context, String id, String clickSignal, View view, Activity activity) {
        Map<String, Object> params = this.paramsSource.zzd();
        params.put("f", "c");
        params.put("ctx", context);
        params.put("cs", clickSignal);
        params.put("aid", null);
        params.put("view", view);
        params.put("act", activity);
        byte[] signalBytes = computeSignalBytes(null, params);
        if (this.clearAfterUse) {
            params.clear();
        }
        return encodeToken(signalBytes);
    }

    /**
     * Follows the same flow with f set to v, using paramsSource.zzc(), with the view and activity
     * added but no click signal.
     */
    @Override
    public final synchronized String zzb(Context context, String id, View view, Activity activity) {
        Map<String, Object> params = this.paramsSource.zzc();
        params.put("f", "v");
        params.put("ctx", context);
        params.put("aid", null);
        params.put("view", view);
        params.put("act", activity);
        byte[] signalBytes = computeSignalBytes(null, params);
        if (this.clearAfterUse) {
            params.clear();
        }
        return encodeToken(signalBytes);
    }

    /**
     * Passes the motion event to the target's he method in a map from paramsSource.zze(), which
     * this method does not clear. The duration is reported under 3003 only on success, and any
     * failure throws zzfwz with code 2005.
     */
    @Override
    public final synchronized void zzd(String id, MotionEvent motionEvent) throws zzfwz {
        try {
            long startTime = System.currentTimeMillis();
            Object[] args = new Object[1];
            Map<String, Object> params = this.paramsSource.zze();
            args[0] = params;
            params.put("aid", null);
            params.put("evt", motionEvent);
            this.target.getClass().getDeclaredMethod("he", Map.class).invoke(this.target, args);
            this.reporter.recordDuration(3003, System.currentTimeMillis() - startTime);
        } catch (Exception e) {
            throw new zzfwz(2005, e);
        }
    }
}
