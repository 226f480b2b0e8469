package com.peltador.android.ab;

/**
 * Single-step variant: there is no exposeTest, so allocation also counts as exposure.
 */
public interface ABTest0 {
  /**
   * Use this method when you need to "allocate" the user into the test. Prime examples are
   * features that a user can only see while the app is open, or features that people can only see on launch.
   * In these scenarios, allocation and exposure are the same thing, so you should only call this method.
   */
  void allocateTest();
}
