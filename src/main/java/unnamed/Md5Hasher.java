/*
 * Declares hashing of a string to bytes and lazily obtains an MD5 MessageDigest. The digest is
 * stored in a static field shared by every instance and subclass. getMessageDigest checks and
 * fills that field while holding the instance's lock. Callers must handle a null result when MD5
 * is unavailable.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Hasher {
    public static MessageDigest messageDigest;
    public final Object lock = new Object();

    public abstract byte[] hash(String str);

    public final MessageDigest getMessageDigest() {
        MessageDigest digest;
        synchronized (lock) {
            digest = Md5Hasher.messageDigest;
            if (digest == null) {
                // Two attempts; a missing algorithm is ignored and leaves the digest null
                for (int attempt = 0; attempt < 2; attempt++) {
                    try {
                        Md5Hasher.messageDigest = MessageDigest.getInstance("MD5");
                    } catch (NoSuchAlgorithmException e) {
                    }
                }
                return Md5Hasher.messageDigest;
            }
        }
        return digest;
    }
}
