/*
 * Adds no members to Listener, so implementing it means implementing Listener alone.
 */
package unnamed;

public interface SectionFrontListener extends Listener {
}
