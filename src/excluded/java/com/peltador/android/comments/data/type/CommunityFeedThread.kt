package com.peltador.android.comments.data.type

import unnamed.dze

/**
 * Holds no instance data; only the companion's name-built type value is exposed.
 */
public class CommunityFeedThread {
  public companion object {
    public val type: dze = dze.a("CommunityFeedThread").a()
  }
}
