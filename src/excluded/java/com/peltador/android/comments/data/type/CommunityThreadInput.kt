package com.peltador.android.comments.data.type

import unnamed.phf

/**
 * Only id is required; collapseDepth can be omitted and takes phf.a.b.
 */
public data class CommunityThreadInput(
  public val id: String,
  public val collapseDepth: phf<Int?> = phf.a.b,
)
