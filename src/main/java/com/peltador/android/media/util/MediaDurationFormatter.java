package com.peltador.android.media.util;

import com.peltador.android.utils.TimeDuration;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Formats a media position or length for the player controls: "m:ss" under an hour, "h:mm:ss"
 * from an hour on. Parts of a second are dropped; a negative duration counts as zero.
 */
public class MediaDurationFormatter {

    public String stringForTime(TimeDuration timeDuration) {
        long totalSeconds = Math.max(0L, timeDuration.convertTo(TimeUnit.SECONDS));
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
