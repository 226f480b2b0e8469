/*
 * Declares one operation, allocateTest, that receives a cookie value of type T.
 */
package com.peltador.android.ab;

public interface ABTest<T> {
    void allocateTest(T cookieValue);
}
