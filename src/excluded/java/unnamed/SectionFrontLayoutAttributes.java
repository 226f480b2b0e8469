/*
 * Holds layout settings for a section front, read from a styled attribute resource: booleans,
 * index and column numbers, and a span per item type. readAttributes must run before getSpan,
 * because spanByType stays null until that method builds it. Each call overwrites the scalar
 * fields it matches and replaces the span map completely.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import com.google.common.collect.ImmutableMap;
import com.peltador.android.sectionfront.adapter.model.SectionAdapterItemType;

public class SectionFrontLayoutAttributes {
    public boolean isOrderedSection;
    public int numColumns;
    public int photospotIndex;
    /**
     * Item types are mapped to their spans; a type missing from the map is reported as 0 by
     * getSpan.
     */
    public ImmutableMap<SectionAdapterItemType, Integer> spanByType;
    public int inlineAdIndex;
    public boolean showInlineAd;
    public boolean supportPhotospot;
    public boolean supportLedeLiveResult;

    /**
     * A type with no entry gives 0, whereas a span attribute that is listed but unset in the style
     * was stored as -1.
     */
    public int getSpan(SectionAdapterItemType type) {
        return spanByType.containsKey(type) ? spanByType.get(type) : 0;
    }

    public void readAttributes(Context context, int resId) {
        // TypedArray positions follow the order of SectionFrontLayoutConfig, so the loop below
        // maps each index i back to its attribute id.
        TypedArray attributes = context.obtainStyledAttributes(resId, StyleableIds.SectionFrontLayoutConfig);
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        int[] layoutAttrs = StyleableIds.SectionFrontLayoutConfig;
        // Every attribute in the styleable array is visited, not only those the style sets. As a
        // result, unset booleans become false and unset ints become -1.
        for (int i = 0; i < layoutAttrs.length; ++i) {
            int currAttr = layoutAttrs[i];
            if (currAttr == AttrIds.supportLedeLiveResult) {
                supportLedeLiveResult = attributes.getBoolean(i, false);
            } else if (currAttr == AttrIds.supportPhotospot) {
                supportPhotospot = attributes.getBoolean(i, false);
            } else if (currAttr == AttrIds.showInlineAd) {
                showInlineAd = attributes.getBoolean(i, false);
            } else if (currAttr == AttrIds.isOrderedSection) {
                isOrderedSection = attributes.getBoolean(i, false);
            } else if (currAttr == AttrIds.inlineAdIndex) {
                inlineAdIndex = attributes.getInt(i, -1);
            } else if (currAttr == AttrIds.photospotIndex) {
                photospotIndex = attributes.getInt(i, -1);
            } else if (currAttr == AttrIds.numColumns) {
                numColumns = attributes.getInt(i, -1);
            } else if (currAttr == AttrIds.articleSpan) {
                int radioSpan = attributes.getInt(i, -1);
                builder.put(SectionAdapterItemType.ARTICLE, radioSpan);
            } else if (currAttr == AttrIds.adSpan) {
                // One ad span value is stored for both the ad module and the flex frame ad item
                // types.
                int adSpan = attributes.getInt(i, -1);
                builder.put(SectionAdapterItemType.AD_MODULE, adSpan);
                builder.put(SectionAdapterItemType.FLEX_FRAME_AD, adSpan);
            } else if (currAttr == AttrIds.dailyBriefingSpan) {
                int dailyBriefingSpan = attributes.getInt(i, -1);
                builder.put(SectionAdapterItemType.DAILY_BRIEFING, dailyBriefingSpan);
            } else if (currAttr == AttrIds.photoSpotSpan) {
                int photoSpotSpan = attributes.getInt(i, -1);
                builder.put(SectionAdapterItemType.PHOTOSPOT, photoSpotSpan);
            } else if (currAttr == AttrIds.ledeHorizontalImageSpan) {
                int ledeHorizontalImageSpan = attributes.getInt(i, -1);
                builder.put(SectionAdapterItemType.ARTICLE_LEDE_HORIZONTAL_IMAGE, ledeHorizontalImageSpan);
            } else if (currAttr == AttrIds.ledeVerticalImageSpan) {
                int ledeVerticalImageSpan = attributes.getInt(i, -1);
                builder.put(SectionAdapterItemType.ARTICLE_LEDE_VERTICAL_OR_NO_IMAGE, ledeVerticalImageSpan);
            } else if (currAttr == AttrIds.ledePackageHorizontalImageSpan) {
                int ledePackageHorizontalImageSpan = attributes.getInt(i, -1);
                builder.put(SectionAdapterItemType.ARTICLE_LEDE_PACKAGE_HORIZONTAL_IMAGE, ledePackageHorizontalImageSpan);
            } else if (currAttr == AttrIds.ledePackageVerticalImageSpan) {
                int ledePackageVerticalImageSpan = attributes.getInt(i, -1);
                builder.put(SectionAdapterItemType.ARTICLE_LEDE_PACKAGE_VERTICAL_OR_NO_IMAGE, ledePackageVerticalImageSpan);
            } else if (currAttr == AttrIds.audioSpan) {
                int audioSpan = attributes.getInt(i, -1);
                builder.put(SectionAdapterItemType.AUDIO, audioSpan);
            } else if (currAttr == AttrIds.videoSpan) {
                int videoSpan = attributes.getInt(i, -1);
                builder.put(SectionAdapterItemType.VIDEO, videoSpan);
            } else {
                // An attribute id outside the handled set is only logged and otherwise ignored.
                Logger.logWarn("Unknow Attribute: " + attributes.peekValue(i).toString());
            }
        }
        // The TypedArray is recycled here, and no attribute is read after this point.
        attributes.recycle();
        spanByType = builder.build();
    }

    /**
     * This is true only when numColumns is exactly 1; the -1 default for an unset attribute counts
     * as not single column.
     */
    public boolean isSingleColumn() {
        return numColumns == 1;
    }
}
