package unnamed;

public final class ConfigDefaults2 implements ConfigProvider3 {
    public static final ConfigDefaults2 INSTANCE = new ConfigDefaults2();

    @Override
    public final Object get() {
        // Reading the field makes sure ConfigSchemas is initialized.
        ConfigSchema schema = ConfigSchemas.DEFAULT;
        // Always yields a NUMBER value of 12, whatever the schema holds.
        return ConfigValues.of(ConfigValueType.NUMBER, 12);
    }
}
