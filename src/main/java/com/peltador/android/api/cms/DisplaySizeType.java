/*
 * Three display sizes, each carrying its own name string, which Gson uses through SerializedName
 * and which toString returns.
 */
package com.peltador.android.api.cms;

import com.google.gson.annotations.SerializedName;

public enum DisplaySizeType {
    @SerializedName("SMALL")
    SMALL("SMALL"),
    @SerializedName("LARGE")
    LARGE("LARGE"),
    @SerializedName("JUMBO")
    JUMBO("JUMBO");

    private final String size;

    DisplaySizeType(String size) {
        this.size = size;
    }

    public final String getSize$api_lib_release() {
        return this.size;
    }

    @Override
    public String toString() {
        return this.size;
    }

    public final String value() {
        // Falls back to SMALL only for an empty size, which none of the three constants has.
        return this.size.length() == 0 ? SMALL.value() : this.size;
    }
}
