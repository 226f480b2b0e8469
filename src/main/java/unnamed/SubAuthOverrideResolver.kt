package unnamed

object SubAuthOverrideResolver {
    /**
     * Branches are checked in order using equals, so a branch matches only when the callback
     * returns a String equal to selectedOption. The no-override option maps to null, the success
     * option to Dismiss, and any other value to Reset.
     */
    fun resolveOverride(selectedOption: String, optionEquatableForRes: (Int) -> Any): DevSettingEvent? {
        return when (selectedOption) {
            optionEquatableForRes(R.string.subauth_no_override) -> null
            optionEquatableForRes(R.string.subauth_request_verification_code_status_override_success) -> DevSettingEvent.Dismiss
            else -> DevSettingEvent.Reset
        }
    }
}
