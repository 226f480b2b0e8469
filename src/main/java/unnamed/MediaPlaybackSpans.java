/*
 * Keeps one "waiting to play" performance span per trackable media item, keyed by the item's span
 * key. Start events open a span only if none is open for that key. End events remove the span and
 * close it with their reason. Every start and end first closes spans open for 120000 ms or more
 * with a timeout reason, and closeAllSpans times out every span. Null items, untrackable items and
 * items without a key are ignored.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.media.common.NYTMediaItem;
import com.peltador.android.media.performance.SpanEndReason;
import com.peltador.android.media.performance.SpanStartReason;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public class MediaPlaybackSpans {
    // Spans still open after this long are closed with a timeout reason.
    private static final long SPAN_TIMEOUT_MILLIS = 120000L;

    public final PerformanceTracer analytics;
    public final MediaAttributeProvider itemBuilder;
    public final Clock clock;
    /**
     * Maps span key to TimedSpan. Each span is removed from the map before it is ended, so only
     * the caller that removed it ends it.
     */
    public final ConcurrentHashMap activeSpans;

    public MediaPlaybackSpans(PerformanceTracer analytics, MediaAttributeProvider itemBuilder, Clock clock) {
        this.analytics = analytics;
        this.itemBuilder = itemBuilder;
        this.clock = clock;
        this.activeSpans = new ConcurrentHashMap<>();
    }

    public static TimedSpan createSpan(MediaPlaybackSpans spans, NYTMediaItem item, SpanStartReason reason, String key) {
        // The attributes are the item's attributes from MediaSpanItems plus the start reason. The
        // start time comes from the clock and is used later for the timeout check.
        PerformanceSpan timedSpan = spans.analytics.startSpan("Media.Player.WaitingToPlay",
                MapsKt.plus(MediaSpanItems.attributesOf(item, spans.itemBuilder),
                        MapsKt.mapOf(TuplesKt.to("attributes.media.reason_for_starting", reason.getValue()))));
        return new TimedSpan(timedSpan, spans.clock.nowMillis());
    }

    public static TimedSpan computeSpan(Function1 function, Object key) {
        return (TimedSpan) function.invoke(key);
    }

    public static void closeSpan$default(MediaPlaybackSpans spans, TimedSpan timedSpan, SpanEndReason reason,
            String message, int mask, Object handler) {
        // A non-null handler marks a super call, which is rejected. Mask bit 2 means message was
        // omitted and becomes null, as closeAllSpans does.
        if (handler == null) {
            spans.closeSpan(timedSpan, reason, (mask & 2) != 0 ? null : message);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
    }

    public static void closeSpanForItem$default(MediaPlaybackSpans spans, NYTMediaItem item, SpanEndReason reason,
            String message, int mask, Object handler) {
        if (handler == null) {
            // Here mask bit 4 marks message as omitted; endPaused and endPlayed pass 4 to close
            // without a message.
            spans.closeSpanForItem(item, reason, (mask & 4) != 0 ? null : message);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: end");
    }

    public final void closeSpan(TimedSpan timedSpan, SpanEndReason reason, String message) {
        timedSpan.getSpan().setAttribute("attributes.media.reason_for_ending", reason.getValue());
        if (reason == SpanEndReason.Error) {
            // An error span uses the message as its error text, or the reason's value when there
            // is no message.
            timedSpan.getSpan().setError(message == null ? reason.getValue() : message);
        }
        timedSpan.getSpan().end();
    }

    public final void closeSpanForItem(NYTMediaItem from, SpanEndReason reason, String message) {
        this.closeTimedOutSpans();
        if (from == null) {
            return;
        }
        NYTMediaItem item = MediaSpanItems.isTrackable(from) ? from : null;
        if (item == null) {
            return;
        }
        String key = MediaSpanItems.spanKey(item);
        if (key == null) {
            return;
        }
        // Because the span is removed before closing, a second end event for the same item finds
        // nothing and returns.
        TimedSpan timedSpan = (TimedSpan) this.activeSpans.remove(key);
        if (timedSpan == null) {
            return;
        }
        this.closeSpan(timedSpan, reason, message);
    }

    public final void startBuffering(NYTMediaItem from) {
        this.checkPlayerItem(from, SpanStartReason.Buffering);
    }

    public final void endWithError(NYTMediaItem from, String message) {
        this.closeSpanForItem(from, SpanEndReason.Error, message);
    }

    public final void endPaused(NYTMediaItem from) {
        closeSpanForItem$default(this, from, SpanEndReason.Paused, null, 4, null);
    }

    public final void startPlayRateChanged(NYTMediaItem from) {
        this.checkPlayerItem(from, SpanStartReason.PlayRateChanged);
    }

    public final void startPlayRequested(NYTMediaItem from) {
        this.checkPlayerItem(from, SpanStartReason.PlayRequested);
    }

    public final void closeAllSpans() {
        Set keys = this.activeSpans.keySet();
        // The loop iterates a copied list of keys. A remove that returns null means another caller
        // already took that span.
        for (String key : (List<String>) CollectionsKt.toList((Iterable) keys)) {
            TimedSpan timedSpan = (TimedSpan) this.activeSpans.remove(key);
            if (timedSpan != null) {
                closeSpan$default(this, timedSpan, SpanEndReason.Timeout, null, 2, null);
            }
        }
    }

    public final void endPlayed(NYTMediaItem from) {
        closeSpanForItem$default(this, from, SpanEndReason.Played, null, 4, null);
    }

    public final void startSeek(NYTMediaItem from) {
        this.checkPlayerItem(from, SpanStartReason.Seek);
    }

    public final void checkPlayerItem(NYTMediaItem from, SpanStartReason reason) {
        this.closeTimedOutSpans();
        if (from == null) {
            return;
        }
        NYTMediaItem item = !MediaSpanItems.isTrackable(from) ? null : from;
        if (item == null) {
            return;
        }
        String key = MediaSpanItems.spanKey(item);
        if (key == null) {
            return;
        }
        Function1 function = spanKey -> createSpan(this, item, reason, (String) spanKey);
        // computeIfAbsent creates and starts a span only for an absent key, so repeated start
        // events keep the first span and its start time.
        this.activeSpans.computeIfAbsent(key, spanKey -> computeSpan(function, spanKey));
    }

    public final void closeTimedOutSpans() {
        if (this.activeSpans.isEmpty()) {
            return;
        }
        long timeoutCutoff = this.clock.nowMillis();
        Set entries = this.activeSpans.entrySet();
        Iterable iterable = (Iterable) entries;
        ArrayList pairs = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            // Entries are copied into pairs first, so the removals below do not affect the
            // iteration.
            pairs.add(TuplesKt.to(entry.getKey(), entry.getValue()));
        }
        for (Pair pair : (ArrayList<Pair>) pairs) {
            String key = (String) pair.getFirst();
            TimedSpan timedSpan = (TimedSpan) pair.getSecond();
            // A span expires when now minus its start is at least 120000. For example, a span
            // started at 1000 closes at 121000 but stays open at 120999. The two-argument remove
            // succeeds only if the key still maps to this same span, so a span that another caller
            // replaced or removed is not closed twice.
            if (timeoutCutoff - timedSpan.getStartTimeMillis() >= SPAN_TIMEOUT_MILLIS
                    && this.activeSpans.remove(key, timedSpan)) {
                closeSpan$default(this, timedSpan, SpanEndReason.Timeout, null, 2, null);
            }
        }
    }

    /**
     * Pairs an open span with the clock time at which it started.
     */
    public static final class TimedSpan {
        public final PerformanceSpan span;
        public final long startTimeMillis;

        public TimedSpan(PerformanceSpan span, long startTimeMillis) {
            this.span = span;
            this.startTimeMillis = startTimeMillis;
        }

        public final PerformanceSpan getSpan() {
            return this.span;
        }

        public final long getStartTimeMillis() {
            return this.startTimeMillis;
        }
    }
}
