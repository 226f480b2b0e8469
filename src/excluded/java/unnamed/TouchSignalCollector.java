/*
 * Gathers touch statistics and turns them into an encoded signal string. The synchronized
 * onTouchEvent counts down, move, up and cancel events, sums the distance travelled in raw screen
 * coordinates, keeps up to six owned copies of recent up events and adds up scores from the
 * subclass hooks. The getSignal methods all call collectSignal, which picks a subclass builder by
 * kind (2 for view, 3 for tagged, any other value for plain), then builds and encodes the payload.
 * It returns a numeric code string on failure and can report timings. A successful tagged build
 * sets hasPendingReset, so the next touch event first clears the counters and frees the stored
 * events.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.pal.zzadi;
import com.google.android.gms.internal.pal.zzdm;

import java.util.LinkedList;

public abstract class TouchSignalCollector implements TouchSignalSource
{
    /**
     * Shared across instances and read by the constructor and by collectSignal; volatile makes a
     * new value visible to other threads. It may be null, and then no reporter is used.
     */
    public static volatile TaskHost sConfigProvider;
    /**
     * Score from computeTraceScore at the most recent up event; a failed computation keeps the
     * older value.
     */
    public long lastTraceScore;
    public long cancelCount;
    public float downX;
    public float downY;
    /**
     * Newest up-event copy, which is also an element of recentEvents.
     */
    public MotionEvent lastEvent;
    public long accumulatedAltScore;
    /**
     * Set after a tagged build and consumed at the start of the next onTouchEvent.
     */
    public boolean hasPendingReset;
    /**
     * Holds copies made with MotionEvent.obtain, which must be recycled when they are dropped; the
     * list is capped at six.
     */
    public final LinkedList<MotionEvent> recentEvents;
    public long upCount;
    /**
     * Only ever set to true in this class.
     */
    public boolean hasEvents;
    public double lastRawY;
    /**
     * The previous raw point, used to measure the next distance step.
     */
    public double lastRawX;
    public float downRawX;
    public float downRawY;
    public long downCount;
    /**
     * Sum of straight-line steps between raw points since the last down event.
     */
    public double totalDistance;
    /**
     * Stays null if the constructor's setup throws before the metrics are read; the scaled score
     * is then never added.
     */
    public DisplayMetrics displayMetrics;
    public long accumulatedScore;
    public long moveCount;
    
    public TouchSignalCollector(final Context context) {
        this.recentEvents = new LinkedList<>();
        this.downCount = 0L;
        this.moveCount = 0L;
        this.upCount = 0L;
        this.cancelCount = 0L;
        this.accumulatedScore = 0L;
        this.accumulatedAltScore = 0L;
        this.hasPendingReset = false;
        this.hasEvents = false;
        // Every Throwable is swallowed, so construction always completes; a failure in either init
        // path also skips reading the display metrics.
        try {
            // The flag decides between warming up SignalEncoder and initializing with the shared
            // provider.
            if (((Boolean)FlagRegistry.instance().read(AdsConfig.USE_ALTERNATE_ENCODER)).booleanValue()) {
                SignalEncoder.warmUp();
            }
            else {
                ProviderInitializer.initialize(TouchSignalCollector.sConfigProvider);
            }
            this.displayMetrics = context.getResources().getDisplayMetrics();
        }
        catch (Throwable t) {}
    }
    
    public abstract TaskParams createSignal(final Context p0, final SignalRequest p1);
    
    public abstract TaskParams createViewSignal(final Context p0, final View p1, final Activity p2);
    
    public abstract LongFieldRecord computeMotionSignal(final MotionEvent p0) throws zzdm;
    
    public abstract long computeTraceScore(final StackTraceElement[] p0) throws zzdm;
    
    public abstract TaskParams createTaggedViewSignal(final Context p0, final View p1, final Activity p2);
    
    @Override
    public final String getSignal(final Context context) {
        // Plain signals are refused on the main thread: fail is called with the message and null
        // is returned.
        if (!ThreadChecks.isMainThread()) {
            return this.collectSignal(context, null, 1, null, null, null);
        }
        CoroutineErrors.fail("The caller must not be called from the UI thread.");
        return null;
    }
    
    @Override
    public final synchronized void onTouchEvent(final MotionEvent motionEvent) {
        // Applies the reset requested by a tagged build before this event is handled.
        if (this.hasPendingReset) {
            this.lastTraceScore = 0L;
            this.downCount = 0L;
            this.moveCount = 0L;
            this.upCount = 0L;
            this.cancelCount = 0L;
            this.accumulatedScore = 0L;
            this.accumulatedAltScore = 0L;
            // Each lastEvent is also added to recentEvents, so recycling the list covers it;
            // lastEvent is recycled on its own only when the list is empty.
            if (this.recentEvents.size() > 0) {
                for (final MotionEvent motionEvent2 : this.recentEvents) {
                    motionEvent2.recycle();
                }
                this.recentEvents.clear();
            }
            else if (this.lastEvent != null) {
                this.lastEvent.recycle();
            }
            this.lastEvent = null;
            this.hasPendingReset = false;
        }
        // getAction, rather than getActionMasked, is used, so values with pointer-index bits match
        // no case; 0 to 3 are DOWN, UP, MOVE and CANCEL.
        switch (motionEvent.getAction()) {
            case 0: {
                // A down event restarts distance measurement from its own position.
                this.totalDistance = 0.0;
                this.lastRawX = motionEvent.getRawX();
                this.lastRawY = motionEvent.getRawY();
                break;
            }
            case 1:
            case 2: {
                final double rawX = motionEvent.getRawX();
                final double rawY = motionEvent.getRawY();
                final double lastRawX = this.lastRawX;
                final double lastRawY = this.lastRawY;
                // Up events add their final step as well. For example, moving from (100,100) to
                // (103,104) adds sqrt(9+16) = 5.
                this.totalDistance += Math.sqrt((rawX - lastRawX) * (rawX - lastRawX) + (rawY - lastRawY) * (rawY - lastRawY));
                this.lastRawX = rawX;
                this.lastRawY = rawY;
                break;
            }
        }
        switch (motionEvent.getAction()) {
            case 0: {
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                this.downRawX = motionEvent.getRawX();
                this.downRawY = motionEvent.getRawY();
                ++this.downCount;
                break;
            }
            case 1: {
                // Makes an owned copy because the framework may reuse the passed event after
                // dispatch.
                this.lastEvent = MotionEvent.obtain(motionEvent);
                this.recentEvents.add(this.lastEvent);
                // A seventh stored event removes and recycles the oldest one, so six remain.
                if (this.recentEvents.size() > 6) {
                    this.recentEvents.remove().recycle();
                }
                ++this.upCount;
                try {
                    // Passes the stack at this call site to the subclass; a zzdm failure keeps the
                    // previous score.
                    this.lastTraceScore = this.computeTraceScore(new Throwable().getStackTrace());
                }
                catch (zzdm zzdm2) {}
                break;
            }
            case 2: {
                // One move event can carry batched history samples; three history samples count as
                // four moves.
                this.moveCount += 1 + motionEvent.getHistorySize();
                try {
                    final LongFieldRecord computeMotionSignal = this.computeMotionSignal(motionEvent);
                    // Adds a part only when both offsets are present; for example, offsets 2 and 3
                    // add 5.
                    if (computeMotionSignal.startOffset != null && computeMotionSignal.endOffset != null) {
                        this.accumulatedScore += computeMotionSignal.startOffset + computeMotionSignal.endOffset;
                    }
                    // The scaled pair counts only if display metrics are available.
                    if (this.displayMetrics != null && computeMotionSignal.scaledStartOffset != null && computeMotionSignal.scaledEndOffset != null) {
                        this.accumulatedAltScore += computeMotionSignal.scaledStartOffset + computeMotionSignal.scaledEndOffset;
                    }
                }
                catch (zzdm zzdm3) {}
                break;
            }
            case 3: {
                ++this.cancelCount;
                break;
            }
        }
        this.hasEvents = true;
    }
    
    @Override
    public final String getSignalFromBytes(final Context context, final byte[] array) {
        // Same as getSignal, but also hands the request bytes to collectSignal.
        if (!ThreadChecks.isMainThread()) {
            return this.collectSignal(context, null, 1, null, null, array);
        }
        CoroutineErrors.fail("The caller must not be called from the UI thread.");
        return null;
    }
    
    @Override
    public final String getSignalForView(final Context context, final View view, final Activity activity) {
        // View and tagged signals skip the main-thread check.
        return this.collectSignal(context, null, 2, view, activity, null);
    }
    
    @Override
    public final String getSignalForTag(final Context context, final String s, final View view, final Activity activity) {
        // The tag string s is later handed to the encoder; other kinds pass null.
        return this.collectSignal(context, s, 3, view, activity, null);
    }
    
    public final String collectSignal(final Context context, final String s, int n, final View view, final Activity activity, final byte[] array) {
        SignalRequest request = null;
        // A null or empty array leaves request null. A zzadi parse failure also leaves it null and
        // continues, while a NullPointerException returns "3" at once.
        if (array != null && array.length > 0) {
            try {
                request = SignalRequest.parseFrom(array, ParserExtensions.defaults());
            }
            catch (zzadi ignored) {}
            catch (NullPointerException ex) {
                return Integer.toString(3);
            }
        }
        final long currentTimeMillis = System.currentTimeMillis();
        // Timing reports need both this flag and a non-null reporter; s2 labels every report with
        // the encoder in use.
        final boolean reportTimings = (Boolean)FlagRegistry.instance().read(AdsConfig.REPORT_LATENCY);
        LatencyReporter reporter = null;
        String s2 = null;
        if (reportTimings) {
            reporter = ((TouchSignalCollector.sConfigProvider != null) ? TouchSignalCollector.sConfigProvider.getReporter() : null);
            s2 = (((Boolean)FlagRegistry.instance().read(AdsConfig.USE_ALTERNATE_ENCODER)) ? "be" : "te");
        }
        // Reported event codes tell the signal kind apart and whether building or encoding it failed.
        SignalBuilder builder = null;
        int eventCode;
        try {
            // For example, kind 2 reports 1008 after a successful build, 1009 if the build throws,
            // 1010 after encoding and 1011 if encoding throws.
            if (n == 3) {
                builder = this.createTaggedViewSignal(context, view, activity);
                eventCode = 1002;
                // Runs only if createTaggedViewSignal returned without throwing.
                this.hasPendingReset = true;
            }
            else if (n == 2) {
                builder = this.createViewSignal(context, view, activity);
                eventCode = 1008;
            }
            else {
                builder = this.createSignal(context, request);
                eventCode = 1000;
            }
            if (reportTimings && reporter != null) {
                // The reported time covers only builder creation, because the start time is read
                // after request parsing.
                reporter.report(eventCode, -1, System.currentTimeMillis() - currentTimeMillis, s2, null);
            }
        }
        catch (Exception ex2) {
            if (reportTimings && reporter != null) {
                int failureCode;
                if (n == 3) {
                    failureCode = 1003;
                }
                else if (n == 2) {
                    failureCode = 1009;
                }
                else {
                    failureCode = 1001;
                    n = 1;
                }
                reporter.report(failureCode, -1, System.currentTimeMillis() - currentTimeMillis, s2, ex2);
            }
        }
        // Encoding is timed separately from building.
        final long currentTimeMillis2 = System.currentTimeMillis();
        try {
            String result;
            // A missing builder or a zero-size payload returns "5" without encoding.
            if (builder == null || ((SignalPayload)builder.build()).payloadSize() == 0) {
                result = Integer.toString(5);
            }
            else {
                result = SignalEncoder.encode((SignalPayload)builder.build(), s);
                if (reportTimings && reporter != null) {
                    int encodeCode;
                    if (n == 3) {
                        encodeCode = 1006;
                    }
                    else if (n == 2) {
                        encodeCode = 1010;
                    }
                    else {
                        encodeCode = 1004;
                    }
                    reporter.report(encodeCode, -1, System.currentTimeMillis() - currentTimeMillis2, s2, null);
                }
            }
            return result;
        }
        catch (Exception ex3) {
            if (reportTimings && reporter != null) {
                int encodeFailureCode;
                if (n == 3) {
                    encodeFailureCode = 1007;
                }
                else if (n == 2) {
                    encodeFailureCode = 1011;
                }
                else {
                    encodeFailureCode = 1005;
                }
                reporter.report(encodeFailureCode, -1, System.currentTimeMillis() - currentTimeMillis2, s2, ex3);
            }
            // Any exception while building or encoding the payload returns "7", after the matching
            // failure code is reported when reporting is on.
            return Integer.toString(7);
        }
    }
}
