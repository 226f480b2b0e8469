/*
 * Single callback with no arguments, invoked when the paywall closes.
 */
package com.peltador.android.fragment.paywall;

public interface PaywallCloseListener {
    void onClose();
}
