/*
 * Returns the first substring that matches a pattern read from configuration once, when the
 * extractor is built.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class RegexExtractor
{
    public final Pattern pattern;

    public RegexExtractor()
    {
        Pattern pattern1;
        try
        {
            pattern1 = Pattern.compile((String)ConfigProvider2.getInstance().getValue(AdConfig.extractionPattern));
        }
        catch (PatternSyntaxException patternsyntaxexception)
        {
            // A bad pattern leaves pattern null, so firstMatch returns null for every input
            // instead of throwing.
            pattern1 = null;
        }
        pattern = pattern1;
    }

    public final String firstMatch(String s)
    {
        if (pattern != null && s != null)
        {
            Matcher matcher = pattern.matcher(s);
            // For example, \d+ on "ab12c3" gives "12".
            if (matcher.find())
                return matcher.group();
        }
        return null;
    }
}
