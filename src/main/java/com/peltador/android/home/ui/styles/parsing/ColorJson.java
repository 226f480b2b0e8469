/*
 * An immutable pair of non-null color strings for normal and night mode. It has value equality and
 * a string form, and its adapter in this package maps it to JSON.
 */
package com.peltador.android.home.ui.styles.parsing;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ColorJson {
    private final String night;
    private final String normal;

    public ColorJson(final String normal, final String night) {
        // Both strings are required: a null argument throws here at construction. This lets
        // hashCode and equals use the fields without null checks.
        Intrinsics.checkNotNullParameter(normal, "normal");
        Intrinsics.checkNotNullParameter(night, "night");
        this.normal = normal;
        this.night = night;
    }

    public final String getNight() {
        return this.night;
    }

    public final String getNormal() {
        return this.normal;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ColorJson) {
            final ColorJson colorJson = (ColorJson)o;
            return Intrinsics.areEqual(this.normal, colorJson.normal) && Intrinsics.areEqual(this.night, colorJson.night);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes as normal.hashCode() * 31 + night.hashCode(), with
        // overflow wrapping around.
        return this.normal.hashCode() * 31 + this.night.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ColorJson(normal=");
        sb.append(this.normal);
        sb.append(", night=");
        sb.append(this.night);
        sb.append(')');
        return sb.toString();
    }
}
