package com.peltador.android.comments.data.type

import unnamed.phf

/**
 * Both fields share the phf.a.b default, so an empty constructor call is allowed.
 */
public data class CommunityThreadsFeedFilterInput(
  public val include: phf<List<CommunityFilter>?> = phf.a.b,
  public val exclude: phf<List<CommunityFilter>?> = phf.a.b,
)
