/*
 * Lazily creates and keeps one field finder per exact host class, and leaves creation to
 * subclasses.
 */
package com.peltador.text.size;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ResizerRegistry<V> {
    private final Map<Class, ResizableFieldFinder<?, V>> finders = new LinkedHashMap<>();

    public <T> ResizableFieldFinder<T, V> getResizableFinder(Class<T> clazz) {
        //noinspection unchecked
        ResizableFieldFinder<T, V> finder = (ResizableFieldFinder<T, V>) finders.get(clazz);
        // A stored null reads the same as a missing entry, so classes with no finder go back to
        // createResizableFinder on every call.
        if (finder == null) {
            finder = createResizableFinder(clazz, this);
            finders.put(clazz, finder);
        }
        return finder;
    }

    abstract <T> ResizableFieldFinder<T, V> createResizableFinder(Class<T> clazz, ResizerRegistry<V> registry);
}
