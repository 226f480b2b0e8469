package unnamed

/**
 * The status that a login request ends with: the success, error and cancelled statuses that
 * LoginResult carries.
 */
sealed class LoginRequest {
    abstract class SuccessStatus : LoginRequest()

    abstract class ErrorStatus : LoginRequest()

    abstract class CancelledStatus : LoginRequest()
}
