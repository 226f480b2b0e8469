/*
 * Declares the Apollo schema object type UnSubscribeNewsletterResult for compiled selections.
 */
package type

import com.apollographql.apollo.api.ObjectType

class UnSubscribeNewsletterResult {
    companion object {
        val type = ObjectType.Builder("UnSubscribeNewsletterResult").build()
    }
}
