package unnamed;

/**
 * Matching test over a String or over any CharSequence.
 */
public interface StringMatcher {

    boolean matches(String value);

    boolean matchesChars(CharSequence value);
}
