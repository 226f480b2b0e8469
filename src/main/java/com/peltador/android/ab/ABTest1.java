/*
 * Declares a single generic method, allocateTest, that takes one value of type T.
 */
package com.peltador.android.ab;

public interface ABTest1<T> {
    void allocateTest(T t);
}
