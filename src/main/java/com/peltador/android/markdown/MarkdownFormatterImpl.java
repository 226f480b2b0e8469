/*
 * Turns text marked with **, _, ~~ and ` into a SpannableStringBuilder whose text has every marker
 * removed. format first finds paired markers in the raw text. It then shifts each pair's positions
 * into stripped-text coordinates in two passes, first for unpaired markers and then for paired
 * ones. Finally it sets a bold, italic, strikethrough or background-colour span on each pair's
 * range. Every pass updates the same MkTag objects held in the tag map.
 */
package com.peltador.android.markdown;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import com.peltador.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ValuePair;

public class MarkdownFormatterImpl implements MarkdownFormatter {
    private final int monospaceBackgroundColor;

    public MarkdownFormatterImpl(Application application) {
        monospaceBackgroundColor = application.getResources().getColor(R.color.red30);
    }

    /**
     * Removes every occurrence of each marker, paired or not, in enum order: **, then _, then ~~,
     * then `.
     */
    public static String stripMarkdownTags(String content) {
        for (MarkdownTag tag : MarkdownTag.values()) {
            content = content.replace(tag.value, "");
        }

        return content;
    }

    @Override
    public SpannableStringBuilder format(String content) {
        // Ranges are found on the raw text because their positions refer to it; the stripped text
        // is made only afterwards.
        Map<MarkdownTag, List<ValuePair<MkTag, MkTag>>> tags = buildTagRanges(content);
        String strippedContent = stripMarkdownTags(content);
        return buildSpannable(tags, strippedContent);
    }

    private Map<MarkdownTag, List<ValuePair<MkTag, MkTag>>> buildTagRanges(String content) {
        Map<MarkdownTag, List<ValuePair<MkTag, MkTag>>> tagRanges = new HashMap<>();

        for (MarkdownTag markdownTag : MarkdownTag.values()) {
            List<ValuePair<MkTag, MkTag>> pairs = findTagPairs(markdownTag.value, content);
            if (!pairs.isEmpty()) {
                tagRanges.put(markdownTag, pairs);
            }
        }

        // Order matters here: the unpaired pass indexes the raw text with positions that
        // adjustTagOffsets has not yet shifted.
        adjustForUnpairedTags(tagRanges, content);
        adjustTagOffsets(tagRanges);

        return tagRanges;
    }

    /**
     * Moves each tag back by the unpaired markers before it, which stripMarkdownTags also removes;
     * adjustTagOffsets then accounts for the paired ones.
     */
    private void adjustForUnpairedTags(Map<MarkdownTag, List<ValuePair<MkTag, MkTag>>> tagRanges,
                                       String content) {
        int pairedOffset = 0;
        for (MkTag tag : collectSortedTags(tagRanges)) {
            // removedBefore counts every marker, paired or not, that stripping drops before this
            // tag; subtracting pairedOffset leaves only the unpaired ones.
            int removedBefore = tag.position
                    - stripMarkdownTags(content.substring(0, tag.position)).length();
            // In "_a**b**", the bold start at 2 has one unpaired _ before it, so it moves to 1.
            // The end at 5 has removedBefore 3 and pairedOffset 2, so it moves to 4.
            tag.position -= removedBefore - pairedOffset;
            pairedOffset += tag.tag.length();
        }
    }

    List<ValuePair<MkTag, MkTag>> findTagPairs(String tag, String
                                                                  content) {
        List<ValuePair<MkTag, MkTag>> pairs = new ArrayList<>();

        // Occurrences are paired in order, first with second and third with fourth, and a last odd
        // one stays unpaired. The search resumes after each closing marker, so pairs never
        // overlap.
        int index = content.indexOf(tag);
        int endIndex;
        while (index != -1) {
            endIndex = content.indexOf(tag, index + tag.length());
            if (endIndex == -1) {
                break;
            }

            pairs.add(createTagPair(tag, index, endIndex));
            index = content.indexOf(tag, endIndex + tag.length());
        }

        return pairs;
    }

    private ValuePair<MkTag, MkTag> createTagPair(String tag, int index, int endIndex) {
        MkTag start = new MkTag(tag, MkTag.Type.START, index);
        // the end tag is stored at the position of the closing tag
        MkTag end = new MkTag(tag, MkTag.Type.END, endIndex);
        ValuePair<MkTag, MkTag> pair = new ValuePair<>(start, end);

        return pair;
    }

    /**
     * Shifts all tag positions to match the text with all tags removed.
     */
    private void adjustTagOffsets(Map<MarkdownTag, List<ValuePair<MkTag, MkTag>>> tagRanges) {
        List<MkTag> sortedTags = collectSortedTags(tagRanges);

        int offset = 0;
        for (MkTag tag : sortedTags) {
            // adjust tag offset (start/end of that tag) to match with the
            // positions of the new string builder
            tag.position -= offset;
            // For "a**b**c", the bold start stays at 1 and the end moves from 4 to 2, which styles
            // "b" in "abc".
            offset += tag.tag.length();
        }
    }

    /**
     * Gathers both ends of every pair across all markers and sorts them with MkTag's ordering;
     * both offset passes assume this walks the tags from left to right.
     */
    private List<MkTag> collectSortedTags(Map<MarkdownTag, List<ValuePair<MkTag, MkTag>>> tagRanges) {
        List<MkTag> sortedTags = new ArrayList<>();
        for (List<ValuePair<MkTag, MkTag>> tagPairs : tagRanges.values()) {
            for (ValuePair<MkTag, MkTag> tags : tagPairs) {
                sortedTags.add(tags.first);
                sortedTags.add(tags.second);
            }
        }
        Collections.sort(sortedTags);

        return sortedTags;
    }

    SpannableStringBuilder buildSpannable(Map<MarkdownTag, List<ValuePair<MkTag, MkTag>>> tags,
                                          String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // The map holds only markers that found at least one pair, since buildTagRanges skips
        // empty lists.
        for (MarkdownTag markdownTag : tags.keySet()) {
            List<ValuePair<MkTag, MkTag>> tagPairs = tags.get(markdownTag);
            if (!tagPairs.isEmpty()) {
                applySpans(markdownTag, builder, tagPairs);
            }
        }

        return builder;
    }

    void applySpans(MarkdownTag tag, SpannableStringBuilder builder, List<ValuePair<MkTag, MkTag>> tagRanges) {
        for (ValuePair<MkTag, MkTag> pair : tagRanges) {
            // Under SPAN_EXCLUSIVE_EXCLUSIVE the end is exclusive, which fits the shifted end tag
            // sitting just after the styled text.
            int start = pair.first.position;
            int end = pair.second.position;
            // Each pair needs a fresh style object, because setting the same span object again
            // moves it instead of adding a second range.
            CharacterStyle style = createStyle(tag);
            if (style != null) {
                builder.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Each of the four markers maps to one style; applySpans skips the null default.
     */
    private CharacterStyle createStyle(MarkdownTag tag) {
        CharacterStyle style;
        switch (tag) {
            case BOLD:
                style = new StyleSpan(Typeface.BOLD);
                break;
            case ITALIC:
                style = new StyleSpan(Typeface.ITALIC);
                break;
            case STRIKETHROUGH:
                style = new StrikethroughSpan();
                break;
            case MONOSPACE:
                // Monospace text is marked only by a background colour, read from R.color.red30 in
                // the constructor.
                style = new BackgroundColorSpan(monospaceBackgroundColor);
                break;
            default:
                style = null;
        }

        return style;
    }

    enum MarkdownTag {
        BOLD("**"),
        ITALIC("_"),
        STRIKETHROUGH("~~"),
        MONOSPACE("`");

        public final String value;

        private MarkdownTag(String value) {
            this.value = value;
        }
    }
}
