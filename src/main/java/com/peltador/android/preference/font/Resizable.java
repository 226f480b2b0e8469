package com.peltador.android.preference.font;

/**
 * Text that can be drawn at a relative size: {@link #setTextScale(float)} scales it by a factor of
 * its normal size (1.2 draws it a fifth larger).
 */
public interface Resizable {
    void setTextScale(float scale);
}
