/*
 * Abstract value type for a logged event: payload, source name, event and uptime timestamps,
 * timezone offset, network info and response code. It is built through an abstract Builder whose
 * setters chain. builder returns the AutoLogEventData implementation, and the two helper builders
 * start from it with the payload or the source name already set.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public abstract class LogEventData {
    public abstract Integer getResponseCode();

    public abstract long getEventTimeMs();

    public abstract NetworkConnectionInfo getNetworkInfo();

    public abstract byte[] getPayload();

    public abstract String getSourceName();

    public abstract long getTimezoneOffset();

    public abstract long getUptimeMs();

    public abstract static class Builder {
        public abstract LogEventData build();

        public abstract Builder setResponseCode(Integer responseCode);

        public abstract Builder setPayload(byte[] payload);

        public abstract Builder setEventTimeMs(long eventTimeMs);

        public abstract Builder setNetworkInfo(NetworkConnectionInfo networkInfo);

        public abstract Builder setSourceName(String sourceName);

        public abstract Builder setTimezoneOffset(long timezoneOffset);

        public abstract Builder setUptimeMs(long uptimeMs);
    }

    public static Builder builder() {
        return new AutoLogEventData.Builder();
    }

    public static Builder builderWithPayload(byte[] payload) {
        return builder().setPayload(payload);
    }

    public static Builder builderWithName(String source) {
        return builder().setSourceName(source);
    }
}
