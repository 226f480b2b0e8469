/*
 * Declares read-only accessors for count, start, end and size integers, plus an active flag.
 */
package unnamed;

public interface MetricsSource {
    int getCount();

    int getEnd();

    int getSize();

    int getStart();

    boolean isActive();
}
