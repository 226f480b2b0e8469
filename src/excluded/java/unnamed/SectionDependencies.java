/*
 * Exposes settings, store and config providers on top of BaseComponent.
 */
package unnamed;

public interface SectionDependencies extends BaseComponent {
    SettingsProvider getSettingsProvider();
    StoreProvider getStoreProvider();
    ConfigProvider4 getConfigProvider();
}
