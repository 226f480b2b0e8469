/*
 * Three named int identifiers, all assigned in the static block. They are therefore not
 * compile-time constants, and reading one initializes this class.
 */
package com.peltador.android.eventtracker;

public final class ValidationResourceIds {
    public static final int validation_function;
    public static final int validation_html_wrapper;
    public static final int validation_logic;

    static {
        validation_function = 2131820560;
        validation_html_wrapper = 2131820561;
        validation_logic = 2131820562;
    }
}
