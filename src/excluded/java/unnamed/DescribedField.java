/*
 * Base field descriptor whose toString names the field and its default value.
 */
package unnamed;

public abstract class DescribedField implements FieldDescriptor {
    @Override
    public String toString() {
        return "The field " + getName() + " (default value is " + getDefaultValue() + ")";
    }
}
