/*
 * Wraps an int treatment, with 0 as the control value. Equality and hash depend only on that int,
 * so new Position(0) equals getControl(). IS_CONTROL exposes isControl as a Guava Predicate for
 * filtering and throws on a null position.
 */
package com.peltador.android.ab;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;

public class Position {

    public static final int CONTROL_TREATMENT = 0;

    public final static Predicate<Position> IS_CONTROL = new Predicate<Position>() {
        @Override
        public boolean apply(Position position) {
            return position.isControl();
        }
    };

    private final int treatment;

    /**
     * One shared control instance; because equals compares treatments, callers need not compare
     * against it by identity.
     */
    private static Position control = new Position(CONTROL_TREATMENT);

    public Position(int treatment) {
        this.treatment = treatment;
    }

    public int getTreatment() {
        return treatment;
    }

    public boolean isControl() {
        return treatment == CONTROL_TREATMENT;
    }

    public static Position getControl() {
        return control;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Position)) return false;

        Position position = (Position) o;

        return Objects.equal(treatment, position.treatment);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(treatment);
    }
}
