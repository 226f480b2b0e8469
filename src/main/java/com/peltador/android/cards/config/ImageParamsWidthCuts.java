package com.peltador.android.cards.config;

import java.util.TreeSet;

import kotlin.Metadata;
import kotlin.collections.ArraysKt;

@Metadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0015\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0011\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u001b\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\u0010\u0004\u001a\u00020\u0005\"\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u001d\u0010\u0010\u001a\n \u0011*\u0004\u0018\u00010\u00060\u00062\u0006\u0010\u0012\u001a\u00020\u0006H\u0002\u00a2\u0006\u0002\u0010\u0013J\u001d\u0010\u0014\u001a\n \u0011*\u0004\u0018\u00010\u00060\u00062\u0006\u0010\u0012\u001a\u00020\u0006H\u0002\u00a2\u0006\u0002\u0010\u0013J\u0015\u0010\u0015\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0012\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0013R\"\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00060\t8\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\n\u0010\u000b\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fj\u0002\b\u0016j\u0002\b\u0017j\u0002\b\u0018j\u0002\b\u0019\u00a8\u0006\u001a", d2 = {"Lcom/peltador/android/cards/config/ImageParamsWidthCuts;", "", "type", "", "safe", "", "", "(Ljava/lang/String;ILjava/lang/String;[I)V", "sizes", "Ljava/util/TreeSet;", "sizes$annotations", "()V", "getSizes", "()Ljava/util/TreeSet;", "getType", "()Ljava/lang/String;", "getHigherOrEqual", "kotlin.jvm.PlatformType", "targetWidth", "(I)Ljava/lang/Integer;", "getLowerOrEqual", "getTargetSize", "THREE_BY_TWO_LARGE_AT_2X", "THREE_BY_TWO_SMALL_AT_2X", "LARGE_HORIZONTAL_JUMBO", "SQUARE_640", "homeUi_release"}, k = 1, mv = {1, 1, 16})
public enum ImageParamsWidthCuts
{
    THREE_BY_TWO_LARGE_AT_2X("threeByTwoLargeAt2X", 600, 1100, 1620), 
    THREE_BY_TWO_SMALL_AT_2X("threeByTwoSmallAt2X", 400), 
    LARGE_HORIZONTAL_JUMBO("largeHorizontalJumbo", 700), 
    SQUARE_640("square640", 350);
    
    private final TreeSet<Integer> sizes;
    private final String type;
    
    private ImageParamsWidthCuts(final String type, final int... safe) {
        this.type = type;
        this.sizes = new TreeSet<Integer>(ArraysKt.toList(safe));
    }
    
    private final Integer getHigherOrEqual(final int targetWidth) {
        return this.sizes.contains(targetWidth) ? Integer.valueOf(targetWidth) : this.sizes.<Integer>higher(Integer.valueOf(targetWidth));
    }
    
    private final Integer getLowerOrEqual(final int targetWidth) {
        return this.sizes.contains(targetWidth) ? Integer.valueOf(targetWidth) : this.sizes.<Integer>lower(Integer.valueOf(targetWidth));
    }
    
    // Picks the configured size closest to the target width; on a tie the larger one wins.
    public final Integer getTargetSize(final int targetWidth) {
        final Integer higherOrEqual = this.getHigherOrEqual(targetWidth);
        final Integer lowerOrEqual = this.getLowerOrEqual(targetWidth);
        Integer n2;
        if (higherOrEqual != null && lowerOrEqual != null) {
            if (higherOrEqual != targetWidth && lowerOrEqual != targetWidth) {
                final int intValue = higherOrEqual;
                final int n = intValue - targetWidth;
                n2 = ((targetWidth - lowerOrEqual < n) ? lowerOrEqual : higherOrEqual);
            }
            else {
                n2 = targetWidth;
            }
        }
        else if (higherOrEqual != null) {
            n2 = higherOrEqual;
        }
        else {
            n2 = lowerOrEqual;
        }
        return n2;
    }

    public final String getType() {
        return this.type;
    }
}
