package type

import unnamed.dze
import unnamed.k33

public class ComponentPicture {
  public companion object {
    /**
     * Held once in the companion, so every caller reads the same k33 value.
     */
    public val __src_pixelDensity: k33 = k33.a("pixelDensity")
        .a()

    public val type: dze = dze.a("ComponentPicture")
        .b(listOf(ComponentTrackable.type))
        .a()
  }
}
