/*
 * Adds a UI state getter and a privacy store to BaseDependencies.
 */
package unnamed;

public interface PrivacyDependencies extends BaseDependencies {

    DescriptorName getUiState();

    PrivacyStore getPrivacyStore();

}
