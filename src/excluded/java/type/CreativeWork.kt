package type

import unnamed.zwa

public class CreativeWork {
  public companion object {
    /**
     * Built with zwa; CookingFranchise and Dispatch both list this value as parent.
     */
    public val type: zwa = zwa.a("CreativeWork")
        .a()
  }
}
