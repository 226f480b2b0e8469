package com.peltador.android.eventtracker.context

import java.util.UUID

/**
 * Identifies one page view: [contextId] stays with the page's owner, [pageviewId] is new for each
 * view of it.
 */
class PageContext(
    val contextId: String = UUID.randomUUID().toString(),
    val pageviewId: String = UUID.randomUUID().toString(),
    val name: String = "",
    val section: String = "",
) {
    /** The page name; null when the page was tracked without one. */
    fun pageName(): String? = name.ifEmpty { null }

    /** The page's section; null when the page was tracked without one. */
    fun section(): String? = section.ifEmpty { null }

    /** This view's id (the page impressions' name for [pageviewId]). */
    fun pageviewId(): String = pageviewId

    /** A new view of the same page: same context, fresh pageview id. */
    fun nextView(): PageContext = PageContext(contextId, UUID.randomUUID().toString(), name, section)

    override fun equals(other: Any?): Boolean =
        other is PageContext && other.contextId == contextId && other.pageviewId == pageviewId

    override fun hashCode(): Int = 31 * contextId.hashCode() + pageviewId.hashCode()

    override fun toString(): String = "PageContext(name=$name, contextId=$contextId, pageviewId=$pageviewId)"
}
