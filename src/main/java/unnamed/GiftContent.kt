/*
 * Holds gift details in which every field may be null. Value equality, hashing and toString cover
 * all five fields and are written by hand.
 */
package unnamed

class GiftContent(
    val uri: String?,
    val url: String?,
    val creationDate: String?,
    val expirationDate: String?,
    val regiID: Int?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is GiftContent) {
            return false
        }

        if (this.uri != other.uri) {
            return false
        }

        if (this.url != other.url) {
            return false
        }

        if (this.creationDate != other.creationDate) {
            return false
        }

        if (this.expirationDate != other.expirationDate) {
            return false
        }

        // A null regiID equals only another null, and null is unequal to 0.
        if (this.regiID != other.regiID) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an instance with all fields null hashes to 0, because each 31
        // * 0 + 0 step stays 0.
        var result = this.uri?.hashCode() ?: 0
        result = 31 * result + (this.url?.hashCode() ?: 0)
        result = 31 * result + (this.creationDate?.hashCode() ?: 0)
        result = 31 * result + (this.expirationDate?.hashCode() ?: 0)
        result = 31 * result + (this.regiID?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Null fields print as the text null.
        return "GiftContent(uri=" + this.uri + ", url=" + this.url + ", creationDate=" + this.creationDate + ", expirationDate=" + this.expirationDate + ", regiID=" + this.regiID + ')'
    }
}
