/*
 * Converts a ValidationStatus to and from its enum constant name. A null argument throws
 * NullPointerException, and an unknown name throws IllegalArgumentException from valueOf.
 */
package unnamed;

import com.peltador.android.eventtracker.buffer.ValidationStatus;

public final class ValidationStatusConverter {
    public final String toName(final ValidationStatus validationStatus) {
        validationStatus.getClass();
        return validationStatus.name();
    }

    public final ValidationStatus fromName(final String s) {
        s.getClass();
        return ValidationStatus.valueOf(s);
    }
}
