/*
 * ValueHolder that also exposes a DescriptorScope through getSourceValue.
 */
package unnamed;

public interface SourceValueHolder extends ValueHolder {
    DescriptorScope getSourceValue();
}
