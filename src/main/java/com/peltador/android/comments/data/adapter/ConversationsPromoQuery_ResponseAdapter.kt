/*
 * Converts the JSON response of ConversationsPromoQuery to and from its Kotlin model, with one
 * Apollo Adapter object for each nested selection. Parsing starts at Data and descends
 * communityThreadsFeed, edges, node or anyWork, threads, and then comment and replies. Each
 * adapter hands child objects to the next one through obj(), list() and nullable() wrappers, and
 * the order of those wrappers decides which levels may be null. The comment objects and AnyWork
 * are read twice, first for __typename and then, after reader.rewind(), for fragment fields, which
 * is why their parents wrap them with obj(true). toJson writes the same field names back in a
 * fixed order.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.ConversationsPromoQuery
import com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Every nested adapter keeps no per-parse state; its only field is a constant RESPONSE_NAMES list,
 * so one instance serves every parse and every list element.
 */
object ConversationsPromoQuery_ResponseAdapter {

    object Data : Adapter<ConversationsPromoQuery.Data> {
        /**
         * selectName returns a position in this list, so the when branch for 0 stands for
         * communityThreadsFeed; reordering the list would silently remap branches.
         */
        val RESPONSE_NAMES = listOf("communityThreadsFeed")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): ConversationsPromoQuery.Data {
            // Starts null so that an absent key and a JSON null both produce Data with a null
            // feed.
            var _communityThreadsFeed: ConversationsPromoQuery.CommunityThreadsFeed? = null

            // The reader skips field names that are not in RESPONSE_NAMES and returns -1 once the
            // object has no more fields, which lands in else and ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _communityThreadsFeed = CommunityThreadsFeed.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ConversationsPromoQuery.Data(
                    communityThreadsFeed = _communityThreadsFeed
            )
        }

        /**
         * Writes only the fields; beginObject and endObject are left to whatever wraps this
         * adapter, as obj() does for every child adapter here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsPromoQuery.Data) {
            writer.name("communityThreadsFeed")
            CommunityThreadsFeed.obj().nullable().toJson(writer, customScalarAdapters, value.communityThreadsFeed)
        }
    }

    object CommunityThreadsFeed : Adapter<ConversationsPromoQuery.CommunityThreadsFeed> {
        val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): ConversationsPromoQuery.CommunityThreadsFeed {
            // Stays null only if edges never appears, which the missingField check below turns
            // into a parse failure.
            var _edges: List<ConversationsPromoQuery.Edge?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Wrapper order makes edges a required list of nullable items: [null, {...}]
                    // gives a two-element list whose first entry is null.
                    0 -> _edges = Edge.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField fails the whole parse, so a feed object without edges cannot be built.
            return ConversationsPromoQuery.CommunityThreadsFeed(
                    edges = _edges ?: missingField(reader, "edges")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsPromoQuery.CommunityThreadsFeed) {
            writer.name("edges")
            Edge.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object Edge : Adapter<ConversationsPromoQuery.Edge> {
        /**
         * node and anyWork are both optional, so an edge carrying neither becomes Edge(node =
         * null, anyWork = null).
         */
        val RESPONSE_NAMES = listOf("node", "anyWork")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): ConversationsPromoQuery.Edge {
            var _node: ConversationsPromoQuery.Node? = null
            var _anyWork: ConversationsPromoQuery.AnyWork? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the anyWork object so that AnyWork.fromJson can rewind it
                    // and read inline-fragment fields once __typename is known; the rewind relies
                    // on that buffering.
                    1 -> _anyWork = AnyWork.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return ConversationsPromoQuery.Edge(
                    node = _node,
                    anyWork = _anyWork
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsPromoQuery.Edge) {
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
            writer.name("anyWork")
            AnyWork.obj(true).nullable().toJson(writer, customScalarAdapters, value.anyWork)
        }
    }

    /**
     * Holds the thread list of one feed node.
     */
    object Node : Adapter<ConversationsPromoQuery.Node> {
        val RESPONSE_NAMES = listOf("threads")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): ConversationsPromoQuery.Node {
            var _threads: List<ConversationsPromoQuery.Thread>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Wrapper order is the reverse of edges: threads may be null as a whole, but
                    // each element must be an object, so a null inside the array fails when Thread
                    // reads it.
                    0 -> _threads = Thread.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ConversationsPromoQuery.Node(
                    threads = _threads
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsPromoQuery.Node) {
            writer.name("threads")
            Thread.obj().list().nullable().toJson(writer, customScalarAdapters, value.threads)
        }
    }

    object Thread : Adapter<ConversationsPromoQuery.Thread> {
        /**
         * Thread and Reply share these two names but map them to different model types, so each
         * level keeps its own list.
         */
        val RESPONSE_NAMES = listOf("comment", "replies")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): ConversationsPromoQuery.Thread {
            var _comment: ConversationsPromoQuery.Comment? = null
            var _replies: List<ConversationsPromoQuery.Reply>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered for the same reason as anyWork, because Comment rewinds the object
                    // to read fragment fields.
                    0 -> _comment = Comment.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> _replies = Reply.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // comment is required and replies is optional, so a thread with only replies fails,
            // while one with only comment gets replies = null.
            return ConversationsPromoQuery.Thread(
                    comment = _comment ?: missingField(reader, "comment"),
                    replies = _replies
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsPromoQuery.Thread) {
            writer.name("comment")
            Comment.obj(true).toJson(writer, customScalarAdapters, value.comment)
            writer.name("replies")
            Reply.obj().list().nullable().toJson(writer, customScalarAdapters, value.replies)
        }
    }

    /**
     * Splits one JSON comment object into __typename and a GraphqlComment fragment value.
     */
    object Comment : Adapter<ConversationsPromoQuery.Comment> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): ConversationsPromoQuery.Comment {
            var _typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The first pass picks up only __typename; every other field is skipped here
                    // and read again below.
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // The fragment adapter reads the same buffered object from its start, including
            // __typename, so both parts come from one JSON object.
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            // The __typename check runs after the fragment parse, so an error inside the fragment
            // is reported before a missing __typename.
            return ConversationsPromoQuery.Comment(
                    __typename = _typename ?: missingField(reader, "__typename"),
                    graphqlComment = _graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsPromoQuery.Comment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields go into the same JSON object right after __typename, the reverse of
            // the two reads in fromJson.
            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }

    object Reply : Adapter<ConversationsPromoQuery.Reply> {
        /**
         * Same shape as Thread, one level deeper, using Comment1 and Reply1.
         */
        val RESPONSE_NAMES = listOf("comment", "replies")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): ConversationsPromoQuery.Reply {
            var _comment: ConversationsPromoQuery.Comment1? = null
            var _replies: List<ConversationsPromoQuery.Reply1>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _comment = Comment1.obj(true).fromJson(reader, customScalarAdapters)
                    // Second level of replies; each item is parsed by Reply1, which has no replies
                    // field of its own.
                    1 -> _replies = Reply1.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return ConversationsPromoQuery.Reply(
                    comment = _comment ?: missingField(reader, "comment"),
                    replies = _replies
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsPromoQuery.Reply) {
            writer.name("comment")
            Comment1.obj(true).toJson(writer, customScalarAdapters, value.comment)
            writer.name("replies")
            Reply1.obj().list().nullable().toJson(writer, customScalarAdapters, value.replies)
        }
    }

    /**
     * Parses the same way as Comment, but builds the distinct Comment1 model used by Reply.
     */
    object Comment1 : Adapter<ConversationsPromoQuery.Comment1> {
        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): ConversationsPromoQuery.Comment1 {
            var _typename: String? = null

            while (true) {
                // RESPONSE_NAMES is declared at the bottom of this object, but it is set when the
                // object is initialized, so it is ready before any fromJson call.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            return ConversationsPromoQuery.Comment1(
                    __typename = _typename ?: missingField(reader, "__typename"),
                    graphqlComment = _graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsPromoQuery.Comment1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }

        /**
         * A single name, so only index 0 is meaningful in fromJson.
         */
        val RESPONSE_NAMES = listOf("__typename")
    }

    object Reply1 : Adapter<ConversationsPromoQuery.Reply1> {
        /**
         * Only comment is listed, so the nesting ends here: any replies under a Reply1 in the JSON
         * are skipped by the reader and never reach the model.
         */
        val RESPONSE_NAMES = listOf("comment")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): ConversationsPromoQuery.Reply1 {
            var _comment: ConversationsPromoQuery.Comment2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered because Comment2 rewinds the object for its fragment fields.
                    0 -> _comment = Comment2.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ConversationsPromoQuery.Reply1(
                    comment = _comment ?: missingField(reader, "comment")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsPromoQuery.Reply1) {
            writer.name("comment")
            Comment2.obj(true).toJson(writer, customScalarAdapters, value.comment)
        }
    }

    /**
     * Third comment variant, identical in logic to Comment and Comment1, for the deepest reply
     * level.
     */
    object Comment2 : Adapter<ConversationsPromoQuery.Comment2> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): ConversationsPromoQuery.Comment2 {
            var _typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            return ConversationsPromoQuery.Comment2(
                    __typename = _typename ?: missingField(reader, "__typename"),
                    graphqlComment = _graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsPromoQuery.Comment2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }

    /**
     * Reads a value whose concrete type comes from __typename and attaches OnCreativeWork fields
     * only for the listed types.
     */
    object AnyWork : Adapter<ConversationsPromoQuery.AnyWork> {
        val RESPONSE_NAMES = listOf("__typename")


        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): ConversationsPromoQuery.AnyWork {
            var _typename: String? = null
            // Stays null unless the type check below passes.
            var _onCreativeWork: ConversationsPromoQuery.OnCreativeWork? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing __typename raises IllegalStateException here, not the missingField error
            // used elsewhere.
            val typename = _typename ?: throw IllegalStateException("__typename was not found")

            // Example: typename "Video" is in the list, so the object is rewound and headline is
            // read; a typename outside the list leaves onCreativeWork null, even if a headline
            // field is present.
            if (possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "Image", "Interactive", "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe", "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation", "WirecutterArticle").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Read the same object again for the inline fragment fields
                reader.rewind()
                // Called directly rather than through obj(), because after rewind() the reader is
                // already inside the current object.
                _onCreativeWork = OnCreativeWork.fromJson(reader, customScalarAdapters)
            }

            // Arguments are positional: the typename first, then the optional inline-fragment
            // value.
            return ConversationsPromoQuery.AnyWork(typename,
                    _onCreativeWork)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsPromoQuery.AnyWork) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The !! relies on this null check; when there is no inline fragment, only __typename
            // is written.
            if (value.onCreativeWork != null) {
                OnCreativeWork.toJson(writer, customScalarAdapters, value.onCreativeWork!!)
            }
        }
    }

    object OnCreativeWork : Adapter<ConversationsPromoQuery.OnCreativeWork> {
        /**
         * Fields of the creative-work inline fragment, written into the same JSON object as
         * AnyWork's __typename.
         */
        val RESPONSE_NAMES = listOf("headline")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): ConversationsPromoQuery.OnCreativeWork {
            var _headline: ConversationsPromoQuery.Headline? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // headline may be absent or null; both give OnCreativeWork(headline = null).
                    0 -> _headline = Headline.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ConversationsPromoQuery.OnCreativeWork(
                    headline = _headline
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsPromoQuery.OnCreativeWork) {
            writer.name("headline")
            Headline.obj().nullable().toJson(writer, customScalarAdapters, value.headline)
        }
    }

    object Headline : Adapter<ConversationsPromoQuery.Headline> {
        /**
         * A headline object carries a single required string.
         */
        val RESPONSE_NAMES = listOf("default")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): ConversationsPromoQuery.Headline {
            var _default: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _default = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A headline object without default fails the parse, even though the headline itself
            // is optional one level up.
            return ConversationsPromoQuery.Headline(
                    default = _default ?: missingField(reader, "default")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationsPromoQuery.Headline) {
            writer.name("default")
            StringAdapter.toJson(writer, customScalarAdapters, value.default)
        }
    }
}
