/*
 * Exposes the current Pill, whether it is active, a retry count, and a reset operation.
 */
package com.peltador.android.poisonpill.model;

public interface PoisonPillState {

     Pill getPill();

     boolean isActive();

     void reset();

     int getRetryCount();
}
