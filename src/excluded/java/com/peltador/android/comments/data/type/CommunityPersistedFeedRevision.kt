package com.peltador.android.comments.data.type

import unnamed.dze

/**
 * Holds no instance data; the type is built from the literal class name.
 */
public class CommunityPersistedFeedRevision {
  public companion object {
    public val type: dze = dze.a("CommunityPersistedFeedRevision").a()
  }
}
