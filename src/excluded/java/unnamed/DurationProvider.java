/*
 * Extends State4 with one query that returns a duration as a long.
 */
package unnamed;

public interface DurationProvider extends State4 {
    long getDurationUs();
}
