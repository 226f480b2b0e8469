/*
 * Holds mutable playback counters with one getter and one setter per field. It does no arithmetic
 * of its own, so totals change only through the setters. Counts are ints except droppedFrames,
 * which is a long like all the times and byte totals; meanBandwidth is an int. The second
 * constructor is the Kotlin default-arguments form: one mask bit per parameter, in declaration
 * order, selects that parameter's default, and it then delegates to the full constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Running totals of the playback sessions of one video url (or of a whole view session): counts,
 * times in milliseconds, bytes, and the last mean bandwidth estimate (-1 while there is none).
 */
public final class SessionStats {
    private int playbackCount;
    private int endedCount;
    /**
     * Times are longs, so they can grow past what an int holds in milliseconds, which is about
     * 24.8 days (2^31 ms).
     */
    private long playTime;
    private long pausedTime;
    private int pauseCount;
    private int seekCount;
    private long seekTime;
    private long droppedFrames;
    private int rebuffers;
    private long rebufferTime;
    private int fatalErrors;
    private int nonFatalErrors;
    /**
     * bandwidthBytes and bandwidthTime are stored apart from meanBandwidth. Nothing here derives
     * the mean from them, so setting either leaves the mean unchanged.
     */
    private long bandwidthBytes;
    private long bandwidthTime;
    private int meanBandwidth;

    /**
     * Stores every value as given with no range checks, so negative counts or times are kept.
     */
    public SessionStats(int playbackCount, int endedCount, long playTime, long pausedTime, int pauseCount, int seekCount, long seekTime, long droppedFrames, int rebuffers, long rebufferTime, int fatalErrors, int nonFatalErrors, long bandwidthBytes, long bandwidthTime, int meanBandwidth) {
        this.playbackCount = playbackCount;
        this.endedCount = endedCount;
        this.playTime = playTime;
        this.pausedTime = pausedTime;
        this.pauseCount = pauseCount;
        this.seekCount = seekCount;
        this.seekTime = seekTime;
        this.droppedFrames = droppedFrames;
        this.rebuffers = rebuffers;
        this.rebufferTime = rebufferTime;
        this.fatalErrors = fatalErrors;
        this.nonFatalErrors = nonFatalErrors;
        this.bandwidthBytes = bandwidthBytes;
        this.bandwidthTime = bandwidthTime;
        this.meanBandwidth = meanBandwidth;
    }

    /**
     * The defaults form: each set bit of mask takes that argument's default (0, and -1 for the mean
     * bandwidth) instead of the value passed.
     */
    public SessionStats(int playbackCount, int endedCount, long playTime, long pausedTime, int pauseCount, int seekCount, long seekTime, long droppedFrames, int rebuffers, long rebufferTime, int fatalErrors, int nonFatalErrors, long bandwidthBytes, long bandwidthTime, int meanBandwidth, int mask, DefaultConstructorMarker marker) {
        // Bit n (value 2^n) belongs to the n-th parameter, counting from zero. For example, mask
        // 16385 (1 + 16384) sets playbackCount to 0 and meanBandwidth to -1 and keeps the other
        // thirteen values passed. The marker parameter only keeps this signature apart from the
        // first constructor; its value is not read.
        this((mask & 1) != 0 ? 0 : playbackCount, (mask & 2) != 0 ? 0 : endedCount, (mask & 4) != 0 ? 0L : playTime, (mask & 8) != 0 ? 0L : pausedTime, (mask & 16) != 0 ? 0 : pauseCount, (mask & 32) != 0 ? 0 : seekCount, (mask & 64) != 0 ? 0L : seekTime, (mask & 128) != 0 ? 0L : droppedFrames, (mask & 256) != 0 ? 0 : rebuffers, (mask & 512) != 0 ? 0L : rebufferTime, (mask & 1024) != 0 ? 0 : fatalErrors, (mask & 2048) != 0 ? 0 : nonFatalErrors, (mask & 4096) != 0 ? 0L : bandwidthBytes, (mask & 8192) != 0 ? 0L : bandwidthTime, (mask & 16384) != 0 ? -1 : meanBandwidth);
    }

    public int getPlaybackCount() {
        return playbackCount;
    }

    /**
     * Each setter replaces the value outright, so adding to a total means reading it with the
     * getter first.
     */
    public void setPlaybackCount(int playbackCount) {
        this.playbackCount = playbackCount;
    }

    public int getEndedCount() {
        return endedCount;
    }

    public void setEndedCount(int endedCount) {
        this.endedCount = endedCount;
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public long getPausedTime() {
        return pausedTime;
    }

    public void setPausedTime(long pausedTime) {
        this.pausedTime = pausedTime;
    }

    public int getPauseCount() {
        return pauseCount;
    }

    public void setPauseCount(int pauseCount) {
        this.pauseCount = pauseCount;
    }

    public int getSeekCount() {
        return seekCount;
    }

    public void setSeekCount(int seekCount) {
        this.seekCount = seekCount;
    }

    public long getSeekTime() {
        return seekTime;
    }

    public void setSeekTime(long seekTime) {
        this.seekTime = seekTime;
    }

    public long getDroppedFrames() {
        return droppedFrames;
    }

    public void setDroppedFrames(long droppedFrames) {
        this.droppedFrames = droppedFrames;
    }

    public int getRebuffers() {
        return rebuffers;
    }

    public void setRebuffers(int rebuffers) {
        this.rebuffers = rebuffers;
    }

    public long getRebufferTime() {
        return rebufferTime;
    }

    public void setRebufferTime(long rebufferTime) {
        this.rebufferTime = rebufferTime;
    }

    public int getFatalErrors() {
        return fatalErrors;
    }

    public void setFatalErrors(int fatalErrors) {
        this.fatalErrors = fatalErrors;
    }

    public int getNonFatalErrors() {
        return nonFatalErrors;
    }

    public void setNonFatalErrors(int nonFatalErrors) {
        this.nonFatalErrors = nonFatalErrors;
    }

    public long getBandwidthBytes() {
        return bandwidthBytes;
    }

    public void setBandwidthBytes(long bandwidthBytes) {
        this.bandwidthBytes = bandwidthBytes;
    }

    public long getBandwidthTime() {
        return bandwidthTime;
    }

    public void setBandwidthTime(long bandwidthTime) {
        this.bandwidthTime = bandwidthTime;
    }

    public int getMeanBandwidth() {
        return meanBandwidth;
    }

    /**
     * Setting -1 returns the object to the no-estimate state.
     */
    public void setMeanBandwidth(int meanBandwidth) {
        this.meanBandwidth = meanBandwidth;
    }

}
