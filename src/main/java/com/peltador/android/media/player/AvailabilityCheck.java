package com.peltador.android.media.player;

/**
 * One-method contract answering a yes-or-no availability query.
 */
public interface AvailabilityCheck {
  boolean isAvailable();
}
