package com.peltador.android.comments.data.type

import unnamed.dze

/**
 * The type name is a literal, so it does not follow a class rename.
 */
public class CommunityThreadConnection {
  public companion object {
    public val type: dze = dze.a("CommunityThreadConnection").a()
  }
}
