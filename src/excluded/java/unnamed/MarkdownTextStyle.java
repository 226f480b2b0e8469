package unnamed;

import androidx.compose.material.Colors;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import java.util.Arrays;
import java.util.Locale;

/**
 * Style used to render Markdown
 *
 * @see Builder
 */
public class MarkdownTextStyle {
    /**
     * Throughout this class, a color or size of 0 means unset, and the apply methods then fall
     * back to the paint's current values.
     */
    @ColorInt
    public final int linkColor;
    public final boolean underlineLinks;

    @ColorInt
    public final int thematicBreakColor;
    @Px
    public final int thematicBreakWidth;

    @ColorInt
    public final int blockquoteColor;
    @Px
    public final int blockquoteWidth;
    @ColorInt
    public final int blockquoteBackgroundColor;

    @Px
    public final int tableBorderWidth;
    @ColorInt
    public final int tableBorderColor;
    @ColorInt
    public final int tableBackgroundColor;

    public final  Typeface typeface;
    public final  Typeface codeTypeface;
    public final  Typeface headingTypeface;
    @Px
    public final int textSize;
    @ColorInt
    public final int textColor;

    @Px
    public final int codeTextSize;
    @ColorInt
    public final int codeColor;

    @Px
    public final int paragraphSpacing;
    @Px
    public final int imageMaxHeight;
    @Px
    public final int maxWidth;
    @Px
    public final int verticalMargin;
    @Nullable
    public final float[] headingScales;
    @ColorInt
    public final int quoteColor;

    /**
     * Indexed by heading level minus one, so the six entries cover levels 1 to 6; level 2 scales
     * 16px text to 24px.
     */
    public static final float[] DEFAULT_HEADING_SCALES = new float[] {2.f, 1.5f, 1.17f, 1.f, 0.83f, 0.67f};

    /**
     * Values are read once here, so later builder changes do not affect this style. The
     * headingScales array is shared with the builder, not copied.
     */
    public MarkdownTextStyle(@NonNull Builder builder) {
        linkColor = Builder.getLinkColor(builder);
        underlineLinks = Builder.getUnderlineLinks(builder);
        maxWidth = Builder.getMaxWidth(builder);
        verticalMargin = Builder.getVerticalMargin(builder);
        blockquoteBackgroundColor = Builder.getBlockquoteBackgroundColor(builder);
        blockquoteColor = Builder.getBlockquoteColor(builder);
        blockquoteWidth = Builder.getBlockquoteWidth(builder);
        imageMaxHeight = Builder.getImageMaxHeight(builder);
        textColor = Builder.getTextColor(builder);
        codeColor = Builder.getCodeColor(builder);
        quoteColor = Builder.getQuoteColor(builder);
        tableBorderColor = Builder.getTableBorderColor(builder);
        paragraphSpacing = Builder.getParagraphSpacing(builder);
        typeface = Builder.getTypeface(builder);
        codeTypeface = Builder.getCodeTypeface(builder);
        textSize = Builder.getTextSize(builder);
        codeTextSize = Builder.getCodeTextSize(builder);
        thematicBreakWidth = Builder.getThematicBreakWidth(builder);
        thematicBreakColor = Builder.getThematicBreakColor(builder);
        headingTypeface = Builder.getHeadingTypeface(builder);
        headingScales = Builder.getHeadingScales(builder);
        tableBackgroundColor = Builder.getTableBackgroundColor(builder);
        tableBorderWidth = Builder.getTableBorderWidth(builder);
    }

    @NonNull
    public static Builder createDefaultBuilder(@NonNull Context context) {
        // Only sizes are set here. Colors and typefaces stay unset, so they are derived from the
        // paint when applied.
        final Dimensions dimensions = Dimensions.from(context);

        return new Builder()
                .setParagraphSpacing(dimensions.dp(8))
                .setMaxWidth(dimensions.dp(24))
                .setVerticalMargin(dimensions.dp(4))
                .setBlockquoteWidth(dimensions.dp(1))
                .setThematicBreakWidth(dimensions.dp(1))
                .setTableBorderWidth(dimensions.dp(4));
    }

    /**
     * Applies a background to a blockquote
     *
     * @param paint the paint object backing the blockquote
     */
    public void applyBlockquoteBackground(@NonNull Paint paint) {
        // The fallback derives from the paint's current color, so the paint must already carry the
        // text color when this is called.
        final int color = (blockquoteBackgroundColor != 0)
                ? blockquoteBackgroundColor
                : Colors.withAlpha(paint.getColor(), 25);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    /**
     * Applies the code style
     *
     * @param paint the paint object used to render the text
     */
    public void applyCode(@NonNull Paint paint) {
        // The code color falls back to the text color, and the paint is left untouched when both
        // are 0.
        int color = (codeColor != 0) ? codeColor : textColor;
        if (color != 0) {
            paint.setColor(color);
        }

        Typeface typeface = (codeTypeface != null) ? codeTypeface : this.typeface;
        if (typeface != null) {
            paint.setTypeface(typeface);

            int size = (codeTextSize > 0) ? codeTextSize : textSize;
            if (size > 0) {
                paint.setTextSize(size);
            }
        } else {
            // Fallback to monospace.
            paint.setTypeface(Typeface.MONOSPACE);

            int size = (codeTextSize > 0) ? codeTextSize : textSize;
            if (size > 0) {
                paint.setTextSize(size);
            } else {
                // This shrinks relative to the paint's current size, so 16px becomes 13.92px, and
                // applying it twice shrinks the text twice.
                paint.setTextSize(paint.getTextSize() * 0.87f);
            }
        }
    }

    /**
     * Applies the text style
     *
     * @param paint the paint object used to render the text
     */
    public void applyText(@NonNull Paint paint) {
        if (textColor != 0) {
            paint.setColor(textColor);
        }

        if (typeface != null) {
            paint.setTypeface(typeface);

            if (textSize > 0) {
                paint.setTextSize(textSize);
            }
        } else {
            // Fallback to monospace.
            paint.setTypeface(Typeface.MONOSPACE);

            int size = textSize;
            if (size > 0) {
                paint.setTextSize(size);
            } else {
                // As with code text, 0.87 is applied to whatever size the paint already has.
                paint.setTextSize(paint.getTextSize() * 0.87f);
            }
        }
    }

    /**
     * Applies the style used when rendering a thematic-break (horizontal-rule)
     *
     * @param paint the paint object used to render the thematic-break
     */
    public void applyThematicBreak(@NonNull Paint paint) {
        final int color = (thematicBreakColor != 0)
                ? thematicBreakColor
                : Colors.withAlpha(paint.getColor(), 75);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        final int width = thematicBreakWidth;
        // The builder default of -1 keeps the paint's stroke width. 0 is applied and gives
        // Android's hairline stroke.
        if (width >= 0) {
            paint.setStrokeWidth(width);
        }
    }

    /**
     * Applies the heading style
     *
     * @param paint   the paint object used to render the heading text
     * @param heading the heading level in range {@code [1, 6]}
     */
    public void applyHeading(@NonNull Paint paint, int heading) {
        // Without a heading typeface, fake bold keeps headings distinct while the current typeface
        // stays in place.
        if (headingTypeface == null) {
            paint.setFakeBoldText(true);
        } else {
            paint.setTypeface(headingTypeface);
        }

        final float[] scales = (headingScales != null) ? headingScales : DEFAULT_HEADING_SCALES;
        // Levels above the number of scales are reported and leave the size unchanged. Callers
        // must pass a level of at least 1.
        if (scales == null || scales.length < heading) {
            CoroutineErrors.report(String.format(
                    Locale.US, "Supplied heading level: %d is invalid, where configured heading sizes are: `%s`",
                    heading, Arrays.toString(scales)));
            return;
        }

        // The scale multiplies the paint's current size, so the paint should carry the base text
        // size first.
        paint.setTextSize(paint.getTextSize() * scales[heading - 1]);
    }

    /**
     * Applies the style used when rendering links
     *
     * @param paint the paint object used to render the link text
     */
    public void applyLink(@NonNull Paint paint) {
        paint.setUnderlineText(underlineLinks);

        // A plain Paint with no link color set keeps its current color; only a TextPaint supplies
        // its own link color.
        if (linkColor != 0) {
            paint.setColor(linkColor);
        } else if (paint instanceof TextPaint) {
            // Use the default color used by Android to render links.
            paint.setColor(((TextPaint) paint).linkColor);
        }
    }

    /**
     * Unlike applyLink, a missing link color always falls back to the paint's link color.
     */
    public void applyLinkToTextPaint(@NonNull TextPaint paint) {
        paint.setUnderlineText(underlineLinks);
        if (linkColor != 0) {
            paint.setColor(linkColor);
        } else {
            // Use the paint's own link color.
            paint.setColor(paint.linkColor);
        }
    }

    /**
     * Applies the style used to render the quote indication of the blockquote
     *
     * @param paint the paint object used to render the quote
     */
    public void applyBlockquote(@NonNull Paint paint) {
        paint.setColor((blockquoteColor != 0) ? blockquoteColor : paint.getColor());
        // A width of 0 keeps the paint's stroke width, unlike the thematic break, where 0 is
        // applied.
        if (blockquoteWidth != 0) {
            paint.setStrokeWidth(blockquoteWidth);
        }
    }

    /**
     * Applies the style used to render tables
     *
     * @param paint the paint object used to render the table
     */
    public void applyTable(@NonNull Paint paint) {
        final int background = (tableBackgroundColor != 0)
                ? tableBackgroundColor
                : Colors.withAlpha(paint.getColor(), 25);
        paint.setColor(background);
        paint.setStyle(Paint.Style.FILL);

        final int width = tableBorderWidth;
        // As with the thematic break, only the default of -1 leaves the stroke width alone.
        if (width >= 0) {
            paint.setStrokeWidth(width);
        }
    }

    /**
     * Gets the maximum allowed width of the content (in pixels)
     *
     * @return the maximum allowed width
     */
    @Px
    public int getMaxWidth() {
        return maxWidth;
    }

    /**
     * Gets the vertical margin (in pixels)
     *
     * @return the vertical margin
     */
    @Px
    public int getVerticalMargin() {
        // When unset, the margin is a quarter of maxWidth, rounded: 96px gives (int)(24 + 0.5) =
        // 24.
        return (verticalMargin == 0)
                ? (int) ((maxWidth * 0.25f) + 0.5f)
                : verticalMargin;
    }

    /**
     * Gets the maximum allowed image height (in pixels)
     *
     * @param availableWidth the available width for when rendering
     * @return the image height
     */
    @Px
    public int getImageMaxHeight(int availableWidth) {
        // For example, maxWidth 300 and available width 200 give width 200 and a height of 100.
        final int width = Math.min(this.maxWidth, availableWidth);
        int height = width / 2; // fallback: half the width.
        // The configured height can only lower the half-width height: 80 replaces 100, but 150 is
        // ignored.
        if (imageMaxHeight != 0 && imageMaxHeight <= height) {
            height = imageMaxHeight;
        }

        return height;
    }

    /**
     * Gets the quote color
     *
     * @param paint the paint to get the default current color from
     * @return the quote color
     */
    public int getQuoteColor(@NonNull Paint paint) {
        return (quoteColor != 0)
                ? quoteColor
                : Colors.withAlpha(paint.getColor(), 25);
    }

    /**
     * Gets the table border color
     *
     * @param paint the paint to get the default current color from
     * @return the color to be used for rendering the table's border
     */
    public int getTableBorderColor(@NonNull Paint paint) {
        @ColorInt int borderColor = tableBorderColor;
        // Falls back to the quote color, then to the paint's color, in that order.
        if (borderColor == 0) {
            borderColor = quoteColor;
        }
        if (borderColor == 0) {
            borderColor = Colors.withAlpha(paint.getColor(), 25);
        }
        return borderColor;
    }

    /**
     * Gets the spacing between paragraphs
     *
     * @return the paragraph spacing
     */
    public int getParagraphSpacing() {
        return paragraphSpacing;
    }

    /**
     * Builder for a Markdown Style
     */
    public static class Builder {
        /**
         * Fields left at 0 or null mean unset, and the style then falls back to the paint when
         * applying.
         */
        @ColorInt
        public int linkColor;
        @Nullable
        public float[] headingScales;
        @Nullable
        public Typeface headingTypeface;
        @ColorInt
        public int thematicBreakColor;
        // Negative keeps the paint's stroke width.
        @Px
        public int thematicBreakWidth = -1;
        @ColorInt
        public int tableBackgroundColor;
        @ColorInt
        public int tableBorderColor;
        // Negative keeps the paint's stroke width.
        @Px
        public int tableBorderWidth = -1;

        @ColorInt
        public int blockquoteColor;
        @ColorInt
        public int blockquoteBackgroundColor;
        @Px
        public int blockquoteWidth;
        @ColorInt
        public int quoteColor;
        @ColorInt
        public int codeColor;
        @ColorInt
        public int textColor;

        /**
         * Links are underlined unless explicitly turned off.
         */
        public boolean underlineLinks = true;

        @Px
        public int paragraphSpacing;

        public Typeface codeTypeface;
        public Typeface typeface;
        @Px
        public int textSize;
        @Px
        public int codeTextSize;

        @Px
        public int imageMaxHeight;
        @Px
        public int maxWidth;
        @Px
        public int verticalMargin;

        /**
         * Sets the width of the thematic break
         *
         * @param thematicBreakWidth the width in pixels
         * @return the same builder instance
         */
        public Builder setThematicBreakWidth(@Px int thematicBreakWidth) {
            this.thematicBreakWidth = thematicBreakWidth;
            return this;
        }

        /**
         * Sets the width of the blockquote indication
         *
         * @param blockquoteWidth the width in pixels
         * @return the same builder instance
         */
        public Builder setBlockquoteWidth(@Px int blockquoteWidth) {
            this.blockquoteWidth = blockquoteWidth;
            return this;
        }

        /**
         * Sets the width of the table border
         *
         * @param tableBorderWidth the width in pixels
         * @return the same builder instance
         */
        public Builder setTableBorderWidth(@Px int tableBorderWidth) {
            this.tableBorderWidth = tableBorderWidth;
            return this;
        }

        /**
         * Sets the color of the link
         *
         * @param linkColor the color
         * @return the same builder instance
         */
        public Builder setLinkColor(@ColorInt int linkColor) {
            this.linkColor = linkColor;
            return this;
        }

        /**
         * Sets the maximum width of the content
         *
         * @param maxWidth the maximum width (in pixels)
         * @return the same builder instance
         */
        public Builder setMaxWidth(@Px int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        /**
         * Sets the vertical margin
         *
         * @param verticalMargin the vertical-margin (in pixels)
         * @return the same builder instance
         */
        public Builder setVerticalMargin(@Px int verticalMargin) {
            this.verticalMargin = verticalMargin;
            return this;
        }

        /**
         * Sets the default paragraph-spacing
         *
         * @param paragraphSpacing the paragraph-spacing value (in pixels)
         * @return the same builder instance
         */
        public Builder setParagraphSpacing(@Px int paragraphSpacing) {
            this.paragraphSpacing = paragraphSpacing;
            return this;
        }

        /**
         * Builds the style
         *
         * @return the built style instance
         */
        @NonNull
        public MarkdownTextStyle build() {
            return new MarkdownTextStyle(this);
        }

        @ColorInt
        public static int getLinkColor(@NonNull Builder builder) {
            return builder.linkColor;
        }

        public static boolean getUnderlineLinks(@NonNull Builder builder) {
            return builder.underlineLinks;
        }

        @ColorInt
        public static int getQuoteColor(@NonNull Builder builder) {
            return builder.quoteColor;
        }

        @ColorInt
        public static int getTableBorderColor(@NonNull Builder builder) {
            return builder.tableBorderColor;
        }

        public static int getParagraphSpacing(@NonNull Builder builder) {
            return builder.paragraphSpacing;
        }

        public static Typeface getTypeface(@NonNull Builder builder) {
            return builder.typeface;
        }

        public static Typeface getCodeTypeface(@NonNull Builder builder) {
            return builder.codeTypeface;
        }

        @Px
        public static int getTextSize(@NonNull Builder builder) {
            return builder.textSize;
        }

        @Px
        public static int getCodeTextSize(@NonNull Builder builder) {
            return builder.codeTextSize;
        }

        @Px
        public static int getThematicBreakWidth(@NonNull Builder builder) {
            return builder.thematicBreakWidth;
        }

        @ColorInt
        public static int getThematicBreakColor(@NonNull Builder builder) {
            return builder.thematicBreakColor;
        }

        public static Typeface getHeadingTypeface(@NonNull Builder builder) {
            return builder.headingTypeface;
        }

        @Px
        public static int getMaxWidth(@NonNull Builder builder) {
            return builder.maxWidth;
        }

        public static float[] getHeadingScales(@NonNull Builder builder) {
            return builder.headingScales;
        }

        @ColorInt
        public static int getTableBackgroundColor(@NonNull Builder builder) {
            return builder.tableBackgroundColor;
        }

        @Px
        public static int getTableBorderWidth(@NonNull Builder builder) {
            return builder.tableBorderWidth;
        }

        @Px
        public static int getVerticalMargin(@NonNull Builder builder) {
            return builder.verticalMargin;
        }

        @ColorInt
        public static int getBlockquoteBackgroundColor(@NonNull Builder builder) {
            return builder.blockquoteBackgroundColor;
        }

        @ColorInt
        public static int getBlockquoteColor(@NonNull Builder builder) {
            return builder.blockquoteColor;
        }

        @Px
        public static int getBlockquoteWidth(@NonNull Builder builder) {
            return builder.blockquoteWidth;
        }

        @Px
        public static int getImageMaxHeight(@NonNull Builder builder) {
            return builder.imageMaxHeight;
        }

        @ColorInt
        public static int getTextColor(@NonNull Builder builder) {
            return builder.textColor;
        }

        @ColorInt
        public static int getCodeColor(@NonNull Builder builder) {
            return builder.codeColor;
        }
    }
}
