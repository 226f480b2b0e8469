/*
 * Abstract value type holding start and end times in milliseconds plus a title, built through an
 * abstract Builder; newBuilder returns the concrete TimeRange4Impl.Builder.
 */
package unnamed;

public abstract class TimeRange4 {

    public TimeRange4() {
    }

    public abstract long getStartMillis();

    public abstract long getEndMillis();

    public abstract String getTitle();

    public static Builder newBuilder() {
        return new TimeRange4Impl.Builder();
    }

    public abstract static class Builder {

        public Builder() {
        }

        public abstract Builder setStartMillis(long startMillis);

        public abstract Builder setEndMillis(long endMillis);

        public abstract Builder setTitle(String title);

        public abstract TimeRange4 build();
    }
}
