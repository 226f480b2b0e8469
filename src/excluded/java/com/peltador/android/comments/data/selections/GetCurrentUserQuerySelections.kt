package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityCommenter
import com.peltador.android.comments.data.type.CommunityProfile
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLString
import unnamed.FieldSelection
import unnamed.Selection
import unnamed.TypeModifiers

/**
 * Current user's profile. The root field takes no arguments and is nullable, so the whole profile
 * can be absent.
 */
public object GetCurrentUserQuerySelections {
  /**
   * Only id and isReporter are required. avatarURL, location, name and title may each be null.
   */
  private val commenter: List<Selection> = listOf(
    FieldSelection.Builder("avatarURL", GraphQLString.type).build(),
    FieldSelection.Builder("id", TypeModifiers.notNull(GraphQLID.type)).build(),
    FieldSelection.Builder("isReporter", TypeModifiers.notNull(GraphQLBoolean.type)).build(),
    FieldSelection.Builder("location", GraphQLString.type).build(),
    FieldSelection.Builder("name", GraphQLString.type).build(),
    FieldSelection.Builder("title", GraphQLString.type).build()
  )

  /**
   * commenter, isModerator and optedInToNotification are all required once a profile is present.
   */
  private val communityProfile: List<Selection> = listOf(
    FieldSelection.Builder("commenter", TypeModifiers.notNull(CommunityCommenter.type))
        .selections(commenter)
        .build(),
    FieldSelection.Builder("isModerator", TypeModifiers.notNull(GraphQLBoolean.type)).build(),
    FieldSelection.Builder("optedInToNotification", TypeModifiers.notNull(GraphQLBoolean.type)).build()
  )

  public val __root: List<Selection> = listOf(
    FieldSelection.Builder("communityProfile", CommunityProfile.type)
        .selections(communityProfile)
        .build()
  )
}
