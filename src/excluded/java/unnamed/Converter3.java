/*
 * Single-method contract that converts a SampleInput into a boxed Float.
 */
package unnamed;

public interface Converter3 {
    Float convert(SampleInput sampleInput);
}
