/*
 * Defines the selections for a query that fetches an asset together with its comment summary. Both
 * root fields read the same id variable, passed as anyWork's id and as the summary's uri. anyWork
 * resolves through one of four fragments chosen by __typename, and each fragment brings its own
 * comments-body selections.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.ArticleAssetWithCommentsBodySelections
import com.peltador.android.comments.data.fragment.selections.InteractiveAssetWithCommentsBodySelections
import com.peltador.android.comments.data.fragment.selections.LegacyCollectionAssetWithCommentsBodySelections
import com.peltador.android.comments.data.fragment.selections.VideoAssetWithCommentsBodySelections
import com.peltador.android.comments.data.type.AnyWork
import com.peltador.android.comments.data.type.CommunityCommentsSummary
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object CommentsByArticleQuerySelections {
  /**
   * Only the fragment whose type condition matches __typename applies. For example, a Video result
   * takes only VideoAssetWithCommentsBodySelections. A typename outside these four gets nothing
   * but __typename.
   */
  private val __anyWork: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

    CompiledFragment.Builder("Article", listOf("Article")).selections(ArticleAssetWithCommentsBodySelections.__root).build(),

    CompiledFragment.Builder("Interactive", listOf("Interactive")).selections(InteractiveAssetWithCommentsBodySelections.__root).build(),

    CompiledFragment.Builder("LegacyCollection", listOf("LegacyCollection")).selections(LegacyCollectionAssetWithCommentsBodySelections.__root).build(),

    CompiledFragment.Builder("Video", listOf("Video")).selections(VideoAssetWithCommentsBodySelections.__root).build()
  )

  /**
   * Only one non-null flag, showReporterReplySignal, is read from the summary.
   */
  private val __communityCommentsSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder("showReporterReplySignal", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * anyWork is nullable, so this field can come back null, while communityCommentsSummary is
   * declared non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("anyWork", AnyWork.type).arguments(listOf(
        CompiledArgument.Builder(Query.__anyWork_id).value(CompiledVariable("id")).build())).selections(__anyWork).build(),

    CompiledField.Builder("communityCommentsSummary",
        CommunityCommentsSummary.type.notNull()).arguments(listOf(
        CompiledArgument.Builder(Query.__communityCommentsSummary_uri).value(CompiledVariable("id")).build()))
            .selections(__communityCommentsSummary).build()
  )
}
