/*
 * Immutable value holders for episode crops: an EpisodeCrop wraps a list of Crop entries, and each
 * Crop lists Rendition entries with a name, height, width and url. Equality, hashing and text form
 * are written by hand and compare every property. Two instances built from equal values are
 * therefore equal and hash alike, with list fields compared element by element through the nested
 * equals methods.
 */
package unnamed

class EpisodeCrop(val crops: List<Crop>) : Fragment2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is EpisodeCrop) {
            return false
        }

        // List equality is order-sensitive, so the same crops in a different order are unequal.
        if (this.crops != other.crops) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Consistent with equals, since crops is the only compared property.
        return this.crops.hashCode()
    }

    override fun toString(): String {
        return "EpisodeCrop(crops=" + this.crops + ')'
    }

    class Crop(
        val __typename: String,
        val renditions: List<Rendition>,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Crop) {
                return false
            }

            // __typename takes part in equality, so identical renditions under different type
            // names are unequal.
            if (this.__typename != other.__typename) {
                return false
            }

            if (this.renditions != other.renditions) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = this.__typename.hashCode()
            // Example: a typename hash of 1 and a renditions hash of 2 give 31 * 1 + 2 = 33.
            result = 31 * result + this.renditions.hashCode()
            return result
        }

        override fun toString(): String {
            return "Crop(__typename=" + this.__typename + ", renditions=" + this.renditions + ')'
        }
    }

    class Rendition(
        val __typename: String,
        val name: String,
        val height: Int,
        val width: Int,
        val url: String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Rendition) {
                return false
            }

            if (this.__typename != other.__typename) {
                return false
            }

            if (this.name != other.name) {
                return false
            }

            // Height and width are compared by value, so two renditions differing only in size are
            // unequal.
            if (this.height != other.height) {
                return false
            }

            if (this.width != other.width) {
                return false
            }

            if (this.url != other.url) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            // Folds the five fields in declaration order, each step computing 31 * result plus the
            // next field's hash.
            var result = this.__typename.hashCode()
            result = 31 * result + this.name.hashCode()
            result = 31 * result + this.height.hashCode()
            result = 31 * result + this.width.hashCode()
            result = 31 * result + this.url.hashCode()
            return result
        }

        override fun toString(): String {
            return "Rendition(__typename=" + this.__typename + ", name=" + this.name + ", height=" + this.height + ", width=" + this.width + ", url=" + this.url + ')'
        }
    }
}
