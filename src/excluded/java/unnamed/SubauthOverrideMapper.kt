/*
 * Turns an override label into a verify-email status override by comparing it with resolved string
 * resources. The no-override label gives null, and any label that matches nothing gives Other.
 */
package unnamed

public fun mapSubAuthOverride(override: String, getString: (Int) -> String): VerifyEmailStatusOverride? =
    when (override) {
        // Branches are tried top to bottom, so if two resources resolve to the same text, the
        // earlier branch wins.
        getString(StringResourceIds.subauth_no_override) -> null
        getString(StringResourceIds.subauth_verify_email_with_code_status_override_success) -> VerifyEmailStatusOverride.Success
        getString(StringResourceIds.subauth_verify_email_with_code_status_override_fail_expired) -> VerifyEmailStatusOverride.FailExpired
        getString(StringResourceIds.subauth_verify_email_with_code_status_override_fail_invalid) -> VerifyEmailStatusOverride.FailInvalid
        else -> VerifyEmailStatusOverride.Other
    }
