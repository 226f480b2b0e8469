/*
 * Models a fragment's data: an id plus an optional associated newsletter, whose optional product
 * carries id, name and url.
 */
package unnamed

import com.apollographql.apollo.api.Fragment.Data as Asset2

data class CookingNewsletter(
    val id: String,
    val associatedNewsletter: AssociatedNewsletter?,
) : Asset2 {
    data class AssociatedNewsletter(
        val newsletterProduct: NewsletterProduct?,
    )

    data class NewsletterProduct(
        val id: String,
        val name: String,
        val url: String,
    )
}
