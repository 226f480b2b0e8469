/*
 * Source of data that feeds chunks into message digests and reports its length.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestSource {
    void updateDigests(MessageDigest[] digests, long chunkIndex, int chunkLength) throws IOException;

    long getLength();
}
