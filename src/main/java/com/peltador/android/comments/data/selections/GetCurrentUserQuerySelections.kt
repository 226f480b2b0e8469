/*
 * Describes the communityProfile query, which takes no arguments and returns a nullable profile.
 * The profile holds a required commenter object plus two required flags, isModerator and
 * optedInToNotification. commenter is built first because communityProfile embeds it, and
 * communityProfile is built before __root for the same reason.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityCommenter
import com.peltador.android.comments.data.type.CommunityProfile
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

public object GetCurrentUserQuerySelections {
  /**
   * Only id and isReporter are notNull(); avatarURL, location, name and title may each be null.
   */
  private val commenter: List<CompiledSelection> = listOf(
    CompiledField.Builder("avatarURL", GraphQLString.type).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("isReporter", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("location", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("title", GraphQLString.type).build()
  )

  /**
   * isModerator and optedInToNotification are non-null scalars selected directly, with no
   * sub-selection.
   */
  private val communityProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder("commenter", CommunityCommenter.type.notNull())
        .selections(commenter)
        .build(),
    CompiledField.Builder("isModerator", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("optedInToNotification", GraphQLBoolean.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("communityProfile", CommunityProfile.type)
        .selections(communityProfile)
        .build()
  )
}
