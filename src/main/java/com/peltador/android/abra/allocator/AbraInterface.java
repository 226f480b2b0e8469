/*
 * Declares one lookup that returns a variant string from five inputs, including a test name, user
 * id and section front.
 */
package com.peltador.android.abra.allocator;

public interface AbraInterface {

     String getVariant(String testName, String userId, String sectionFront, boolean  flag, String extra);
}
