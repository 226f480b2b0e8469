package type

import com.apollographql.apollo.api.ObjectType

/** The object the `feed(url:)` field returns: a programmed feed of components. */
class Feed {
    companion object {
        val type: ObjectType = ObjectType.Builder("Feed").build()
    }
}
