package com.peltador.android.comments.data.type

import unnamed.dze

/**
 * The literal name string must be edited by hand if the class is renamed.
 */
public class CommunityFeedThreadConnection {
  public companion object {
    public val type: dze = dze.a("CommunityFeedThreadConnection").a()
  }
}
