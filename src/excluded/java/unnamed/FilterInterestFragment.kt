/*
 * Holds an immutable tree of query results about one interest: the root carries its type, update
 * time, ordering metadata, ranked assets and a data block whose aggregate and child-collection
 * lists each pair a filter with assets, hits, edges and nodes. Every class writes its own
 * toString, hashCode and equals over all its constructor fields in declaration order, so value
 * equality reaches down the whole tree. Nullable fields hash as 0, while lists are hashed and
 * compared through the List contract. Nothing is computed or cached; each hashCode or equals call
 * walks the nested objects afresh.
 */
package unnamed

import java.time.Instant
import type.InterestType

/**
 * The class is final, as are all nested ones, so the is-check in equals acts as an exact class
 * check and equality stays symmetric. The properties are read-only vals, so a hash taken when the
 * object goes into a set stays valid as long as the referenced lists and nested objects do not
 * change.
 */
class FilterInterestFragment(val typeName: String, val interestType: InterestType, val updatedAt: Instant?, val metadata: Metadata2?, val rankedAssets: List<RankedAsset>?, val data: Data2?) : Fragment2 {
    /**
     * The label printed for typeName is __typename. Nested objects and lists appear through their
     * own toString, so printing one root renders the whole tree as one string.
     */
    override fun toString(): String = "FilterInterestFragment(__typename=$typeName, interestType=$interestType, updatedAt=$updatedAt, metadata=$metadata, rankedAssets=$rankedAssets, data=$data)"

    /**
     * Folds each field in with the usual 31 multiplier; Int arithmetic wraps on overflow without
     * error, which is harmless for a hash. Example with typeName hash 1, interestType hash 2 and
     * every other field null: 31*1+2 = 33, then four steps of 31*x+0 give 33*31^4 = 30,476,193.
     */
    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = 31 * result + interestType.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        // A null list contributes 0 but an empty list contributes 1 under the List hash rule, so
        // null and an empty list hash differently and are also unequal.
        result = 31 * result + (rankedAssets?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same six fields hashCode uses, in the same order, so equal objects produce
     * equal hashes for these fields. It checks identity first to skip the field walk when both
     * references are the same object, then returns at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterInterestFragment) return false
        if (typeName != other.typeName) return false
        if (interestType != other.interestType) return false
        // Instant equality compares both the seconds and the nanosecond part, so timestamps
        // differing only by nanoseconds are unequal.
        if (updatedAt != other.updatedAt) return false
        if (metadata != other.metadata) return false
        if (rankedAssets != other.rankedAssets) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Its toString prints the name Metadata, not Metadata2, so log output does not match the class
     * name; the same holds for TrackingParam2 and Data2.
     */
    class Metadata2(val typeName: String, val ordering: List<*>) {
        override fun toString(): String = "Metadata(__typename=$typeName, ordering=$ordering)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            // ordering is a list of any element type, so its hash and equality rely on each
            // element's own equals and hashCode. The same elements in another order make a
            // different, unequal Metadata2.
            result = 31 * result + ordering.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Metadata2) return false
            if (typeName != other.typeName) return false
            if (ordering != other.ordering) return false
            return true
        }
    }

    /**
     * One ranked entry: optional tracking key/value pairs and an optional item, both compared by
     * value.
     */
    class RankedAsset(val typeName: String, val trackingParams: List<TrackingParam2>?, val item: Item?) {
        override fun toString(): String = "RankedAsset(__typename=$typeName, trackingParams=$trackingParams, item=$item)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (trackingParams?.hashCode() ?: 0)
            result = 31 * result + (item?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RankedAsset) return false
            if (typeName != other.typeName) return false
            if (trackingParams != other.trackingParams) return false
            if (item != other.item) return false
            return true
        }
    }

    /**
     * All three fields are non-null, so hashCode and equals need no null handling here. Two pairs
     * with equal key and value but a different typeName stay distinct.
     */
    class TrackingParam2(val typeName: String, val key: String, val value: String) {
        override fun toString(): String = "TrackingParam(__typename=$typeName, key=$key, value=$value)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + key.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackingParam2) return false
            if (typeName != other.typeName) return false
            if (key != other.key) return false
            if (value != other.value) return false
            return true
        }
    }

    /**
     * Both asset references are nullable and nothing here requires that exactly one is set, so an
     * Item with both null is a valid value. Their equality depends on the Article and
     * FilterInterestInteractiveAsset types' own equals.
     */
    class Item(val typeName: String, val filterInterestArticleAsset: Article?, val filterInterestInteractiveAsset: FilterInterestInteractiveAsset?) {
        override fun toString(): String = "Item(__typename=$typeName, filterInterestArticleAsset=$filterInterestArticleAsset, filterInterestInteractiveAsset=$filterInterestInteractiveAsset)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (filterInterestArticleAsset?.hashCode() ?: 0)
            result = 31 * result + (filterInterestInteractiveAsset?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false
            if (typeName != other.typeName) return false
            if (filterInterestArticleAsset != other.filterInterestArticleAsset) return false
            if (filterInterestInteractiveAsset != other.filterInterestInteractiveAsset) return false
            return true
        }
    }

    /**
     * Unlike the root's fields, both lists here are non-null, so an empty result must arrive as an
     * empty list, never as null.
     */
    class Data2(val typeName: String, val aggregate: List<Aggregate>, val childCollections: List<ChildCollection>) {
        override fun toString(): String = "Data(__typename=$typeName, aggregate=$aggregate, childCollections=$childCollections)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + aggregate.hashCode()
            result = 31 * result + childCollections.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data2) return false
            if (typeName != other.typeName) return false
            if (aggregate != other.aggregate) return false
            if (childCollections != other.childCollections) return false
            return true
        }
    }

    /**
     * One aggregate bucket: the filter it was made for and the assets it matched, either of which
     * may be null.
     */
    class Aggregate(val typeName: String, val filter: Filter?, val assets: Assets?) {
        override fun toString(): String = "Aggregate(__typename=$typeName, filter=$filter, assets=$assets)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (filter?.hashCode() ?: 0)
            result = 31 * result + (assets?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Aggregate) return false
            if (typeName != other.typeName) return false
            if (filter != other.filter) return false
            if (assets != other.assets) return false
            return true
        }
    }

    class Filter(val typeName: String, val name: String, val filterId: Int) {
        override fun toString(): String = "Filter(__typename=$typeName, name=$name, filterId=$filterId)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + name.hashCode()
            // Int.hashCode returns the value itself, so filterId goes in unchanged. With typeName
            // hash 1, name hash 2 and filterId 5, the result is (31*1+2)*31+5 = 1028.
            result = 31 * result + filterId.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Filter) return false
            if (typeName != other.typeName) return false
            if (name != other.name) return false
            if (filterId != other.filterId) return false
            return true
        }
    }

    class Assets(val typeName: String, val hits: Hits?) {
        override fun toString(): String = "Assets(__typename=$typeName, hits=$hits)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (hits?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Assets) return false
            if (typeName != other.typeName) return false
            if (hits != other.hits) return false
            return true
        }
    }

    /**
     * edges may be null, which is a distinct value from an empty edge list, as in the root's
     * hashCode.
     */
    class Hits(val typeName: String, val edges: List<Edge>?) {
        override fun toString(): String = "Hits(__typename=$typeName, edges=$edges)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (edges?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Hits) return false
            if (typeName != other.typeName) return false
            if (edges != other.edges) return false
            return true
        }
    }

    /**
     * An edge whose node is null still equals another such edge with the same typeName.
     */
    class Edge(val typeName: String, val node: Node?) {
        override fun toString(): String = "Edge(__typename=$typeName, node=$node)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (node?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Edge) return false
            if (typeName != other.typeName) return false
            if (node != other.node) return false
            return true
        }
    }

    /**
     * promotionalHeadline is the one required text here; the two asset links are optional, as in
     * Item.
     */
    class Node(val typeName: String, val promotionalHeadline: String, val filterInterestArticleAsset: Article?, val filterInterestInteractiveAsset: FilterInterestInteractiveAsset?) {
        override fun toString(): String = "Node(__typename=$typeName, promotionalHeadline=$promotionalHeadline, filterInterestArticleAsset=$filterInterestArticleAsset, filterInterestInteractiveAsset=$filterInterestInteractiveAsset)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + promotionalHeadline.hashCode()
            result = 31 * result + (filterInterestArticleAsset?.hashCode() ?: 0)
            result = 31 * result + (filterInterestInteractiveAsset?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false
            if (typeName != other.typeName) return false
            if (promotionalHeadline != other.promotionalHeadline) return false
            if (filterInterestArticleAsset != other.filterInterestArticleAsset) return false
            if (filterInterestInteractiveAsset != other.filterInterestInteractiveAsset) return false
            return true
        }
    }

    /**
     * Child collections mirror Aggregate but use their own Filter1 and Assets1 types. A Filter
     * therefore never equals a Filter1, even with identical name and filterId, because each equals
     * first checks its own class.
     */
    class ChildCollection(val typeName: String, val filter: Filter1?, val assets: Assets1?) {
        override fun toString(): String = "ChildCollection(__typename=$typeName, filter=$filter, assets=$assets)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (filter?.hashCode() ?: 0)
            result = 31 * result + (assets?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChildCollection) return false
            if (typeName != other.typeName) return false
            if (filter != other.filter) return false
            if (assets != other.assets) return false
            return true
        }
    }

    /**
     * Same fields and hash steps as Filter, so Filter and Filter1 instances with the same
     * typeName, name and filterId share a hash code while equals still keeps them apart, which the
     * hash contract allows.
     */
    class Filter1(val typeName: String, val name: String, val filterId: Int) {
        override fun toString(): String = "Filter1(__typename=$typeName, name=$name, filterId=$filterId)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + filterId.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Filter1) return false
            if (typeName != other.typeName) return false
            if (name != other.name) return false
            if (filterId != other.filterId) return false
            return true
        }
    }

    class Assets1(val typeName: String, val hits: Hits1?) {
        override fun toString(): String = "Assets1(__typename=$typeName, hits=$hits)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (hits?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Assets1) return false
            if (typeName != other.typeName) return false
            if (hits != other.hits) return false
            return true
        }
    }

    class Hits1(val typeName: String, val edges: List<Edge1>?) {
        override fun toString(): String = "Hits1(__typename=$typeName, edges=$edges)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (edges?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Hits1) return false
            if (typeName != other.typeName) return false
            if (edges != other.edges) return false
            return true
        }
    }

    class Edge1(val typeName: String, val node: Node1?) {
        override fun toString(): String = "Edge1(__typename=$typeName, node=$node)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (node?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Edge1) return false
            if (typeName != other.typeName) return false
            if (node != other.node) return false
            return true
        }
    }

    /**
     * Node1 repeats Node field for field and the two declare no shared supertype, so a change to
     * one shape has to be made to the other separately.
     */
    class Node1(val typeName: String, val promotionalHeadline: String, val filterInterestArticleAsset: Article?, val filterInterestInteractiveAsset: FilterInterestInteractiveAsset?) {
        override fun toString(): String = "Node1(__typename=$typeName, promotionalHeadline=$promotionalHeadline, filterInterestArticleAsset=$filterInterestArticleAsset, filterInterestInteractiveAsset=$filterInterestInteractiveAsset)"

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + promotionalHeadline.hashCode()
            result = 31 * result + (filterInterestArticleAsset?.hashCode() ?: 0)
            result = 31 * result + (filterInterestInteractiveAsset?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node1) return false
            if (typeName != other.typeName) return false
            if (promotionalHeadline != other.promotionalHeadline) return false
            if (filterInterestArticleAsset != other.filterInterestArticleAsset) return false
            if (filterInterestInteractiveAsset != other.filterInterestInteractiveAsset) return false
            return true
        }
    }
}
