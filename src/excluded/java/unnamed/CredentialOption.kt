/*
 * Checks and forwards credential option parameters to CredentialOption2, and offers a second
 * constructor that takes type before data.
 */
package unnamed

import android.content.ComponentName
import android.os.Bundle

abstract class CredentialOption(
    data: Bundle,
    type: String,
    extraData: Bundle,
    requireConfirmation: Boolean,
    allowAutoSelect: Boolean = false,
    allowedProviders: Set<ComponentName> = ProviderSets.defaultSet(),
    typePriorityHint: Int = 2000,
) : CredentialOption2(
    type = type,
    credentialDataBundle = data,
    candidateQueryDataBundle = extraData,
    requireConfirmation = requireConfirmation,
    allowAutoSelect = allowAutoSelect,
    allowedProviders = allowedProviders,
    typePriorityHint,
) {
    /**
     * Swaps the first two arguments into the primary constructor and always uses its default
     * typePriorityHint of 2000.
     */
    constructor(
        type: String,
        data: Bundle,
        extraData: Bundle,
        requireConfirmation: Boolean,
        allowAutoSelect: Boolean = false,
        allowedProviders: Set<ComponentName> = ProviderSets.defaultSet(),
    ) : this(data, type, extraData, requireConfirmation, allowAutoSelect, allowedProviders)

    init {
        // Runs after the superclass constructor has finished, and throws IllegalArgumentException
        // for an empty type.
        require(type.isNotEmpty()) {
            "type should not be empty"
        }
        // With the default hint of 2000 this check passes; only a hint of exactly 100 fails, with
        // IllegalArgumentException.
        require(typePriorityHint != 100) {
            "Custom types should not have passkey level priority."
        }
    }
}
