/*
 * Describes the selection tree of GetSingleEpisodeQuery as Apollo compiled selections. It fetches
 * anyWork by the id variable, adds a creative-work fragment that the skipFeedData variable can
 * skip, and for articles reads the body's blocks. The two block fragments are separate objects.
 * The paragraph fragment is spread both directly on body content and inside each list item, so a
 * change to it affects both places. Aliased fields come back in the response under their alias,
 * not their schema name.
 */
package unnamed

import com.apollographql.apollo.api.BooleanExpression
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.AnyWork
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import type.BlockUnion
import type.DocumentBlock
import type.InlineUnion
import type.ListItemBlock
import type.ListItemBlockContent
import type.Style

/**
 * The selections of GetSingleEpisodeQuery: anyWork(id) { __typename ...OnListenCreativeWork
 * @skip(if: $skipFeedData) ... on Article { body { content { ...OnParagraphBlock ...OnListBlock } } } }.
 */
object GetSingleEpisodeQuerySelections {
    /**
     * Blocks of any other type keep only __typename.
     */
    private val __content: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ParagraphBlock", listOf("ParagraphBlock")).selections(OnParagraphBlockSelections.__root).build(),
        CompiledFragment.Builder("ListBlock", listOf("ListBlock")).selections(OnListBlockSelections.__root).build(),
    )

    private val __body: List<CompiledSelection> = listOf(
        CompiledField.Builder("content", BlockUnion.type.notNull().list().notNull()).selections(__content).build(),
    )

    private val __onArticle: List<CompiledSelection> = listOf(
        CompiledField.Builder("body", DocumentBlock.type).selections(__body).build(),
    )

    private val __anyWork: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CreativeWork", listOf("CreativeWork"))
            .condition(listOf(CompiledCondition("skipFeedData", true)))
            .selections(OnListenCreativeWorkSelections.__root).build(),
        CompiledFragment.Builder("Article", listOf("Article")).selections(__onArticle).build(),
    )

    /**
     * The argument reads the variable named id, while the shared-asset and shows queries use
     * assetID and collectionID.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("anyWork", AnyWork.type)
            .arguments(listOf(CompiledArgument.Builder(Query.__anyWork_id).value(CompiledVariable("id")).build()))
            .selections(__anyWork).build(),
    )
}

/** The fragment OnParagraphBlock on ParagraphBlock. */
object OnParagraphBlockSelections {
    /** The schema type of an inline's formats, which no schema class here declares. */
    private val formatType: ObjectType = ObjectType.Builder("Format").build()

    /**
     * Only LinkFormat formats carry url and title; other formats return __typename alone.
     */
    private val __formats: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("LinkFormat", listOf("LinkFormat")).selections(listOf(
            CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        )).build(),
    )

    /**
     * The type field of a line break comes back under the key lineBreakType, and text inlines also
     * return their formats.
     */
    private val __paragraphBlock: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("LineBreakInline", listOf("LineBreakInline")).selections(listOf(
            CompiledField.Builder("type", GraphQLString.type).alias("lineBreakType").build(),
        )).build(),
        CompiledFragment.Builder("TextInline", listOf("TextInline")).selections(listOf(
            CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("formats", formatType.notNull().list().notNull()).selections(__formats).build(),
        )).build(),
    )

    /**
     * The inline list is requested as content but answered under paragraphBlock.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("content", InlineUnion.type.notNull().list().notNull()).alias("paragraphBlock")
            .selections(__paragraphBlock).build(),
    )
}

/** The fragment OnListBlock on ListBlock. */
object OnListBlockSelections {
    /**
     * List item content matches only ParagraphBlock, reusing OnParagraphBlockSelections.__root.
     */
    private val __content: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ParagraphBlock", listOf("ParagraphBlock")).selections(OnParagraphBlockSelections.__root).build(),
    )

    private val __listBlock: List<CompiledSelection> = listOf(
        CompiledField.Builder("content", ListItemBlockContent.type.notNull().list().notNull()).selections(__content).build(),
    )

    /**
     * style and content come back under listStyle and listBlock, while each list item's own
     * content keeps its schema name.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("style", Style.type.notNull()).alias("listStyle").build(),
        CompiledField.Builder("content", ListItemBlock.type.notNull().list().notNull()).alias("listBlock")
            .selections(__listBlock).build(),
    )
}
