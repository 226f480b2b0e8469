/*
 * Watches whether a playing item has reached its end without moving on. Each update reads the
 * current period uid, window index, ad index, position and duration from the player. While
 * playback is short of the end, it schedules message 3 on the callbacks handler for the expected
 * end time. Once the position reaches the duration, it records that state and reports an error if
 * the state lasts for timeoutMs.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzfb;

import java.util.Objects;

public final class PlaybackProgressTracker {
    public Object lastValue;
    public int lastIndex;
    public int lastState;
    public long lastChangeTimeMs;
    /**
     * True while a stall at the end is being timed; cleared whenever playback is not at its end.
     */
    public boolean waiting;
    public final PlayerHolder playerHolder;
    public final int timeoutMs;

    public PlaybackProgressTracker(PlayerHolder playerHolder, int timeoutMs) {
        this.playerHolder = Objects.requireNonNull(playerHolder);
        this.timeoutMs = timeoutMs;
    }

    public final void update() {
        PlayerHolder playerHolder = this.playerHolder;
        Timeline currentTimeline = playerHolder.getPlayer().zzq();
        Object uidOfPeriod = currentTimeline.g() ? null : currentTimeline.f(playerHolder.getPlayer().zzr());
        Player player = playerHolder.getPlayer();
        Player player2 = playerHolder.getPlayer();
        Player player3 = playerHolder.getPlayer();
        int currentWindowIndex = player.m();
        int currentAdIndexInAdGroup = player2.f();
        long currentPosition = player3.b();
        int windowIndex = currentWindowIndex;
        // Sentinel that the checks below treat as an unknown duration; it stays unless one of the
        // branches sets a duration.
        long duration = -9223372036854775807L;
        if (uidOfPeriod != null && currentWindowIndex == -1) {
            currentTimeline.o(uidOfPeriod, playerHolder.getPeriod());
            currentPosition -= TimeConversions.usToMs(0L);
            duration = TimeConversions.usToMs(playerHolder.getPeriod().durationUs);
            windowIndex = -1;
        } else if (currentWindowIndex != -1) {
            duration = playerHolder.getPlayer().a();
        }
        boolean playWhenReady = playerHolder.getPlayer().zza();
        if (!playWhenReady || duration == -9223372036854775807L || currentPosition < duration) {
            playerHolder.getCallbacks().removeMessages(3);
            if (playWhenReady && duration != -9223372036854775807L) {
                // The delay is the remaining time divided by playback speed and rounded up; for
                // example, duration 10000, position 7000 and speed 2.0 give 1500 ms.
                playerHolder.getCallbacks().sendEmptyMessageDelayed(3, (int) Math.ceil((duration - currentPosition) / playerHolder.getPlayer().zzn().speed));
            }
            this.waiting = false;
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The same period, window and ad index as the last check means the stall continues; any
        // change restarts the clock.
        if (this.waiting && Objects.equals(uidOfPeriod, this.lastValue) && windowIndex == this.lastIndex && currentAdIndexInAdGroup == this.lastState) {
            long elapsedSinceChange = elapsedRealtime - this.lastChangeTimeMs;
            int timeout = this.timeoutMs;
            // With timeoutMs 5000 and the stall first seen at 1000 ms, a check at 6000 ms reports
            // it; no new message is scheduled on this path.
            if (elapsedSinceChange >= timeout) {
                playerHolder.getEvents().reportError(new zzfb(3, timeout));
            }
        } else {
            this.waiting = true;
            this.lastChangeTimeMs = elapsedRealtime;
            this.lastValue = uidOfPeriod;
            this.lastIndex = windowIndex;
            this.lastState = currentAdIndexInAdGroup;
            playerHolder.getCallbacks().removeMessages(3);
            playerHolder.getCallbacks().sendEmptyMessageDelayed(3, this.timeoutMs);
        }
    }
}
