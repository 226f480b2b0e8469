/*
 * Wraps one enum constant, giving its name as a DescriptorName and a store looked up from its enum
 * type.
 */
package unnamed;

public final class EnumPrivacyDependency extends f7i implements PrivacyDependencies {
    public final Enum value;

    public EnumPrivacyDependency(DescriptorName name, Enum value) {
        super(name, null);
        this.value = value;
    }

    @Override
    public vi2 getPrivacyStore() {
        Class clazz = this.value.getClass();
        // A constant with its own body is an anonymous subclass whose isEnum() is false, so its
        // enclosing enum class is used instead.
        if (!clazz.isEnum()) {
            clazz = clazz.getEnclosingClass();
        }
        return ClassLoaders.e(clazz);
    }

    @Override
    public DescriptorName getUiState() {
        DescriptorName name = DescriptorName.i(this.value.name());
        return name;
    }
}
