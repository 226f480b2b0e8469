/*
 * Splits a summary into a number of width-limited lines plus overflow text, once for each of five
 * font sizes. Five TextViews from an inflated layout supply the paint and line height per size.
 * computeLineCount turns the space left beside the secondary text into a line count. fitSummary
 * then walks the words, asking canAppendWord when to move to the next line and appendWord where
 * each word goes, and buildSummaryText joins the lines as primary text with the overflow as
 * secondary.
 */
package unnamed;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.designsystem.text.NytFontSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SectionSummaryLayout {
  public final String mostEmailedName;
  public final TextView smallText;
  public final TextView mediumText;
  public final TextView largeText;
  public final TextView extraLargeText;
  public final TextView jumboText;
  public final WidthProvider widthProvider;
  public final TextMeasurer textMeasurer;

  public SectionSummaryLayout(
      Application context,
      WidthProvider widthProvider,
      TextMeasurer textMeasurer) {
    this.widthProvider = widthProvider;
    this.textMeasurer = textMeasurer;
    mostEmailedName = context.getResources().getString(SummaryStrings.sectionName_mostEmailed);

    LayoutInflater inflater = LayoutInflater.from(context);
    View fontSizeParent = inflater.inflate(SummaryLayouts.sf_wrapped_summary_font_sizes, null, false);
    mediumText = fontSizeParent.findViewById(SummaryIds.sf_summary_medium);
    smallText = fontSizeParent.findViewById(SummaryIds.sf_summary_small);
    largeText = fontSizeParent.findViewById(SummaryIds.sf_summary_large);
    extraLargeText = fontSizeParent.findViewById(SummaryIds.sf_summary_extra_large);
    jumboText = fontSizeParent.findViewById(SummaryIds.sf_summary_jumbo);

    // Measuring with spec 0 (unspecified) gives each view its natural height, which measureHeight
    // later reads; an unmeasured view would report 0.
    mediumText.measure(0, 0);
    smallText.measure(0, 0);
    largeText.measure(0, 0);
    extraLargeText.measure(0, 0);
    jumboText.measure(0, 0);
  }

  public final void appendWord(List<StringBuilder> lines, SpannableStringBuilder summary, String word,
      int lineCount, int wordCount) {
    // While wordCount indexes a line the word goes there; every line after the first gets a
    // leading space even when empty, the first only after existing text. Past the last line, words
    // go to the overflow, each followed by a space.
    if (wordCount < lineCount) {
      if (lines.get(wordCount).length() > 0 || wordCount > 0) {
        lines.get(wordCount).append(" ");
      }

      lines.get(wordCount).append(word);
    } else {
      summary.append(word);
      summary.append(" ");
    }
  }

  public final SummaryText buildSummaryText(SpannableStringBuilder originalSummary,
      List<StringBuilder> lines,
      SpannableStringBuilder summary) {
    SpannableStringBuilder summaryWithLineBreaks = joinLines(lines);
    List<SpannableStringBuilder> originalSummaryList = new ArrayList<>();
    originalSummaryList.add(summaryWithLineBreaks);
    originalSummaryList.add(summary);
    SpanUtils.applySpans(originalSummary, originalSummaryList);
    return SummaryTextBuilder.builder()
        .setPrimary(summaryWithLineBreaks)
        .setSecondary(summary)
        .build();
  }

  public final List<StringBuilder> createBuffers(int lines) {
    List<StringBuilder> buffers;

    // A negative count gives an immutable empty list and 0 a new empty one; either way fitSummary
    // sends every word to the overflow.
    if (lines < 0) {
      buffers = Collections.emptyList();
    } else {
      buffers = new ArrayList<>(lines);
      for (int i = 0; i < lines; i++) {
        buffers.add(new StringBuilder());
      }
    }
    return buffers;
  }

  public SummarySizes buildSingleSize(SpannableStringBuilder summary) {
    SummaryText summaryText = SummaryTextBuilder.builder()
        .setPrimary(summary)
        .build();
    return SummarySizesBuilder.builder()
        .setSmall(summaryText)
        .setMedium(summaryText)
        .setLarge(summaryText)
        .setExtraLarge(summaryText)
        .setJumbo(summaryText)
        .build();
  }
  public final int measureHeight(NytFontSize size) {
    return viewForSize(size).getMeasuredHeight();
  }

  public final TextView viewForSize(NytFontSize fontSize) {
    switch (fontSize) {
      case SMALL:
        return this.smallText;
      case MEDIUM:
        return this.mediumText;
      case LARGE:
        return this.largeText;
      case EXTRA_LARGE:
        return this.extraLargeText;
      case JUMBO:
        return this.jumboText;
      default:
        return this.mediumText;
    }
  }

  public SummarySizes buildForSection(SectionFront sectionFront, SpannableStringBuilder summary,
      CharSequence label) {
    // The section counts as most-emailed when its name equals the string loaded in the
    // constructor, which picks the width fitsWidth compares against.
    return buildAllSizes(summary, label, mostEmailedName.equals(sectionFront.getName()));
  }

  public final SummarySizes buildAllSizes(SpannableStringBuilder summary, CharSequence label, boolean isMostEmailed) {
    SummaryText small = fitSummaryForSize(summary, label, NytFontSize.SMALL, isMostEmailed);
    SummaryText medium = fitSummaryForSize(summary, label, NytFontSize.MEDIUM, isMostEmailed);
    SummaryText large = fitSummaryForSize(summary, label, NytFontSize.LARGE, isMostEmailed);
    SummaryText extraLarge = fitSummaryForSize(summary, label, NytFontSize.EXTRA_LARGE, isMostEmailed);
    SummaryText jumbo = fitSummaryForSize(summary, label, NytFontSize.JUMBO, isMostEmailed);
    return SummarySizesBuilder.builder()
        .setSmall(small)
        .setMedium(medium)
        .setLarge(large)
        .setExtraLarge(extraLarge)
        .setJumbo(jumbo)
        .build();
  }
  public final SummaryText fitSummary(SpannableStringBuilder originalSummary,
      NytFontSize fontSize,
      int linesForSize,
      boolean isMostEmailed) {
    String[] words = originalSummary.toString().split(" ");
    List<StringBuilder> lines = createBuffers(linesForSize);
    SpannableStringBuilder summary = new SpannableStringBuilder();
    int wordCount = 0;

    for (String word : words) {
      if (canAppendWord(lines, word, fontSize, wordCount, linesForSize, isMostEmailed)) {
        wordCount++;
      }

      appendWord(lines, summary, word, linesForSize, wordCount);
    }

    return buildSummaryText(originalSummary, lines, summary);
  }
  public final boolean fitsWidth(CharSequence label, String word, NytFontSize size,
      boolean isMostEmailed) {
    // The current line, a space and the candidate word are measured together with the paint of the
    // view for this size.
    String textToMeasure = label.toString() + " " + word;
    TextPaint paint = viewForSize(size).getPaint();

    float length = paint.measureText(textToMeasure, 0, textToMeasure.length());

    return widthProvider.getWidth(isMostEmailed) >= length;
  }
  public final int computeLineCount(CharSequence secondaryText, NytFontSize fontSize,
      boolean isMostEmailed) {
    final float secondaryLength = textMeasurer.measure(secondaryText, fontSize, isMostEmailed);
    // The line count is the leftover width over one line height, rounded up: width 600, secondary
    // 150 and height 50 give 9, a leftover of 460 gives 10, and a leftover between -50 and 0 gives
    // 0 lines.
    final float remainingWidth = widthProvider.getWidth() - secondaryLength;
    return (int) Math.ceil((double) remainingWidth / measureHeight(fontSize));
  }
  public final SpannableStringBuilder joinLines(List<StringBuilder> lines) {
    SpannableStringBuilder summaryWithLineBreaks = new SpannableStringBuilder();

    for (StringBuilder line : lines) {
      // Lines are joined with no separator; the leading space appendWord gives each later line
      // keeps words apart.
      summaryWithLineBreaks.append(line.toString());
    }

    return summaryWithLineBreaks;
  }
  public final boolean canAppendWord(List<StringBuilder> lines, String word, NytFontSize size,
      int wordCount, int lineCount, boolean isMostEmailed) {
    // True means the word does not fit on the current line and fitSummary should advance; it is
    // false once every line is used.
    return wordCount < lineCount && !fitsWidth(lines.get(wordCount), word, size, isMostEmailed);
  }
  public final SummaryText fitSummaryForSize(SpannableStringBuilder summary,
      CharSequence secondaryText, NytFontSize fontSize, boolean isMostEmailed) {
    int linesForSize = computeLineCount(secondaryText, fontSize, isMostEmailed);
    return fitSummary(summary, fontSize, linesForSize, isMostEmailed);
  }
}
