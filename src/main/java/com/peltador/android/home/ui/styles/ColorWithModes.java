/*
 * An immutable pair of integer colors, one for normal mode and one for night mode. It has value
 * equality and a readable toString, and the Moshi adapter in this package reads and writes it.
 */
package com.peltador.android.home.ui.styles;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ColorWithModes {
    private final int night;
    private final int normal;

    public ColorWithModes(final int normal, final int night) {
        this.normal = normal;
        this.night = night;
    }

    public final int getNight() {
        return this.night;
    }

    public final int getNormal() {
        return this.normal;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ColorWithModes) {
            final ColorWithModes colorWithModes = (ColorWithModes)o;
            return this.normal == colorWithModes.normal && this.night == colorWithModes.night;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines both colors as normal * 31 + night, so (1, 2) hashes to 33. Overflow simply
        // wraps around.
        return this.normal * 31 + this.night;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ColorWithModes(normal=");
        sb.append(this.normal);
        sb.append(", night=");
        sb.append(this.night);
        sb.append(')');
        return sb.toString();
    }
}
