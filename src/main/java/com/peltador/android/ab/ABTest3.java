package com.peltador.android.ab;

/**
 * Offers no allocateTest; callers read membership with isInTest, then report exposure with
 * exposeTest.
 */
public interface ABTest3 {

  /**
   * Call this when you need to check if the user is in a test.
   * @return true if they're in the test, otherwise false.
   */
  boolean isInTest();

  /**
   * Calling this after allocating the user into the test lets us know that the user was actually
   * exposed to the feature, and knows about it.
   */
  void exposeTest();
}
