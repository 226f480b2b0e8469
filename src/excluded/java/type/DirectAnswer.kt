package type

import unnamed.dze

public class DirectAnswer {
  public companion object {
    /**
     * Also listed among the sixteen members of ContentSuggestData.type.
     */
    public val type: dze = dze.a("DirectAnswer")
        .a()
  }
}
