package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A filter that matches service info values against literal strings or
 * {@link java.util.regex.Pattern}s.
 */
public class RegexFilter {
    public final Map<String, StringMatcher> patterns;

    public RegexFilter(Map<String, StringMatcher> patterns) {
        this.patterns = patterns;
    }

    /**
     * Creates a new regex filter.
     *
     * @param patterns A map from service info attribute name to regex string.
     * @return A new regex filter.
     */
    public static RegexFilter fromMap(Map<String, String> patterns) {
        Map<String, StringMatcher> compiled = new HashMap<>();

        for (Map.Entry<String, String> entry : patterns.entrySet()) {
            String key = entry.getKey();
            String pattern = entry.getValue();

            // Literal values skip regex compilation. Every other value is compiled once here
            // rather than on each match.
            if (StringMatchers.isLiteral(pattern)) {
                compiled.put(key, new StringMatchers.LiteralMatcher(pattern));
            } else {
                Pattern compiledPattern = Patterns.compile(pattern);
                compiled.put(key, new StringMatchers.PatternMatcher(compiledPattern));
            }
        }

        return new RegexFilter(compiled);
    }

    /**
     * Checks if the given service info matches the filter.
     * <p>
     * The filter is considered matched if, for each pattern, the service info has that value and
     * the value matches that pattern.
     *
     * @param info The service info to check.
     * @return {@code true} if the service info matches the filter, {@code false} otherwise.
     */
    public boolean matches(ServiceInfo2 info) {
        // Iterates over a copy of the entries. An empty filter matches every info.
        for (Map.Entry<String, StringMatcher> entry : new HashSet<>(patterns.entrySet())) {
            String value = (String) info.lookup(entry.getKey());

            // A missing attribute fails the match. A non-String value throws ClassCastException
            // from the cast.
            if (value == null || !entry.getValue().matches(value)) {
                return false;
            }
        }

        return true;
    }
}
