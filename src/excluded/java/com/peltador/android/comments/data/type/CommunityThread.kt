package com.peltador.android.comments.data.type

import unnamed.dze
import unnamed.k33

public class CommunityThread {
  public companion object {
    /**
     * Built from the literal field name "count", separate from the type below.
     */
    public val __moreComments_count: k33 = k33.a("count").a()

    public val type: dze = dze.a("CommunityThread").a()
  }
}
