/*
 * An ArrayList of OkHttp interceptors whose Object-typed lookup and removal methods forward to
 * Interceptor-typed counterparts, which call the ArrayList implementation. Arguments that are not
 * Interceptors, null included, are answered without touching the list.
 */
package com.peltador.android.subauth.injection;

import java.util.ArrayList;

import okhttp3.Interceptor;

/**
 * List of OkHttp interceptors.
 */
public final class OkHttpInterceptors extends ArrayList<Interceptor> {
    public boolean containsInterceptor(Interceptor o) {
        return super.contains(o);
    }

    @Override
    public final boolean contains(Object element) {
        // A null argument fails the instanceof test, so contains(null) is false even if a null
        // element was added.
        if (element instanceof Interceptor) {
            return containsInterceptor((Interceptor) element);
        }
        return false;
    }

    public int interceptorCount() {
        return super.size();
    }

    @Override
    public final int size() {
        return interceptorCount();
    }

    public int indexOfInterceptor(Interceptor o) {
        return super.indexOf(o);
    }

    @Override
    public final int indexOf(Object element) {
        // Non-Interceptor arguments report -1, the List not-found value, without searching.
        if (element instanceof Interceptor) {
            return indexOfInterceptor((Interceptor) element);
        }
        return -1;
    }

    public int lastIndexOfInterceptor(Interceptor o) {
        return super.lastIndexOf(o);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof Interceptor) {
            return lastIndexOfInterceptor((Interceptor) element);
        }
        return -1;
    }

    public boolean removeInterceptor(Interceptor o) {
        return super.remove(o);
    }

    @Override
    public final boolean remove(Object element) {
        // Returns false for non-Interceptors, so removing a string or null leaves the list
        // unchanged.
        if (element instanceof Interceptor) {
            return removeInterceptor((Interceptor) element);
        }
        return false;
    }
}
