package unnamed

/**
 * App facts the feedback diagnostics read from local storage: the app's name, its in-app purchase
 * records, and the stored TCF consent string (null when there is none).
 */
interface LocalStore {
    fun appName(): String

    fun appPurchases(): List<String>

    fun tcfString(): String?
}
