/*
 * A single-method interface that supplies content on demand, so a lambda can implement it.
 */
package unnamed

fun interface ContentProvider2 {
    fun provideContent(): ProvidedContent
}
