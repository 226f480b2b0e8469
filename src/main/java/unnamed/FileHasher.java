package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The MD5 hasher for file names and URLs. Gives null when the platform has no MD5 digest.
 */
public final class FileHasher extends Md5Hasher {

    @Override
    public byte[] hash(String str) {
        MessageDigest digest = getMessageDigest();
        if (digest == null) {
            return null;
        }
        synchronized (lock) {
            digest.reset();
            return digest.digest(str.getBytes(StandardCharsets.UTF_8));
        }
    }
}
