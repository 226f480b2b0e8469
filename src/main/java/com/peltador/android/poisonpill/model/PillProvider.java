/*
 * Single-method source of the current Pill.
 */
package com.peltador.android.poisonpill.model;

public interface PillProvider {

     Pill getPill();
}
