/*
 * Builds a t8v on the s5x executor, controlled by config values read through isr.c(). The task
 * returns a t8v holding dwv.a() only when W7 is true, the format is not 2, and the value formatted
 * from the request holder's d field appears in a comma-separated list. Every other path returns a
 * t8v holding null.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TokenSupplier implements dkv {

    public final s5x executor;
    public final gvv requestHolder;
    public final int format;

    public TokenSupplier(s5x executor, gvv requestHolder, dwv signalSource, int format) {
        this.executor = executor;
        this.requestHolder = requestHolder;
        this.format = format;
    }

    @Override
    public final xgc zza() {
        return executor.X0(() -> {
            if ((Boolean) isr.c().d(jyr.W7)) {
                gvv deviceEntry = requestHolder;
                // Format 2 always skips the list check and falls through to the null result.
                if (format != 2) {
                    String formatString = fgq.c(deviceEntry.d);
                    List<String> formatStrings;
                    boolean useAltFormat = (Boolean) isr.c().d(jyr.Y7);
                    // Y7 chooses whether the list comes from Z7 or from X7.
                    if (useAltFormat) {
                        String altFormatStrings = (String) isr.c().d(jyr.Z7);
                        // split keeps any spaces around entries, so an entry matches only if its
                        // text is exactly the same.
                        formatStrings = Arrays.asList(altFormatStrings.split(","));
                    } else {
                        String formatStringsConfig = (String) isr.c().d(jyr.X7);
                        formatStrings = Arrays.asList(formatStringsConfig.split(","));
                    }
                    if (formatStrings.contains(fgq.b(formatString))) {
                        return new t8v(dwv.a());
                    }
                }
            }
            return new t8v(null);
        });
    }

    @Override
    public final int zzb() {
        // Always 5, no matter what the format is.
        return 5;
    }
}
