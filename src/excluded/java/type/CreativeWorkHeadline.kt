package type

import unnamed.dze

public class CreativeWorkHeadline {
  public companion object {
    /**
     * Built from the name alone; no parent list is passed to b.
     */
    public val type: dze = dze.a("CreativeWorkHeadline")
        .a()
  }
}
