/*
 * Immutable holder for one text layout's settings, covering paddings, line spacing, wrapping
 * behaviour and line limits.
 */
package unnamed;

public final class BannerLayoutParams
{
	public final int size;
	public final TextStyleSpec textStyle;
	public final int topPadding;
	public final int bottomPadding;
	public final int leftPadding;
	public final int rightPadding;
	public final float lineSpacing;
	public final int breakStrategy;
	public final int hyphenationFrequency;
	public final int alignment;
	public final int ellipsize;
	public final int maxLines;
	public final int minLines;

	/**
	 * Values are stored exactly as given, with no range checks, so nothing here stops minLines
	 * from exceeding maxLines. The parameter order differs from the field order: maxLines and
	 * minLines come before lineSpacing, so check call sites when you add or reorder arguments.
	 */
	public BannerLayoutParams(LayoutSource tag, int size, TextStyleSpec
		textStyle, int optionalSize, int topPadding, int bottomPadding, int
		spacing, int leftPadding, int rightPadding, int maxLines, int minLines,
        float lineSpacing, int breakStrategy, int hyphenationFrequency, int
        alignment, int ellipsize)
	{
		this.size = size;
		this.textStyle = textStyle;
		this.topPadding = topPadding;
		this.bottomPadding = bottomPadding;
		this.leftPadding = leftPadding;
		this.rightPadding = rightPadding;
		this.lineSpacing = lineSpacing;
		this.breakStrategy = breakStrategy;
		this.hyphenationFrequency = hyphenationFrequency;
		this.alignment = alignment;
		this.ellipsize = ellipsize;
		this.maxLines = maxLines;
		this.minLines = minLines;
	}
}
