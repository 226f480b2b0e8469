/*
 * Receives event ids with wall-clock milliseconds, optionally with a data string.
 */
package unnamed;

public interface EventSink3 {
   void zza(int eventId, long wallClockTimeMs);

   void zzb(int eventId, long wallClockTimeMs, String dataString);
}
