/*
 * Inline class that names three Int arc modes and keeps the raw value private.
 */
package unnamed

public inline class ArcMode(private val value: Int) {
    public companion object {
        public val Open: ArcMode = ArcMode(5)
        public val Closed: ArcMode = ArcMode(4)
        public val Default: ArcMode = ArcMode(0)
        }
}
