/*
 * Reads the WebView variations header, keeps it as a string, and decodes it into a parsed seed
 * object and, when a config flag allows, a second parsed form that getEncodedSeed re-encodes.
 * startFetch runs the first load at most once, gated by the enabled flag. Each successful load can
 * then reschedule itself on the shared executor, so refreshes form a chain of one-shot tasks.
 */
package unnamed;

import android.util.Base64;

import com.google.android.gms.internal.ads.db;
import com.google.android.gms.internal.ads.pc;
import com.google.android.gms.internal.ads.zzicg;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Used to load and store the Chrome Variations seed.
 */
public final class ChromeVariationsLoader {
    public String variationsSeed; // Encoded bytes

    public pc compressedSeed;
    public db seedProto;
    public final ScheduledExecutorService scheduler;
    public final AtomicBoolean fetchStarted = new AtomicBoolean(false);

    public ChromeVariationsLoader(final VariationsSource source, final ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    public final void startFetch() {
        // The enabled flag is read before getAndSet, so while the feature is off fetchStarted
        // stays false and a later call can still start the load.
        if (((Boolean) ConfigProvider2.getInstance().getValue(AdConfig.CHROME_VARIATIONS_ENABLED)).booleanValue() && !this.fetchStarted.getAndSet(true)) {
            this.loadVariations();
        }
    }

    public final String getEncodedSeed() {
        final pc compressedSeed = this.compressedSeed;
        if (compressedSeed != null) {
            // Flags 10 are Base64.URL_SAFE | Base64.NO_WRAP, matching the decode in
            // loadVariations; returns null until a load has run with the compressed-seed flag on.
            return Base64.encodeToString(compressedSeed.i(), 10);
        }
        return null;
    }

    public final String getVariationsSeed() {
        return this.variationsSeed;
    }

    public final db getSeedProto() {
        return this.seedProto;
    }

    public final void loadVariations() {
        try {
            String variations = null;
            if (WebViewFeatures.isSupported("GET_VARIATIONS_HEADER")) {
                variations = WebViewSupport.getVariationsHeader();
            }

            // An unsupported or empty header returns without touching earlier values and without
            // scheduling another run, which ends any refresh chain.
            if (variations == null || variations.isEmpty()) {
                return;
            }

            // Stored before decoding, so if a later step throws, this string is new while
            // seedProto and compressedSeed keep their earlier values.
            this.variationsSeed = variations;
            byte[] decoded = Base64.decode(variations, 10);

            this.seedProto = db.c0(decoded, ExtensionRegistries.empty());
            if (((Boolean) ConfigProvider2.getInstance().getValue(AdConfig.CHROME_VARIATIONS_COMPRESSED_SEED_ENABLED)).booleanValue()) {
                this.compressedSeed = pc.c0(decoded, ExtensionRegistries.empty());
            }

            if (((Boolean) ConfigProvider2.getInstance().getValue(AdConfig.CHROME_VARIATIONS_REFRESH_ENABLED)).booleanValue()
                    && ((Boolean) ConfigProvider2.getInstance().getValue(AdConfig.CHROME_VARIATIONS_ENABLED)).booleanValue()) {
                // For example, an interval of 30 runs loadVariations again 30 minutes later, and
                // that run schedules the next only if both flags are still on; a caught exception
                // skips this step.
                scheduler.schedule(
                        this::loadVariations,
                        ((Integer) ConfigProvider2.getInstance().getValue(AdConfig.CHROME_VARIATIONS_REFRESH_INTERVAL_MINUTES)).intValue(),
                        TimeUnit.MINUTES
                );
            }
        } catch (IllegalArgumentException | zzicg e) {
            Services.get().reportException(e, "ChromeVariations");
        }
    }
}
