/*
 * Interface with four getters, each of which returns a long value.
 */
package unnamed;

public interface TimeValues {
    long getFirstValue();

    long getFourthValue();

    long getSecondValue();

    long getThirdValue();
}
