/*
 * Declares a recorder with a long-returning zza() and a logEvent taking a key, text, long value
 * and extra string.
 */
package unnamed;

public interface EventRecorder
{
    long zza();

    void logEvent(final String key, final String text, final long value, final String extra);
}
