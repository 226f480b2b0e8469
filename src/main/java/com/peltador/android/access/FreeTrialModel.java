/*
 * Free-trial state: an expiry time, marketing messages keyed by session number, optional
 * announcements for during and after the trial, and a session counter. fromFeedJSONNode builds it
 * from a feed node. It turns a duration into an absolute expiry and fills the #{limit} and
 * #{period} placeholders from a MeterModel. The JSON helpers save and restore the model through
 * JsonMapper. Callers advance the session with incrementSessionCount and check
 * hasMessageForSession. The remove methods delete shown messages or announcements from this model.
 */
package com.peltador.android.access;

import android.annotation.SuppressLint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonNode;
import com.peltador.android.util.JsonMapper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class FreeTrialModel implements JsonConvertible, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * These are regex patterns for replaceAll. The braces are escaped because they are regex
     * metacharacters.
     */
    private static final String MARKER_LIMIT = "#\\{limit\\}";
    private static final String MARKER_PERIOD = "#\\{period\\}";

    /**
     * The constructor stores the given map itself, so removeMessage changes that same map object.
     */
    private final Map<Integer, String> freeTrialMarketingMessages;
    private long freeTrialExpirationMillis;
    private Announcement freeTrialAnnouncement;
    private Announcement postTrialAnnouncement;

    /**
     * Annotated so the mapper writes and reads it even though it is not a creator parameter. It
     * starts at 1, so a fresh model looks up the message for key 1.
     */
    @JsonProperty("sessionCount")
    private int sessionCount = 1;

    @JsonCreator
    public FreeTrialModel(@JsonProperty("freeTrialExpirationMillis")long freeTrialExpirationMillis,
                          @JsonProperty("freeTrialMarketingMessages")Map<Integer, String> freeTrialMarketingMessages,
                          @JsonProperty("freeTrialAnnouncement")Announcement freeTrialAnnouncement,
                          @JsonProperty("postTrialAnnouncement")Announcement postTrialAnnouncement) {
        this.freeTrialMarketingMessages = freeTrialMarketingMessages;
        this.freeTrialExpirationMillis = freeTrialExpirationMillis;
        this.freeTrialAnnouncement = freeTrialAnnouncement;
        this.postTrialAnnouncement = postTrialAnnouncement;
    }

    public String getMessageForSession(int session) {
        // Returns null when no message is stored for that session number.
        return freeTrialMarketingMessages.get(session);
    }

    /**
     * Ignored for JSON because the value is computed from the clock, not stored.
     */
    @JsonIgnore
    public boolean isExpired() {
        // Expired from the expiry millisecond onward. For example, now 1000 and expiry 1000 gives
        // 0, which counts as expired.
        return System.currentTimeMillis() - freeTrialExpirationMillis >= 0;
    }

    @JsonIgnore
    public boolean isActive() {
        return !isExpired();
    }

    @Override
    public String toJsonString() throws JsonGenerationException {
        try {
            return new JsonMapper().toJson(this);
        } catch (Exception e) {
            throw new JsonGenerationException(e);
        }
    }

    public static FreeTrialModel fromJsonString(String json) throws JsonParseException {
        try {
            return new JsonMapper().fromJson(json, FreeTrialModel.class);
        } catch (Exception e) {
            throw new JsonParseException(e.getMessage(), JsonLocation.NA, e);
        }
    }

    public static FreeTrialModel fromFeedJSONNode(JsonNode jsonNode, MeterModel meterModel) {
        // A missing node, or a missing duration below, is reported as NullPointerException rather
        // than as a parse error.
        if (jsonNode.isMissingNode()) {
            throw new NullPointerException("FreeTrial jsonNode is null");
        }

        Map<Integer, String> messages = new HashMap<Integer, String>();
        if (jsonNode.path("duration").isMissingNode()) {
            throw new NullPointerException("FreeTrial duration is null");
        }
        // textValue returns null when duration is present but is not a JSON string.
        String duration = jsonNode.path("duration").textValue();
        // The expiry is counted from the moment of parsing.
        long expirationMillis = new AccessUtil().toExpirationMillis(duration, System.currentTimeMillis());

        if (!jsonNode.path("marketingMessages").isMissingNode()) {
            for (JsonNode node : jsonNode.path("marketingMessages")) {
                // afterSessions becomes the map key. A missing afterSessions reads as 0, and a
                // later entry with the same key replaces the earlier one.
                messages.put(node.path("afterSessions").intValue(), node.path("message").textValue());
            }
        }

        Announcement freeTrialAnnouncement = null;
        if (!jsonNode.path("freeTrialAnnouncement").isMissingNode()) {
            try {
                // The subtree is written back to text and parsed again as an Announcement. A parse
                // failure is printed and leaves the announcement null, so the model is still
                // built.
                freeTrialAnnouncement = Announcement
                        .fromJsonString(
                                jsonNode.path("freeTrialAnnouncement").toString());
                // Placeholders are filled once, at feed time, so later saved JSON holds the
                // substituted text.
                formatAnnouncementMessages(freeTrialAnnouncement, meterModel);

            } catch (JsonParseException pe) {
                pe.printStackTrace();
            }
        }

        // Handled the same way as the free-trial announcement.
        Announcement postTrialAnnouncement = null;
        if (!jsonNode.path("postTrialAnnouncement").isMissingNode()) {
            try {
                postTrialAnnouncement = Announcement
                        .fromJsonString(
                                jsonNode.path("postTrialAnnouncement").toString());
                formatAnnouncementMessages(postTrialAnnouncement, meterModel);

            } catch (JsonParseException pe) {
                pe.printStackTrace();
            }
        }

        return new FreeTrialModel(expirationMillis, messages, freeTrialAnnouncement, postTrialAnnouncement);
    }

    public long getFreeTrialExpirationMillis() {
        return freeTrialExpirationMillis;
    }

    public Map<Integer, String> getFreeTrialMarketingMessages() {
        return freeTrialMarketingMessages;
    }

    public Announcement getFreeTrialAnnouncement() {
        return freeTrialAnnouncement;
    }

    public Announcement getPostTrialAnnouncement() {
        return postTrialAnnouncement;
    }

    /**
     * Only the main copy and action body copy are formatted, and null fields are skipped. Button
     * copy and URL keep any placeholders as written.
     */
    protected static void formatAnnouncementMessages(Announcement a, MeterModel model) {
        if (a.getMainCopy() != null) {
            a.setMainCopy(formatAnnouncementString(a.getMainCopy(), model));
        }

        if (a.getActionBodyCopy() != null) {
            a.setActionBodyCopy(formatAnnouncementString(a.getActionBodyCopy(), model));
        }
    }

    protected static String formatAnnouncementString(String message, MeterModel model) {
        // Example: "Read #{limit} stories per #{period}" with a views limit of 10 and a period
        // duration of "month" becomes "Read 10 stories per month".
        return message.replaceAll(MARKER_LIMIT, Integer.toString(model.getSessionViewsLimit()))
               .replaceAll(MARKER_PERIOD, model.getSessionPeriod().getDuration());
    }



    public void incrementSessionCount() {
        // Has no upper bound. Each call moves hasMessageForSession on to the next key.
        sessionCount ++;
    }

    public boolean hasMessageForSession() {
        // Looks up the current sessionCount, not an argument. Returns true only when a non-null
        // message is stored for it.
        return freeTrialMarketingMessages.get(sessionCount) != null;
    }

    public void removeMessage(int session) {
        // Has no effect when no message is stored under that key.
        freeTrialMarketingMessages.remove(session);
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    public void setFreeTrialExpirationMillis(long freeTrialExpirationMillis) {
        this.freeTrialExpirationMillis = freeTrialExpirationMillis;
    }

    /**
     * "Pre-trial" here refers to freeTrialAnnouncement, the announcement shown while the trial
     * runs.
     */
    public boolean hasPreTrialAnnouncement() {
        return freeTrialAnnouncement != null;
    }

    public boolean hasPostTrialAnnouncement() {
        return postTrialAnnouncement != null;
    }

    public void removePostTrialAnnouncement() {
        postTrialAnnouncement = null;
    }

    public void removePreTrialAnnouncement() {
        freeTrialAnnouncement = null;
    }
}
