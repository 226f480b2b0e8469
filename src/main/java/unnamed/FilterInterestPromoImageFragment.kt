/*
 * Holds a GraphQL fragment's image data as an immutable value: the image fields, an optional
 * caption and a list of crops, each crop listing renditions with dimensions and url. Every type
 * compares field by field, builds a matching hash with the multiply-by-31 scheme, and labels the
 * typename as __typename in toString. Nested lists and captions compare through their own equals,
 * so two fragments are equal only when all crops and renditions match in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import java.time.Instant

class FilterInterestPromoImageFragment : Fragment.Data {
    /**
     * Holds the GraphQL __typename value, as toString labels it.
     */
    val typename: String

    val uri: String

    val url: String

    val type: String

    /**
     * Optional; a null caption takes part in equals and hashes as 0.
     */
    val caption: Caption2?

    val lastModified: Instant?

    val lastMajorModification: Instant?

    val crops: List<Crop>

    /**
     * Assigns every field as given, with no copying or checks; crops keeps the list reference that
     * was passed in.
     */
    constructor(typename: String, uri: String, url: String, type: String, caption: Caption2?, lastModified: Instant?, lastMajorModification: Instant?, crops: List<Crop>) {
        this.typename = typename
        this.uri = uri
        this.url = url
        this.type = type
        this.caption = caption
        this.lastModified = lastModified
        this.lastMajorModification = lastMajorModification
        this.crops = crops
    }

    /**
     * One crop of the image, identified by typename and holding its renditions in order.
     */
    class Crop {
        val typename: String

        val renditions: List<Rendition>

        constructor(typename: String, renditions: List<Rendition>) {
            this.typename = typename
            this.renditions = renditions
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Crop) return false
            if (typename != other.typename) return false
            // List equality compares elements in order, so the same renditions in another order
            // make two crops unequal.
            if (renditions != other.renditions) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // Example: a typename hash h and a renditions hash r give 31*h + r, in Int arithmetic
            // that wraps on overflow.
            result = result * 31 + renditions.hashCode()
            return result
        }

        override fun toString(): String {
            return "Crop(__typename=$typename, renditions=$renditions)"
        }
    }

    /**
     * One rendered variant of a crop, with width, height, url and name.
     */
    class Rendition {
        val typename: String

        val width: Int

        val url: String

        val name: String

        val height: Int

        constructor(typename: String, width: Int, url: String, name: String, height: Int) {
            this.typename = typename
            this.width = width
            this.url = url
            this.name = name
            this.height = height
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Rendition) return false
            if (typename != other.typename) return false
            if (width != other.width) return false
            if (url != other.url) return false
            if (name != other.name) return false
            if (height != other.height) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // Int.hashCode returns the value itself, so a width of 640 adds 640 after the previous
            // result is multiplied by 31.
            result = result * 31 + width.hashCode()
            result = result * 31 + url.hashCode()
            result = result * 31 + name.hashCode()
            result = result * 31 + height.hashCode()
            return result
        }

        override fun toString(): String {
            return "Rendition(__typename=$typename, width=$width, url=$url, name=$name, height=$height)"
        }

    }

    /**
     * Caption text with its typename; toString prints the class as Caption, not Caption2.
     */
    class Caption2 {
        val typename: String

        val text: String

        constructor(typename: String, text: String) {
            this.typename = typename
            this.text = text
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Caption2) return false
            if (typename != other.typename) return false
            if (text != other.text) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + text.hashCode()
            return result
        }

        override fun toString(): String {
            return "Caption(__typename=$typename, text=$text)"
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterInterestPromoImageFragment) return false
        if (typename != other.typename) return false
        if (uri != other.uri) return false
        if (url != other.url) return false
        if (type != other.type) return false
        // Uses Caption2.equals, and two null captions count as equal.
        if (caption != other.caption) return false
        if (lastModified != other.lastModified) return false
        if (lastMajorModification != other.lastMajorModification) return false
        if (crops != other.crops) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + uri.hashCode()
        result = result * 31 + url.hashCode()
        result = result * 31 + type.hashCode()
        // A null caption adds 0, so it hashes like a caption whose hash is 0, while equals still
        // tells them apart.
        result = result * 31 + (caption?.hashCode() ?: 0)
        result = result * 31 + (lastModified?.hashCode() ?: 0)
        result = result * 31 + (lastMajorModification?.hashCode() ?: 0)
        // List hashCode folds element hashes in order, which matches the ordered comparison in
        // equals.
        result = result * 31 + crops.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilterInterestPromoImageFragment(__typename=$typename, uri=$uri, url=$url, type=$type, caption=$caption, lastModified=$lastModified, lastMajorModification=$lastMajorModification, crops=$crops)"
    }

}
