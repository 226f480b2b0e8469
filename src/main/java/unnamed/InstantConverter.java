/*
 * Converts a java.time.Instant to a Kotlin Instant by passing its epoch seconds and nanosecond
 * part unchanged.
 */
package unnamed;

import java.util.Objects;

import kotlin.time.Instant;

public abstract class InstantConverter {

    public static final Instant toKotlinInstant(final java.time.Instant instant) {
        Objects.requireNonNull(instant);

        return Instant.Companion.fromEpochSeconds(instant.getEpochSecond(), instant.getNano());
    }

}
