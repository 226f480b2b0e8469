/*
 * Pairs a settings trigger with a default prompt, rejecting a blank trigger at construction.
 */
package unnamed

data class PushOptOutVocabulary(
    val systemSettingsTrigger: String,
    val defaultPrompt: PushPrompt,
) {
    init {
        require(systemSettingsTrigger.isNotBlank()) {
            "systemSettingsTrigger must not be blank"
        }
    }
}
