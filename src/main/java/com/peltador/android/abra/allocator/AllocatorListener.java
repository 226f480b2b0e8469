/*
 * Declares one callback with no arguments, used to signal that the allocator has updated.
 */
package com.peltador.android.abra.allocator;

public interface AllocatorListener {
    void onAllocatorUpdate();
}
