/*
 * Four constants with no fields, declared in the order NONE, LEFT_MOST, MIDDLE, RIGHT_MOST, which
 * fixes their ordinals.
 */
package com.peltador.android.articlefront;

public enum RelativeLocation {
  NONE,
  LEFT_MOST,
  MIDDLE,
  RIGHT_MOST
}
