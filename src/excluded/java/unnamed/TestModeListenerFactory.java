/*
 * Supplies a new TestModeListener on each create call, built from whatever configuration the
 * wrapped provider returns at that moment.
 */
package unnamed;

public final class TestModeListenerFactory implements ValueProvider {
    public final TestModeConfigProvider provider;

    public TestModeListenerFactory(TestModeConfigProvider configProvider) {
        this.provider = configProvider;
    }

    public static TestModeListenerFactory of(TestModeConfigProvider configProvider) {
        return new TestModeListenerFactory(configProvider);
    }

    @Override
    public final Object create() {
        // Throws ClassCastException if the provider returns anything other than a TestModeConfig.
        return new TestModeListener((TestModeConfig) this.provider.provide());
    }
}
