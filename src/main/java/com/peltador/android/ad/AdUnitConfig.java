/*
 * Describes an ad unit by a size id, an orientation mask and a growable list of int sizes added
 * through chained addSize calls. Equality and hashing use only sizeId and orientationMask, so
 * configs whose size lists differ still compare equal.
 */
package com.peltador.android.ad;

import java.util.ArrayList;
import java.util.List;

public final class AdUnitConfig {
    private final int orientationMask;
    private final int sizeId;
    private final List<Integer> sizes;

    public AdUnitConfig(int sizeId, int orientationMask) {
        this.sizeId = sizeId;
        this.orientationMask = orientationMask;
        this.sizes = new ArrayList<>();
    }

    public final AdUnitConfig addSize(int size) {
        this.sizes.add(Integer.valueOf(size));
        return this;
    }

    public final List<Integer> getSizes() {
        // Returns the backing list itself, so callers see later addSize calls and can change the
        // list directly.
        return this.sizes;
    }

    public final int getOrientationMask() {
        return this.orientationMask;
    }

    public final int getSizeId() {
        return this.sizeId;
    }

    public final boolean hasSizes() {
        return this.sizes.size() > 0;
    }

    @Override
    public boolean equals( Object other) {
        if (this != other) {
            if (other instanceof AdUnitConfig) {
                AdUnitConfig adUnitConfig = (AdUnitConfig) other;
                if (this.sizeId == adUnitConfig.sizeId && this.orientationMask == adUnitConfig.orientationMask) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // sizeId 2 and mask 3 give 2 * 31 + 3 = 65; only the fields that equals compares are used.
        return (this.sizeId * 31) + this.orientationMask;
    }

    @Override
    public String toString() {
        return "AdUnitConfig(sizeId=" + this.sizeId + ", orientationMask=" + this.orientationMask + ")";
    }
}
