/*
 * Keeps a paywall activation state as an integer code.
 */
package com.peltador.android.fragment.paywall;

public final class PaywallStateHolder {
    /**
     * 0 until setState is first called.
     */
    private int state;

    public final int getState() {
        return state;
    }

    public final void setState(boolean activated) {
        // Example: setState(true) stores 1 and setState(false) stores 2.
        state = activated ? 1 : 2;
    }
}
