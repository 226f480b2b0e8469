/*
 * Single-method contract for objects that can let go of what they hold.
 */
package com.peltador.android.paywall;

public interface Releasable {

    void release();
}
