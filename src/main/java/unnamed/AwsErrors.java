/*
 * Throws an AmazonClientException whose message is message followed by String.valueOf(detail); it
 * never returns.
 */
package unnamed;

import com.amazonaws.AmazonClientException;

public final class AwsErrors {
    public static void throwClientException(String message, Object detail) {
        String arn = new StringBuilder(message).append(detail).toString();
        throw new AmazonClientException(arn);
    }
}
