package unnamed

internal class ItemKey(val key: String, val alternateKey: String?) {
    // When both sides have a non-blank alternate key it must match as well
    override fun equals(other: Any?) : Boolean {
        if (other is ItemKey) {
            // ("a", null) equals ("a", "x"), but ("a", "x") does not equal ("a", "y").
            return (alternateKey.isNullOrBlank() || other.alternateKey.isNullOrBlank()) && key == other.key || alternateKey == other.alternateKey && key == other.key
        }
        return false
    }
    /**
     * Hashes key alone, since equal items always share key but may differ in alternateKey.
     */
    override fun hashCode(): Int { return key.hashCode() }
}
