/*
 * Single-method interface reporting whether ads are enabled.
 */
package com.peltador.android.ad;

public interface AdEnabledCheck {
    boolean isEnabled();
}
