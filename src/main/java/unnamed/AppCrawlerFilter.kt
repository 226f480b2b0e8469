/*
 * Recognizes one fixed package name by exact, case-sensitive match and exposes that check as a
 * reusable predicate beside the abstract handlePackage hook.
 */
package unnamed

abstract class AppCrawlerFilter {

    /**
     * Predicate that matches the app crawler package name.
     */
    val appCrawlerPredicate: (String) -> Boolean = ::isAppCrawler

    abstract fun handlePackage(packageName: String)

    companion object {
        private const val APP_CRAWLER_PACKAGE = "com.google.appcrawler"
        fun isAppCrawler(packageName: String): Boolean {
            return APP_CRAWLER_PACKAGE == packageName
        }
    }
}
