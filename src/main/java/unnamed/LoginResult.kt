/*
 * Models each outcome of a login flow as one variant of a sealed hierarchy, so a `when` over a
 * `LoginResult` can cover every case without an `else` branch. Each class variant hand-writes
 * `equals`, `hashCode` and `toString` over its constructor properties, so two results with the
 * same contents compare and hash alike, much as data classes would. `Dismissed` carries no data
 * and is a single object. `Error` alone holds extra state, an exception that only its secondary
 * constructor sets.
 */
package unnamed

import com.peltador.android.subauth.core.api.providers.LinkResult
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import com.peltador.subauth.ui.models.LoginType

sealed class LoginResult {
    class Success constructor(
        val loginType: LoginType,
        val loginStatus: LoginRequest.SuccessStatus,
        val linkingResult: LinkResult
    ) : LoginResult() {
        /**
         * Equal only to another `Success` whose three properties are all equal; a
         * `SuccessWithFailedLink` with identical fields is still unequal because the type check
         * fails first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false

            if (loginType != other.loginType) return false
            if (loginStatus != other.loginStatus) return false
            if (linkingResult != other.linkingResult) return false

            return true
        }

        /**
         * Folds the property hashes in declaration order with multiplier 31, letting Int overflow
         * wrap; if the three hashes were 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
         */
        override fun hashCode(): Int {
            var result = loginType.hashCode()
            result = 31 * result + loginStatus.hashCode()
            result = 31 * result + linkingResult.hashCode()
            return result
        }

        override fun toString(): String {
            return "Success(loginType=$loginType, loginStatus=$loginStatus, linkingResult=$linkingResult)"
        }
    }

    /**
     * A title and message pair for the user; it is compared by content only.
     */
    class InformativeAlert constructor(
        val title: String,
        val message: String
    ) : LoginResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InformativeAlert) return false

            if (title != other.title) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String {
            return "InformativeAlert(title=$title, message=$message)"
        }
    }

    /**
     * Same shape as `InformativeAlert` but a separate type, so an alert and a forced logout with
     * identical text never compare equal.
     */
    class ErrorForceLogout constructor(
        val title: String,
        val message: String
    ) : LoginResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorForceLogout) return false

            if (title != other.title) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String {
            return "ErrorForceLogout(title=$title, message=$message)"
        }
    }

    /**
     * Carries only the cancel status, so equality and hash reduce to that one value.
     */
    class Cancelled constructor(
        val loginStatus: LoginRequest.CancelledStatus
    ) : LoginResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Cancelled) return false

            if (loginStatus != other.loginStatus) return false

            return true
        }

        override fun hashCode(): Int {
            return loginStatus.hashCode()
        }

        override fun toString(): String {
            return "Cancelled(loginStatus=$loginStatus)"
        }
    }

    /**
     * The primary constructor defaults `loginStatus` and `displayTitle` to null and
     * `isEmailSupportError` to false, and leaves `exception` null.
     */
    class Error constructor(
        val displayText: String,
        val errorDisplayType: ErrorDisplayType,
        val loginStatus: LoginRequest.ErrorStatus? = null,
        val isEmailSupportError: Boolean = false,
        val displayTitle: String? = null
    ) : LoginResult() {
        /** The sign-on providers' form: an error shown in a dialog, with the exception behind it if any. */
        constructor(displayText: String, exception: Exception? = null) : this(displayText, ErrorDisplayType.Dialog) {
            // The primary constructor has no exception parameter, so the property is assigned here
            // after delegation; with `private set` this is the only place outside the class body
            // that can give it a value.
            this.exception = exception
        }

        /** What failed, when the error came from an exception; not part of equality. */
        var exception: Exception? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            // The `!=` checks on the nullable `loginStatus` and `displayTitle` treat two nulls as
            // equal.
            if (displayText != other.displayText) return false
            if (errorDisplayType != other.errorDisplayType) return false
            if (loginStatus != other.loginStatus) return false
            if (isEmailSupportError != other.isEmailSupportError) return false
            if (displayTitle != other.displayTitle) return false

            return true
        }

        override fun hashCode(): Int {
            var result = displayText.hashCode()
            result = 31 * result + errorDisplayType.hashCode()
            // A null status or title adds 0 before the next multiply, so a missing value still
            // takes a fixed slot in the hash.
            result = 31 * result + (loginStatus?.hashCode() ?: 0)
            result = 31 * result + isEmailSupportError.hashCode()
            result = 31 * result + (displayTitle?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Error(displayText=$displayText, errorDisplayType=$errorDisplayType, loginStatus=$loginStatus, isEmailSupportError=$isEmailSupportError, displayTitle=$displayTitle)"
        }
    }

    /**
     * Holds what a web sign-on step needs; all three properties take part in equality and in the
     * hash.
     */
    class OpenWebSso(
        val url: String,
        val webStateParam: String,
        val loginType: LoginType
    ) : LoginResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenWebSso) return false

            if (url != other.url) return false
            if (webStateParam != other.webStateParam) return false
            if (loginType != other.loginType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            result = 31 * result + webStateParam.hashCode()
            result = 31 * result + loginType.hashCode()
            return result
        }

        override fun toString(): String {
            return "OpenWebSSO(url=$url, webStateParam=$webStateParam, loginType=$loginType)"
        }
    }

    /**
     * Has no payload, so equality is by identity of the single instance.
     */
    object Dismissed : LoginResult()

    /**
     * Holds the same fields as `Success`, but as its own type, so callers can tell the two
     * outcomes apart in a `when`.
     */
    class SuccessWithFailedLink(
        val loginType: LoginType,
        val loginStatus: LoginRequest.SuccessStatus,
        val linkingResult: LinkResult
    ) : LoginResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SuccessWithFailedLink) return false

            if (loginType != other.loginType) return false
            if (loginStatus != other.loginStatus) return false
            if (linkingResult != other.linkingResult) return false

            return true
        }

        override fun hashCode(): Int {
            var result = loginType.hashCode()
            result = 31 * result + loginStatus.hashCode()
            result = 31 * result + linkingResult.hashCode()
            return result
        }

        override fun toString(): String {
            return "SuccessWithFailedLink(loginType=$loginType, loginStatus=$loginStatus, linkingResult=$linkingResult)"
        }
    }
}
