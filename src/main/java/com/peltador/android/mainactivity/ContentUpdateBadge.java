/*
 * Defines three badge choices: no badge, a numbered badge, or a dot.
 */
package com.peltador.android.mainactivity;

public enum ContentUpdateBadge {
  NONE, NUMBERED, DOT;
}
