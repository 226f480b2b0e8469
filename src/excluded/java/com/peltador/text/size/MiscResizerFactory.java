/*
 * Gives the registry the field finder for a host class, and recognises only
 * RecentlyViewedViewHolder, matched by exact class.
 */
package com.peltador.text.size;

import android.widget.TextView;

import unnamed.RecentlyViewedResizableFieldFinder;
import unnamed.RecentlyViewedViewHolder;

public final class MiscResizerFactory extends ResizerRegistry<TextView> {
    @Override
    public final <T> ResizableFieldFinder<T, TextView> createResizableFinder(Class<T> clazz, ResizerRegistry<TextView> registry) {
        if (clazz.equals(RecentlyViewedViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new RecentlyViewedResizableFieldFinder();
        }
        // Any other class yields null, and the registry asks again on each later lookup.
        return null;
    }
}
