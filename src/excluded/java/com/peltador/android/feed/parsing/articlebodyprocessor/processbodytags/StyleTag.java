/*
 * Turns markup tags found in article or section front text into spans on a SpannableStringBuilder.
 * Each tag covers the range from its position for its length, and its name picks a style resource
 * from one of three maps chosen by StyleType. applyAll wraps each tag in a StyleTag and calls
 * applyTo in list order; applyTo selects the map, and applyStyle chooses between link, subscript,
 * superscript or plain styling. Tags whose name has no entry in the chosen map are logged and left
 * unstyled.
 */
package com.peltador.android.feed.parsing.articlebodyprocessor.processbodytags;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.google.common.collect.ImmutableMap;
import com.peltador.android.R;
import com.peltador.android.api.cms.Tag;
import com.peltador.android.utils.SpannableUtil;

import java.util.List;
import java.util.Map;

import unnamed.Logger;

public class StyleTag {

    /**
     * Only this map holds "a", "sub" and "sup", so link, subscript and superscript handling can
     * happen only for StyleType.Article; it has no "b" entry, unlike the two section front maps.
     */
    final static ImmutableMap<String, Integer> articleStyles =
            ImmutableMap.<String, Integer>builder()
                    .put("strong", R.style.TextView_Article_Tag_Strong)
                    .put("em", R.style.TextView_Article_Tag_Emphasis)
                    .put("h4", R.style.TextView_Article_Tag_Subhead)
                    .put("href", R.style.TextView_Article_Body)
                    .put("p", R.style.TextView_Article_Body)
                    .put("a", R.style.TextView_Article_Body)
                    .put("sub", R.style.TextView_Article_Body_Script)
                    .put("sup", R.style.TextView_Article_Body_Script)
                    .build();

    final static ImmutableMap<String, Integer> sectionFrontStyles =
            ImmutableMap.of(
                    "strong", R.style.TextView_SFSummary_Strong,
                    "b", R.style.TextView_SFSummary_Strong,
                    "em", R.style.TextView_SFSummary_Em
            );

    final static ImmutableMap<String, Integer> sectionFrontLedeStyles =
            ImmutableMap.of(
                    "strong", R.style.TextView_SFSummary_Lede_Strong,
                    "b", R.style.TextView_SFSummary_Lede_Strong,
                    "em", R.style.TextView_SFSummary_Lede_Em
            );

    /**
     * applyTo sends SectionFrontLede and SectionFront to their own maps; Article falls to the
     * default branch.
     */
    public enum StyleType {
        Article("article"),
        SectionFront("section front"),
        SectionFrontLede("section front lede");

        StyleType(String value) {
            this.value = value;
        }

        private String value;
    }

    private final Tag tag;
    private final Context context;
    private final StyleType styleType;

    public StyleTag(Context ctx, Tag tag, StyleType styleType) {
        this.context = ctx;
        this.tag = tag;
        this.styleType = styleType;
    }

    /**
     * Tags are applied one at a time in list order, each through a new StyleTag sharing the same
     * context and style type; an empty list leaves the builder unchanged.
     */
    public static void applyAll(Context context, List<Tag> tags, StyleType styleType,
                         SpannableStringBuilder span) {
        for (Tag tag : tags) {
            StyleTag processTag = new StyleTag(context, tag, styleType);
            processTag.applyTo(span);
        }
    }

    private void applyLinkSpan(SpannableStringBuilder span, int style, int startTag, int endTag,
                               String linkUrl) {
        // On every API level the link gets a click span for its href and a blueLink foreground
        // color span, both over the tag's range.
        applyClickSpan(span, linkUrl, startTag, endTag);
        // Below API 23 the tag style is also applied to the link text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            SpannableUtil.applyStyle(context, span, style, startTag, endTag);
        }

        int linkColorResId = R.color.blueLink;
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(linkColorResId)),
                startTag,
                endTag,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void applyClickSpan(SpannableStringBuilder span, String linkUrl, int startTag, int endTag) {
        // A negative start or end leaves the link without a click span.
        if (startTag >= 0 && endTag >= 0) {
            span.setSpan(new ClickableLinkSpan(context, linkUrl),
                    startTag,
                    endTag,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void applyStyle(SpannableStringBuilder span, Map<String, Integer> styles) {
        // The span covers position up to position + length, end excluded: a tag at 10 with length
        // 5 styles characters 10 through 14.
        final int startTag = tag.getPosition();
        final int endTag = tag.getPosition() + tag.getLength();
        // The lookup uses the exact name, so a tag named "A" stops here even though isLinkTag
        // would accept it.
        final Integer style = styles.get(tag.getName());
        if (style == null) {
            Logger.d("Failed to find style for tag");
            return;
        }

        if (isLinkTag(tag)) {
            // The link target is the tag's href attribute, passed on as read.
            String linkUrl = tag.getAttribute("href");
            applyLinkSpan(span, style, startTag, endTag, linkUrl);
        } else if (isSubscriptTag(tag)) {
            SpannableUtil.applySubscriptStyle(context, span, style, startTag, endTag);
        } else if (isSuperscriptTag(tag)) {
            SpannableUtil.applySuperscriptStyle(context, span, style, startTag, endTag);
        } else {
            SpannableUtil.applyStyle(context, span, style, startTag, endTag);
        }
    }

    /**
     * Checks the article map only, so "b", held only by the section front maps, counts as unstyled
     * here; a null tag yields false.
     */
    public static boolean isStyledTag(Tag tag) {
        return tag != null && articleStyles.containsKey(tag.getName());
    }

    private boolean isLinkTag(Tag tag) {
        return "a".equalsIgnoreCase(tag.getName());
    }

    private boolean isSuperscriptTag(Tag tag) {
        return "sup".equalsIgnoreCase(tag.getName());
    }

    private boolean isSubscriptTag(Tag tag) {
        return "sub".equalsIgnoreCase(tag.getName());
    }

    /**
     * Any value other than the two section front ones uses articleStyles.
     */
    public void applyTo(SpannableStringBuilder span) {
        switch (styleType) {
            case SectionFrontLede:
                applyStyle(span, sectionFrontLedeStyles);
                break;
            case SectionFront:
                applyStyle(span, sectionFrontStyles);
                break;
            default:
                applyStyle(span, articleStyles);
        }
    }
}
