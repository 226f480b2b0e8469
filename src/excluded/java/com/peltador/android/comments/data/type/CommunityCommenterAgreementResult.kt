package com.peltador.android.comments.data.type

import unnamed.dze

/**
 * The type name is a literal string, so renaming this class leaves it unchanged.
 */
public class CommunityCommenterAgreementResult {
  public companion object {
    public val type: dze = dze.a("CommunityCommenterAgreementResult").a()
  }
}
