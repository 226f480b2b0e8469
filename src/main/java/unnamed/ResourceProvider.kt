package unnamed

/**
 * The feedback form's texts: the labels of its rows, and what the account row shows when signed out.
 */
interface ResourceProvider {
    fun deviceLabel(): String

    fun versionLabel(): String

    fun userAccountLabel(): String

    fun noUserAccountText(): String

    fun statusLabel(): String
}
