package com.peltador.android.comments.data.type

import unnamed.dze

/**
 * The type name is a literal string, independent of the Kotlin class name.
 */
public class CommunityFeedThreadNode {
  public companion object {
    public val type: dze = dze.a("CommunityFeedThreadNode").a()
  }
}
