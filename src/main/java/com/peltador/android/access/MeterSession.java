/*
 * Counts article views within the current period window of a meter and is stored as JSON between
 * uses. Each constructor ends by checking expiry. An expired session, including a new one whose
 * times are 0, is restarted from the current time, with its end taken from
 * AccessUtil.calculateExpireTime and its count cleared. That rollover happens only on
 * construction, so a long-lived instance reports expiry through isExpired but keeps its counts.
 * Callers gate a view on hasUnusedViews and then call incrementUsedViews.
 */
package com.peltador.android.access;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.peltador.android.util.JsonMapper;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MeterSession implements JsonConvertible, Serializable {
    private static final long serialVersionUID = 1L;
    private final MeterModel.Period period;
    private final int viewsLimit;
    private long sessionStartTimeMillis;
    private long sessionExpireTimeMillis;
    private int usedViews;
    private final AccessUtil accessUtil;

    /**
     * The zero start and expiry times make the session count as expired, so the chained
     * constructor opens a fresh window right away.
     */
    public MeterSession(MeterModel.Period period, int viewsLimit) {
        this(period, viewsLimit, 0, 0, 0, new AccessUtil());
    }

    public MeterSession(MeterModel.Period period, int viewsLimit, long sessionStartTimeMillis, long sessionExpireTimeMillis, int usedViews, AccessUtil accessUtil) {
        this.period = period;
        this.viewsLimit = viewsLimit;
        this.sessionStartTimeMillis = sessionStartTimeMillis;
        this.sessionExpireTimeMillis = sessionExpireTimeMillis;
        this.usedViews = usedViews;
        this.accessUtil = accessUtil;

        // This must stay last, because the reset reads period and accessUtil, which are assigned
        // above.
        resetSessionAndViewsCountIfNeeded();
    }

    /**
     * Used by Jackson when restoring a session; it supplies a new AccessUtil, and a stored session
     * that has since expired comes back reset.
     */
    @JsonCreator
    public MeterSession(@JsonProperty("period") MeterModel.Period period, @JsonProperty("viewsLimit") int viewsLimit, @JsonProperty("sessionStartTimeMillis") long sessionStartTimeMillis, @JsonProperty("sessionExpireTimeMillis") long sessionExpireTimeMillis, @JsonProperty("usedViews") int usedViews) {
        this(period, viewsLimit, sessionStartTimeMillis, sessionExpireTimeMillis, usedViews, new AccessUtil());
    }

    /**
     * With a limit of 5 and 5 used views this returns false; the count can pass the limit, since
     * incrementing is unchecked.
     */
    public boolean hasUnusedViews() {
        return viewsLimit - usedViews > 0;
    }

    /**
     * Has no bound check and does not re-check expiry.
     */
    public void incrementUsedViews() {
        usedViews += 1;
    }

    /**
     * Only called from the constructor.
     */
    private void resetSessionAndViewsCountIfNeeded() {
        if (isExpired()) {
            sessionStartTimeMillis = System.currentTimeMillis();
            sessionExpireTimeMillis = accessUtil.calculateExpireTime(period, sessionStartTimeMillis);
            usedViews = 0;
        }
    }

    public int getUsedViews() {
        return usedViews;
    }

    public int getViewsLimit() {
        return viewsLimit;
    }

    public MeterModel.Period getPeriod() {
        return period;
    }

    public long getSessionStartTimeMillis() {
        return sessionStartTimeMillis;
    }

    public long getSessionExpireTimeMillis() {
        return sessionExpireTimeMillis;
    }

    @Override
    public String toJsonString() throws JsonGenerationException {
        try {
            return new JsonMapper().toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
            throw new JsonGenerationException(e);
        }

    }

    public static MeterSession fromJsonString(String json) throws JsonParseException {
        try {
            return new JsonMapper().fromJson(json, MeterSession.class);
        } catch (Exception e) {
            throw new JsonParseException(e.getMessage(), JsonLocation.NA, e);
        }
    }

    @Override
    public String toString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return String.format("period: %s, startTime: %s, expireTime: %s, viewsLimit: %d, usedViews: %d",
                period,
                sdf.format(new Date(sessionStartTimeMillis)),
                sdf.format(new Date(sessionExpireTimeMillis)),
                viewsLimit,
                usedViews);
    }

    /**
     * Changing the expiry does not reset the count; the reset happens only when a session is next
     * constructed.
     */
    public void setSessionExpireTimeMillis(long sessionExpireTimeMillis) {
        this.sessionExpireTimeMillis = sessionExpireTimeMillis;
    }

    /**
     * Goes negative if views were incremented past the limit, for example a limit of 3 with 4 used
     * views gives -1.
     */
    @JsonIgnore
    public int getRemainingViews() {
        return viewsLimit - usedViews;
    }

    /**
     * Uses <=, so an expiry equal to the current time already counts as expired.
     */
    @JsonIgnore
    public boolean isExpired() {
        return sessionExpireTimeMillis <= System.currentTimeMillis();
    }
}
