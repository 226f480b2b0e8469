/*
 * Contract for a view that shows a paywall of a given type, toggles its visibility and handles
 * dismissal.
 */
package com.peltador.android.paywall;

public interface PaywallView {

    void setVisible(boolean visible);

    void onDismiss();

    void showPaywall(PaywallType type);
}
