package com.peltador.android.comments.data.type

import unnamed.dze

/**
 * The type name is a literal string, so it does not change on a class rename.
 */
public class CommunityPersistedFeed {
  public companion object {
    public val type: dze = dze.a("CommunityPersistedFeed").a()
  }
}
