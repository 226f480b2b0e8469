package com.peltador.android.ab;

/**
 * Two-step variant: call allocateTest before exposeTest, which records that the user saw the
 * feature.
 */
public interface ABTest2 {

  /**
   * Use this method when you must allocate and expose a user into a test at different times.
   * Calling it simply lets us know that the user is in the test.
   */
  void allocateTest();

  /**
   * Calling this after allocating the user into the test lets us know that the user was actually
   * exposed to the feature, and knows about it.
   */
  void exposeTest();
}
