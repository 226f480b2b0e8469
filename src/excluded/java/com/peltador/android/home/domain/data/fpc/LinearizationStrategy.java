/*
 * Immutable pair of a required type string and an optional list of BlockLinearizationParams.
 * LinearizationStrategyJsonAdapter serializes it under the keys "type" and "blocks".
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonClass;

import java.util.List;

import unnamed.Checks;

@JsonClass(generateAdapter = true)
public final class LinearizationStrategy {
    private final String type;

    private final List<BlockLinearizationParams> blocks;

    public LinearizationStrategy(String type, List<BlockLinearizationParams> blocks) {
        // type must be non-null, because hashCode calls type.hashCode() without a null check.
        Checks.checkNotNullParameter(type, "type");
        this.type = type;
        this.blocks = blocks;
    }

    public final List<BlockLinearizationParams> getBlocks() {
        return this.blocks;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LinearizationStrategy)) {
            return false;
        } else {
            LinearizationStrategy other = (LinearizationStrategy)obj;
            if (!Checks.areEqual(this.type, other.type)) {
                return false;
            } else {
                return Checks.areEqual(this.blocks, other.blocks);
            }
        }
    }

    @Override
    public int hashCode() {
        // For example, type "a" (hash 97) with null blocks gives 97*31 + 0 = 3007. A non-null list
        // adds its List.hashCode, which depends on its elements.
        int result = this.type.hashCode() * 31;
        List<BlockLinearizationParams> blockList = this.blocks;
        int blocksHash = 0;
        if (blockList != null) {
            blocksHash = blockList.hashCode();
        }

        return result + blocksHash;
    }

    @Override
    public String toString() {
        return "LinearizationStrategy(type=" + this.type + ", blocks=" + this.blocks + ")";
    }
}
