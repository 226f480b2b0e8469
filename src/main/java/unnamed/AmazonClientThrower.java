package unnamed;

import com.amazonaws.AmazonClientException;

/** A helper class to throw AmazonClientExceptions.
 */
public final class AmazonClientThrower {
    /**
     * Always throws, so a caller can end a branch with this call.
     */
    public static void throwClientException(String message) {
        throw new AmazonClientException(message);
    }
}
