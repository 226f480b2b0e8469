package unnamed

/** The single sign-on services a sign-in provider can be registered for. */
enum class SsoType {
    Google,
}
