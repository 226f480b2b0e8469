package type

import unnamed.zwa

public class DescendantAssets {
  public companion object {
    /**
     * Built with zwa, like ComponentTrackable and CreativeWork, rather than dze.
     */
    public val type: zwa = zwa.a("DescendantAssets")
        .a()
  }
}
