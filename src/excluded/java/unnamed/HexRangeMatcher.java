/*
 * Looks through an entry container for a header or footer value from which pattern extracts two
 * hexadecimal numbers, and stores the first accepted pair as minValue and maxValue. Header entries
 * are tried before footer entries, and the search stops at the first success. hasRange reports
 * whether a pair has been stored.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HexRangeMatcher {
    public static final Pattern pattern = Pattern.compile("");

    public int minValue = -1;
    public int maxValue = -1;

    public final boolean containsMatchingEntry(EntryContainer entryContainer) {
        List<HeaderEntry> headerEntries = entryContainer.findEntries(HeaderEntry.class, HeaderPredicate.INSTANCE);
        for(HeaderEntry headerEntry : headerEntries) {
            if (parseRange(headerEntry.value))
                return true;
        }

        List<FooterEntry> footerEntries = entryContainer.findEntries(FooterEntry.class, FooterPredicate.INSTANCE);
        for(FooterEntry footerEntry : footerEntries) {
            if (parseRange(footerEntry.value))
                return true;
        }

        return false;
    }

    public final boolean hasRange() {
        return (minValue != -1 && maxValue != -1);
    }

    public final boolean parseRange(String content) {
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            try {
                String lower = matcher.group(1);
                String constant = StringConstants.VALUE;
                int minNum = Integer.parseInt(lower, 16); // Hex to Integer

                String upper = matcher.group(2);
                int maxNum = Integer.parseInt(upper, 16); // Hex to Integer

                // A pair is rejected only when both numbers are zero or negative. Groups "1a" and
                // "ff" store 26 and 255, while "0" and "0" return false and leave the fields
                // unchanged. Groups that fail to parse also return false without touching the
                // stored bounds.
                if (minNum <= 0 && maxNum <= 0)
                    return false;

                minValue = minNum;
                maxValue = maxNum;
                return true;
            } catch (NumberFormatException ignore) {
                // Do nothing
            }
        }
        return false;
    }

}
