/*
 * Splits a summary into the words that fit in the lines left beside an indent once the headline is
 * placed, plus an overflow part, for each of five font sizes. The constructor inflates one
 * TextView per size and measures each, so that view's paint can measure text widths and its
 * measured height can serve as that size's line height. getSummary sets a flag from the section
 * name. For each size, computeLineCount decides how many lines remain, and fitText fills them word
 * by word through shouldBreakLine, fitsOnLine and appendWord. buildSummary then joins the lines
 * and keeps the remaining words as overflow.
 */
package com.peltador.android.text;

import android.app.Application;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.designsystem.text.NytFontSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.StringResourceIds3;

public class SummaryTextFitter {

    /**
     * One view per font size, all taken from a single layout inflated without a parent; only their
     * paint and measured height are read.
     */
    private final TextView smallSizeView;
    private final TextView mediumSizeView;
    private final TextView largeSizeView;
    private final TextView extraLargeSizeView;
    private final TextView jumboSizeView;
    private final HeadlineMeasurer textMeasurer;
    private final ArticleLayoutMetrics widthProvider;
    /**
     * Localized section name compared with the section front's name to set the emailed flag that
     * both the height and width measurements receive.
     */
    private final String sectionName;

    public SummaryTextFitter(Application app, ArticleLayoutMetrics widthProvider, HeadlineMeasurer textMeasurer) {
        this.widthProvider = widthProvider;
        this.textMeasurer = textMeasurer;
        Resources res = app.getResources();
        sectionName = res.getString(StringResourceIds3.sectionName_mostEmailed);
        LayoutInflater inflater = LayoutInflater.from(app);
        View temp = inflater.inflate(LayoutIds.sf_wrapped_summary_font_sizes, null, false);
        mediumSizeView = temp.findViewById(ViewIds.sf_summary_medium);
        smallSizeView = temp.findViewById(ViewIds.sf_summary_small);
        largeSizeView = temp.findViewById(ViewIds.sf_summary_large);
        extraLargeSizeView = temp.findViewById(ViewIds.sf_summary_extra_large);
        jumboSizeView = temp.findViewById(ViewIds.sf_summary_jumbo);

        // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so each view takes its natural size;
        // lineHeight relies on these heights being set here, before any fitting.
        mediumSizeView.measure(0, 0);
        smallSizeView.measure(0, 0);
        largeSizeView.measure(0, 0);
        extraLargeSizeView.measure(0, 0);
        jumboSizeView.measure(0, 0);
    }

    /**
     * Skips fitting: the same part, with the whole text as summary and no overflow set, is used
     * for all five sizes.
     */
    public TextSourceSet unfittedSummary(SpannableStringBuilder text) {
        SummaryPartBuilder source = SummaryPartBuilder.builder()
                .summary(text)
                .build();
        return SizedSummaryBuilder.builder()
                .small(source)
                .medium(source)
                .large(source)
                .extraLarge(source)
                .jumbo(source)
                .build();
    }

    public TextSourceSet getSummary(SectionFront sectionFront, SpannableStringBuilder summary, CharSequence summaryAndHeadline) {
        // True only when the front's name equals the localized string exactly; the flag changes
        // both the headline height measured and the text width allowed.
        boolean emailed = sectionName.equals(sectionFront.getName());
        return buildAllSizes(summary, summaryAndHeadline, emailed);
    }

    private TextSourceSet buildAllSizes(SpannableStringBuilder summary, CharSequence summaryAndHeadline, boolean emailed) {
        OptionalTextSource small = fitForSize(summary, summaryAndHeadline, NytFontSize.SMALL, emailed);
        OptionalTextSource medium = fitForSize(summary, summaryAndHeadline, NytFontSize.MEDIUM, emailed);
        OptionalTextSource large = fitForSize(summary, summaryAndHeadline, NytFontSize.LARGE, emailed);
        OptionalTextSource extraLarge = fitForSize(summary, summaryAndHeadline, NytFontSize.EXTRA_LARGE, emailed);
        OptionalTextSource jumbo = fitForSize(summary, summaryAndHeadline, NytFontSize.JUMBO, emailed);
        return SizedSummaryBuilder.builder()
                .small(small)
                .medium(medium)
                .large(large)
                .extraLarge(extraLarge)
                .jumbo(jumbo)
                .build();
    }

    private OptionalTextSource fitForSize(
            SpannableStringBuilder summary,
            CharSequence summaryAndHeadline,
            NytFontSize fontSize,
            boolean emailed) {
        // The value returned is a number of lines, not a width.
        int lineWidth = computeLineCount(summaryAndHeadline, fontSize, emailed);
        return fitText(summary, fontSize, lineWidth, emailed);
    }

    private OptionalTextSource fitText(SpannableStringBuilder summary, NytFontSize fontSize, int lineCount, boolean emailed) {
        // Splitting on a single space drops the spans, and runs of spaces become empty words,
        // which are still placed and spaced like other words.
        String[] words = summary.toString().split(" ");

        List<StringBuilder> lines = createLineBuffers(lineCount);
        // words that no longer fit into the available lines
        SpannableStringBuilder truncated = new SpannableStringBuilder();
        // Only moves forward, so once a word spills past the last line every later word goes to
        // the overflow even if it would fit.
        int currentLine = 0;
        for (String word : words) {
            // A word that does not fit advances at most one line, so a word wider than a whole
            // line is still put on the next line if one remains.
            if (shouldBreakLine(lines, word, fontSize, currentLine, lineCount, emailed)) {
                currentLine++;
            }
            appendWord(lines, truncated, word, lineCount, currentLine);
        }
        return buildSummary(summary, lines, truncated);
    }

    private List<StringBuilder> createLineBuffers(int lineCount) {
        // A negative count gives no lines, and zero gives an empty list; then currentLine 0 is
        // never below lineCount and every word goes to the overflow. For example, leftover -50 px
        // with 40 px lines gives ceil(-1.25) = -1.
        if (lineCount < 0) {
            return Collections.emptyList();
        }

        List<StringBuilder> lines = new ArrayList<>(lineCount);
        for (int i = 0; i < lineCount; i++) {
            lines.add(new StringBuilder());
        }
        return lines;
    }

    private int computeLineCount(CharSequence headlineAndSummary, NytFontSize size, boolean emailed) {
        int lineHeightPx = lineHeight(size);
        int indentMaxHeightPx = widthProvider.getIndentWidth();
        int headlineHeight = textMeasurer.measureHeight(headlineAndSummary, size, emailed);
        // Example: indent 300 px, headline 130 px and line height 40 px give 170 / 40 = 4.25,
        // rounded up to 5 lines, so a partly free line still counts.
        double leftOverHeight = indentMaxHeightPx - headlineHeight;
        return (int) Math.ceil(leftOverHeight / lineHeightPx);
    }

    private OptionalTextSource buildSummary(SpannableStringBuilder summary, List<StringBuilder> lines, SpannableStringBuilder truncatedSummary) {
        SpannableStringBuilder newSummary = joinLines(lines);
        List<SpannableStringBuilder> builders = new ArrayList<>();
        builders.add(newSummary);
        builders.add(truncatedSummary);
        // Both the fitted text and the overflow were rebuilt from plain strings, so both go to
        // BulletSpanUtils together with the original summary.
        BulletSpanUtils.applySpansToSummaries(summary, builders);
        return SummaryPartBuilder.builder()
                .summary(newSummary)
                .overflow(truncatedSummary)
                .build();
    }

    private SpannableStringBuilder joinLines(List<StringBuilder> lines) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Lines are appended with no separator; the space between them comes from appendWord,
        // which starts every line after the first with a space.
        for (StringBuilder line : lines) {
            builder.append(line.toString());
        }
        return builder;
    }

    private void appendWord(List<StringBuilder> lines, SpannableStringBuilder summary, String word, int lineCount, int currentLine) {
        if (currentLine < lineCount) {
            if (lines.get(currentLine).length() > 0 || currentLine > 0) {
                lines.get(currentLine).append(" ");
            }
            lines.get(currentLine).append(word);
        } else {
            // Each overflow word gets a trailing space, so a non-empty overflow ends with a space.
            summary.append(word);
            summary.append(" ");
        }
    }

    private boolean shouldBreakLine(List<StringBuilder> lines, String word, NytFontSize fontSize, int currentLine, int lineCount, boolean emailed) {
        return currentLine < lineCount && !fitsOnLine(lines.get(currentLine), word, fontSize, emailed);
    }

    private boolean fitsOnLine(CharSequence current, String word, NytFontSize textSize, boolean emailed) {
        String sequence = current.toString() + " " + word;
        TextView textViewWithSize = viewForSize(textSize);
        float length = textViewWithSize.getPaint().measureText(sequence, 0, sequence.length());
        // A line exactly as wide as the allowed width still fits.
        return widthProvider.getTextWidth(emailed) >= length;
    }

    private TextView viewForSize(NytFontSize textSize) {
        TextView textViewWithSize;
        switch (textSize) {
            case SMALL:
                textViewWithSize = smallSizeView;
                break;
            case LARGE:
                textViewWithSize = largeSizeView;
                break;
            case EXTRA_LARGE:
                textViewWithSize = extraLargeSizeView;
                break;
            case JUMBO:
                textViewWithSize = jumboSizeView;
                break;
            case MEDIUM:
            // Any size not listed falls back to the medium view.
            default:
                textViewWithSize = mediumSizeView;
        }
        return textViewWithSize;
    }

    private int lineHeight(NytFontSize size) {
        TextView textViewWithSize = viewForSize(size);
        // Valid only after the constructor's measure calls.
        return textViewWithSize.getMeasuredHeight();
    }

}
