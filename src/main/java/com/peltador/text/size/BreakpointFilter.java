/*
 * Holds a set of view ids and reports whether a given id is among them.
 */
package com.peltador.text.size;

import java.util.Set;

@Deprecated
public final class BreakpointFilter {
    private final Set<Integer> ids;

    public BreakpointFilter(Set<Integer> ids) {
        this.ids = ids;
    }

    public boolean containsId(int id) {
        return ids.contains(id);
    }
}
