package type

import unnamed.dze

public class Dropzone {
  public companion object {
    /**
     * Built from the name alone, with no parent list passed to b.
     */
    public val type: dze = dze.a("Dropzone")
        .a()
  }
}
