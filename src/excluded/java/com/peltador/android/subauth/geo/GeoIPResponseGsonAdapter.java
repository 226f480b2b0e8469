/*
 * Gson type adapter factory that hands out a new GeoIPResponseTypeAdapter for GeoIPResponse and
 * returns null for every other type, so Gson keeps looking in its other factories.
 */
package com.peltador.android.subauth.geo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import unnamed.Equality;
import unnamed.GeoIPResponse;
import unnamed.GeoIPResponseTypeAdapter;

public final class GeoIPResponseGsonAdapter implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // A null type token gives a null raw type, which is compared instead of dereferenced.
        if (Equality.areEqual(type == null ? null : type.getRawType(), GeoIPResponse.class)) {
            return (TypeAdapter<T>) new GeoIPResponseTypeAdapter();
        }
        return null;
    }
}
