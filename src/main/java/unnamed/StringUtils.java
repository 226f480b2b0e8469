package unnamed;

public abstract class StringUtils {
    // True for null and for "".
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNullOrEmpty(String str) {
        return isEmpty(str);
    }

    // False for null and for "".
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    // Alternates the characters of both strings; the first may be at most one character longer.
    public static String interleave(String str, String str2) {
        int length = str.length() - str2.length();
        // The first string must be equal in length or exactly one longer. For example, "abc" and
        // "xy" give "axbyc".
        if (length < 0 || length > 1) {
            ArgumentChecks.fail("Invalid input received");
            // Reached only if Preconditions2.fail returns; the caller then gets null.
            return null;
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }
}
