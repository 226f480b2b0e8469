package com.peltador.android.designsystem.uiview;

public final class StyleValueResolver {

    /**
     * Resolves a value by the type of {@link MediaBlock}.
     *
     * @param block             block type
     * @param defaultValue      default value
     * @param videoInlineValue  video inline value
     * @param interactiveValue  interactive value
     * @return resolved value
     */
    public static final int resolveValue(MediaBlock block, int defaultValue, int videoInlineValue, int interactiveValue) {
        // Interactive is tested first, so it wins over any other match. A null block matches
        // neither test and gets defaultValue.
        if (block instanceof MediaBlock.Interactive) {
            return interactiveValue;
        }
        if (block instanceof MediaBlock.Video.Inline) {
            return videoInlineValue;
        }
        return defaultValue;
    }
}
