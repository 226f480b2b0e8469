/*
 * Builds a mutable HashSet of boxed ints from varargs; a null array gives an empty set, and
 * repeated values collapse into one.
 */
package com.peltador.text.size;

import java.util.HashSet;
import java.util.Set;

@Deprecated
public final class IntSets {
    public static Set<Integer> setOf(int... params) {
        Set<Integer> set = new HashSet<>();
        if (params == null) {
            return set;
        }
        for (Integer param : params) {
            set.add(param);
        }
        return set;
    }
}
