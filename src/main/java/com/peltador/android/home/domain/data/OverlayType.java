/*
 * Two constants, VIDEO_COVER and NONE, with no fields or methods of their own.
 */
package com.peltador.android.home.domain.data;

public enum OverlayType
{
  VIDEO_COVER,  NONE;
}
