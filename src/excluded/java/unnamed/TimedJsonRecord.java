/*
 * Immutable value holding a JSON object, a timeout in milliseconds, a count and an enabled flag,
 * created through its Builder. Equality and hash are computed from all four fields.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

import org.json.JSONObject;

public class TimedJsonRecord {
    public final int count;
    public final boolean enabled;
    public final JSONObject json;
    public final long timeoutMillis;

    public static class Builder {
        /**
         * count defaults to 0. Builder has no setter for enabled, so it stays false unless the
         * field is assigned directly.
         */
        public int count = 0;
        public boolean enabled;
        public JSONObject json;
        public long timeoutMillis;

        public TimedJsonRecord build() {
            // build passes null for the trailing marker parameter, which the constructor ignores.
            return new TimedJsonRecord(this.timeoutMillis, this.count, this.enabled, this.json, null);
        }

        public Builder setJson(JSONObject jSONObject) {
            this.json = jSONObject;
            return this;
        }

        public Builder setTimeoutMillis(long j) {
            this.timeoutMillis = j;
            return this;
        }

        public Builder setCount(int i) {
            this.count = i;
            return this;
        }
    }

    public TimedJsonRecord(long timeoutMillis, int count, boolean enabled, JSONObject json, PrivateMarker unusedMarker) {
        this.timeoutMillis = timeoutMillis;
        this.count = count;
        this.enabled = enabled;
        this.json = json;
    }

    public JSONObject getJson() {
        return this.json;
    }

    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public int getCount() {
        return this.count;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedJsonRecord)) {
            return false;
        }
        TimedJsonRecord other = (TimedJsonRecord) obj;
        // json is compared through Objects.equal, which accepts null on either side.
        if (this.timeoutMillis == other.timeoutMillis && this.count == other.count && this.enabled == other.enabled && Objects.equal(this.json, other.json)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal records get equal hash codes.
        return Objects.hashCode(Long.valueOf(this.timeoutMillis), Integer.valueOf(this.count), Boolean.valueOf(this.enabled), this.json);
    }
}
