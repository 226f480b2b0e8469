/*
 * Hashing helpers: computes a MessageDigest over a string, formats bytes as hex, and combines the
 * two for SHA-1.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public abstract class HashUtils {
    public static byte[] digest(String algorithm, String input) {
        // Returns an empty array when either argument fails StringChecks.hasText, and also when
        // the algorithm is unknown.
        if (!StringChecks.hasText(algorithm) || !StringChecks.hasText(input)) return new byte[0];
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            // getBytes() uses the platform default charset, so non-ASCII input can hash
            // differently between platforms.
            digest.update(input.getBytes());
            return digest.digest();
        } catch (NoSuchAlgorithmException ignored) { return new byte[0]; }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff stops negative bytes from sign-extending; for example, -1 becomes
            // 255, which prints as "ff".
            builder.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return builder.toString();
    }

    public static String sha1Hex(String input) {
        // Returns "" for input without text; otherwise returns 40 hex characters.
        return StringChecks.hasText(input) ? toHex(digest("SHA-1", input)) : "";
    }
}
