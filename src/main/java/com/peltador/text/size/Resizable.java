/*
 * Implemented by anything whose text can be scaled by one factor.
 */
package com.peltador.text.size;

public interface Resizable {
    void setScale(float scale);
}
