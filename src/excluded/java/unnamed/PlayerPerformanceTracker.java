/*
 * Keeps per-session playback telemetry in a map keyed by session id and turns it into a logged
 * report. startSession or prepareSession must create the entry first; every other per-session
 * method looks the id up and silently does nothing for an unknown id. While a session is open,
 * calls record start and end times, timestamps, error flags and fetch records into its
 * ProgressState. reportResult copies those values and a computed duration into the report builder,
 * and endSession attaches the fetch history, logs the built report and drops the entry.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.source.preload.PreloadException;

import com.peltador.android.videomedia3.performancetracker.FetchRecord;
import com.peltador.android.videomedia3.performancetracker.PerformanceTracker2;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

public final class PlayerPerformanceTracker implements PerformanceTracker2 {
    /**
     * Insertion-ordered map from session id to its mutable progress state; an entry lives from
     * startSession or prepareSession until endSession.
     */
    public final Map<String, ProgressState> sessions = new LinkedHashMap();

    @Override
    public void markStart(String sessionId) {
        ProgressState p = sessions.get(sessionId);
        if (p == null) {
            return;
        }
        // -1 means the start time is not yet set, so only the first markStart for a session takes
        // effect and later calls keep the original time.
        if (p.getStartTime() != -1) {
            return;
        }
        p.setStartTime(System.currentTimeMillis());
    }

    @Override
    public void startSession(String sessionId) {
        ProgressState progressState = new ProgressState(null, 0, 0, null, 0, 0, null, 127, null);
        progressState.getSource().setVideoUrl(sessionId);
        Unit unit = Unit.INSTANCE;
        // putIfAbsent keeps any existing state, so calling this for an open session does not reset
        // its times or records; the newly built object is then discarded.
        sessions.putIfAbsent(sessionId, progressState);
    }

    @Override
    public void recordTimestamp(String sessionId, long fetchStartTime) {
        ProgressState p = sessions.get(sessionId);
        if (p == null) {
            return;
        }
        List<Long> items = p.getItems();
        if (items == null) {
            return;
        }
        // Appended in call order; clearTimestamps empties this same list.
        items.add(Long.valueOf(fetchStartTime));
    }

    @Override
    public void onPreloadError(String sessionId, PreloadException cacheError) {
        ProgressState p = sessions.get(sessionId);
        if (p == null) {
            return;
        }
        PlaybackReport.Builder source = p.getSource();
        if (source != null) {
            // Sets the count to 1 rather than adding to it, so the report shows whether a preload
            // error happened, not how many.
            source.setPreloadErrorCount(1);
        }
    }

    @Override
    public void onLoadError(String sessionId, IOException cacheError) {
        ProgressState p = sessions.get(sessionId);
        if (p == null) {
            return;
        }
        PlaybackReport.Builder source = p.getSource();
        if (source != null) {
            // As with preload errors, repeated load errors still leave the count at 1.
            source.setLoadErrorCount(1);
        }
    }

    @Override
    public void markEnd(String sessionId) {
        ProgressState progressState = sessions.get(sessionId);
        // The end time is recorded only after a start time exists and only once; a markEnd before
        // markStart is ignored rather than remembered.
        if (progressState != null && progressState.getStartTime() != -1 && progressState.getEndTime() == -1) {
            Long now = Long.valueOf(System.currentTimeMillis());
            progressState.setEndTime(now.longValue());
        }
    }

    @Override
    public void onFetch(String fetchUrl) {
    }

    @Override
    public void recordSecondaryFetch(String sessionId, FetchRecord.NamedFetch cacheFetch) {
        List<FetchRecord.NamedFetch> fetches;
        ProgressState p = sessions.get(sessionId);
        if (p == null) {
            return;
        }
        FetchHistory history = p.getFetchHistory();
        // A missing history or list skips the record instead of creating one.
        if (history == null || (fetches = history.getSecondaryFetches()) == null) {
            return;
        }
        fetches.add(cacheFetch);
    }

    @Override
    public void recordPrimaryFetch(String sessionId, FetchRecord.NamedFetch cacheFetch) {
        List<FetchRecord.NamedFetch> fetches;
        ProgressState p = sessions.get(sessionId);
        if (p == null) {
            return;
        }
        FetchHistory history = p.getFetchHistory();
        if (history == null || (fetches = history.getPrimaryFetches()) == null) {
            return;
        }
        fetches.add(cacheFetch);
    }

    @Override
    public void prepareSession(String sessionId) {
        // Identical to startSession, so either call opens a session and a second call on the same
        // id changes nothing.
        ProgressState progressState = new ProgressState(null, 0, 0, null, 0, 0, null, 127, null);
        progressState.getSource().setVideoUrl(sessionId);
        Unit unit = Unit.INSTANCE;
        sessions.putIfAbsent(sessionId, progressState);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, boolean isLoading) {
    }

    @Override
    public void onSessionUpdated(String sessionId) {
    }

    @Override
    public void logPlaybackStats(String sessionId, StatsAggregate statsAggregate) {
        ProgressState p = sessions.get(sessionId);
        if (p == null) {
            return;
        }
        TrackerLog trackerLog = TrackerLog.INSTANCE;
        Locale locale = Locale.US;
        // Left-justifies each label to 25 characters, e.g. "Video URL" plus 16 spaces, then a
        // colon, a space and the value, so the values line up in one column.
        String format = "%-25s: %s";
        // Built only from the aggregate passed in plus the session's video URL; play time becomes
        // whole seconds by integer division, so 12,999 ms prints as 12.
        String message = "\n---------- Playback stats ---------\n"
                + String.format(locale, format, Arrays.copyOf(new Object[]{"Video URL", p.getSource().getVideoUrl()}, 2))
                + "\n" + String.format(locale, format,
                Arrays.copyOf(new Object[]{"Playback count", Integer.valueOf(statsAggregate.playbackCount)}, 2)) + "\n"
                + String.format(locale, format,
                Arrays.copyOf(new Object[]{"Ended count", Integer.valueOf(statsAggregate.endedCount)}, 2)) + "\n"
                + String.format(locale, format,
                Arrays.copyOf(new Object[]{"Total play time, s", Long.valueOf(statsAggregate.getTotalPlayTimeMs() / 1000L)}, 2)) + "\n"
                + String.format(locale, format,
                Arrays.copyOf(new Object[]{"Total pause count", Integer.valueOf(statsAggregate.pauseCount)}, 2)) + "\n"
                + String.format(locale, format,
                Arrays.copyOf(new Object[]{"Total seek count", Integer.valueOf(statsAggregate.seekCount)}, 2)) + "\n"
                + String.format(locale, format,
                Arrays.copyOf(new Object[]{"Total seek time, ms", Long.valueOf(statsAggregate.getTotalSeekTimeMs())}, 2)) + "\n"
                + String.format(locale, format,
                Arrays.copyOf(new Object[]{"Mean bandwidth", Integer.valueOf(statsAggregate.getMeanBandwidth())}, 2)) + "\n"
                + String.format(locale, format,
                Arrays.copyOf(new Object[]{"Total dropped frames", Long.valueOf(statsAggregate.droppedFrames)}, 2)) + "\n"
                + String.format(locale, format,
                Arrays.copyOf(new Object[]{"Rebuffer Count", Integer.valueOf(statsAggregate.rebufferCount)}, 2)) + "\n"
                + String.format(locale, format,
                Arrays.copyOf(new Object[]{"Rebuffer total durations, ms", Long.valueOf(statsAggregate.getRebufferDurationMs())}, 2)) + "\n"
                + String.format(locale, format,
                Arrays.copyOf(new Object[]{"Fatal error count", Integer.valueOf(statsAggregate.fatalErrorCount)}, 2)) + "\n"
                + String.format(locale, format,
                Arrays.copyOf(new Object[]{"Non fatal error count", Integer.valueOf(statsAggregate.nonFatalErrorCount)}, 2))
                + "\n----------------------------------------\n";
        Logger.logDebug("PlayerPerformanceTracker: ".concat(message));
    }

    @Override
    public void endSession(String sessionId) {
        ProgressState progressState = sessions.get(sessionId);
        if (progressState != null) {
            // The fetch history is handed to the builder only here, so lists filled by the record
            // methods reach the built report only at session end.
            progressState.getSource().setFetchHistory(progressState.getFetchHistory());
            Logger.logDebug("PlayerPerformanceTracker: " + progressState.getSource().build());
        }
        // Removal runs even when no state was found, and after this every call with this id is
        // ignored until the session is started again.
        sessions.remove(sessionId);
    }

    @Override
    public void clearTimestamps(String fetchUrl, String attemptedError) {
        // The first argument is used as the session key, as sessionId is elsewhere; the error text
        // is not read.
        ProgressState p = sessions.get(fetchUrl);
        if (p == null) {
            return;
        }
        List<Long> items = p.getItems();
        if (items == null) {
            return;
        }
        items.clear();
    }

    @Override
    public void recordFetchEvent(String sessionId, FetchRecord.FetchEvent fetchEvent) {
        List<FetchRecord.FetchEvent> fetches;
        ProgressState p = sessions.get(sessionId);
        if (p == null) {
            return;
        }
        FetchHistory history = p.getFetchHistory();
        if (history == null || (fetches = history.getFetchEvents()) == null) {
            return;
        }
        fetches.add(fetchEvent);
    }

    @Override
    public void reportResult(String sessionId, String transferId, int tracingId, int spanId, PlaybackException loadError, Exception error) {
        ProgressState p = sessions.get(sessionId);
        if (p == null) {
            return;
        }
        p.getSource().setTracingId(tracingId);
        p.getSource().setSpanId(spanId);
        p.getSource().setAttempts(p.getAttempts());
        p.getSource().setItems(p.getItems());
        p.getSource().setMaxAttempts(p.getMaxAttempts());
        // -1 marks a session that was not both started and ended
        long noDuration = -1;
        long startTime = p.getStartTime();
        // Duration is end minus start when both are set, e.g. start 1,000 and end 1,750 give 750;
        // if either is still -1 the report gets -1.
        if (startTime != -1) {
            long endTime = p.getEndTime();
            if (endTime != -1) {
                long duration = endTime - startTime;
                p.getSource().setDuration(duration);
                return;
            }
        }
        p.getSource().setDuration(noDuration);
    }
}
