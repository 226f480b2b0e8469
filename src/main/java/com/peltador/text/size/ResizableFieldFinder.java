/*
 * Given a host object and a registry, returns the host's views of type V to resize.
 */
package com.peltador.text.size;

import java.util.List;

public interface ResizableFieldFinder<T, V> {
    List<V> getResizableViews(T host, ResizerRegistry<V> registry);
}
