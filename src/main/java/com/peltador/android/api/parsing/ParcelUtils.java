package com.peltador.android.api.parsing;

import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

/**
 * Parcel helpers for the string maps that the parcelable config models carry. Written from its
 * callers (api.paywall.Meter, api.cms.OverrideCondition).
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    /**
     * Writes the map's size, then each key and value; a null map is written as size -1. The flags
     * are those the caller got in writeToParcel; strings need none.
     */
    public static void writeStringMap(Parcel dest, int flags, Map<String, String> map) {
        if (map == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Reads a map written by {@link #writeStringMap(Parcel, int, Map)}; size -1 gives null.
     */
    public static HashMap<String, String> readStringMap(Parcel in) {
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            map.put(key, in.readString());
        }
        return map;
    }
}
