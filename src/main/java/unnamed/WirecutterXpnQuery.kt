/*
 * Describes one Apollo GraphQL query. It fetches the newsletter configuration aliased
 * theRecommendation and, only when includePromoModule is true, the collection whose id is
 * promoModuleId, aliased promoModule. Apollo takes the operation text, id and name from the query,
 * writes the two variables through the variables adapter, and parses the response through the
 * adapter into Data2, whose nested classes mirror the selection. The companion's invoke derives
 * both variables from a nullable subscription key and a flag. Each class compares, hashes and
 * prints by its own fields.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

/**
 * The two properties are the query's only state; they feed the $promoModuleId and
 * $includePromoModule variables of documentText and also decide equality.
 */
class WirecutterXpnQuery(
  val promoModuleId: String,
  val includePromoModule: Boolean
) : Query<WirecutterXpnQuery.Data2> {

    /**
     * The root field without compiled selections: they serve only a normalized cache, which the
     * app's Apollo client does not install.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type).build()

    /**
     * The companion's getter returns a string literal, so every call yields the same text.
     */
    override fun document(): String {
        return Companion.documentText
    }

    override fun name(): String {
        return "WirecutterXPN"
    }

    /**
     * This is a fixed string paired with documentText. Apollo sends it as the operation id where
     * persisted queries are used, so it has to stay in step with the document text it stands for.
     */
    override fun id(): String {
        return "bcbc6ac409b3834e99227cc01bcd4391582436322907feef9982a827024b2397"
    }

  /**
   * Writing the two variables is left entirely to WirecutterXpnQueryVariablesAdapter, which is
   * given this query, the scalar adapters and the default-values flag.
   */
  override fun serializeVariables(writer: JsonWriter, scalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    WirecutterXpnQueryVariablesAdapter.serializeVariables(writer, this, scalarAdapters, withDefaultValues)
  }

  /**
   * The cast is unchecked because of type erasure, so it cannot fail here. If the shared adapter
   * produced anything other than Data2, the error would appear only where the result is used.
   * obj() wraps that adapter to read and write the response as a JSON object.
   */
  override fun adapter(): Adapter<Data2> {
        @Suppress("UNCHECKED_CAST")
        return (PromoRecommendationAdapter.INSTANCE as Adapter<Data2>).obj()
    }

    /**
     * Two queries are equal exactly when both variables match, which is the same pair that
     * hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
      if (other !is WirecutterXpnQuery) {
            return false
        }
        if (promoModuleId != other.promoModuleId) {
            return false
        }
        if (includePromoModule != other.includePromoModule) {
            return false
        }
        return true
    }

    /**
     * For example, promoModuleId "a" (hash 97) with true (hash 1231) gives 97 * 31 + 1231 = 4238.
     */
    override fun hashCode(): Int {
        var result = promoModuleId.hashCode()
        result = result * 31 + includePromoModule.hashCode()
        return result
    }

    override fun toString(): String {
      return "WirecutterXPNQuery(promoModuleId=${promoModuleId}, includePromoModule=${includePromoModule})"
    }

  class Data2(
        val theRecommendation: TheRecommendation?,
        val promoModule: PromoModule?
    ): Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
          if (other !is Data2) {
                return false
            }
            if (theRecommendation != other.theRecommendation) {
                return false
            }
            if (promoModule != other.promoModule) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null field adds 0, so an absent recommendation or module still hashes without
            // failing.
            var result = theRecommendation?.hashCode() ?: 0
            result = result * 31 + (promoModule?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
          return "Data(theRecommendation=${theRecommendation}, promoModule=${promoModule})"
        }
    }

    /**
     * Maps the newsletterConfig field fetched with the fixed slug "the-recommendation". typename
     * and id come from the outer selection, and onNewsletterConfig carries the fields of the
     * inline fragment on NewsletterConfig.
     */
    class TheRecommendation(
        val typename: String,
        val id: String,
        val onNewsletterConfig: OnNewsletterConfig
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TheRecommendation) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (id != other.id) {
                return false
            }
            if (onNewsletterConfig != other.onNewsletterConfig) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + id.hashCode()
            result = result * 31 + onNewsletterConfig.hashCode()
            return result
        }

        override fun toString(): String {
            return "TheRecommendation(__typename=${typename}, id=${id}, onNewsletterConfig=${onNewsletterConfig})"
        }
    }

    /**
     * Five fields are non-null strings. The other ten are typed Any?, so their equality and hash
     * depend on whatever runtime objects the adapter builds for them.
     */
    class OnNewsletterConfig(
        val typename: String,
        val id: String,
        val newsletterId: String,
        val slug: String,
        val title: Any?,
        val titleFont: String,
        val titleImage: Any?,
        val altTextLogo: Any?,
        val caption: Any?,
        val frequency: Any?,
        val altText: Any?,
        val sampleUrl: Any?,
        val thumbImageUrl: Any?,
        val allowedEntitlement: Any?,
        val subscriptionPageLink: Any?
    ) {
        /**
         * Compares all fifteen fields in declaration order and returns false at the first
         * difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnNewsletterConfig) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (id != other.id) {
                return false
            }
            if (newsletterId != other.newsletterId) {
                return false
            }
            if (slug != other.slug) {
                return false
            }
            if (title != other.title) {
                return false
            }
            if (titleFont != other.titleFont) {
                return false
            }
            if (titleImage != other.titleImage) {
                return false
            }
            if (altTextLogo != other.altTextLogo) {
                return false
            }
            if (caption != other.caption) {
                return false
            }
            if (frequency != other.frequency) {
                return false
            }
            if (altText != other.altText) {
                return false
            }
            if (sampleUrl != other.sampleUrl) {
                return false
            }
            if (thumbImageUrl != other.thumbImageUrl) {
                return false
            }
            if (allowedEntitlement != other.allowedEntitlement) {
                return false
            }
            if (subscriptionPageLink != other.subscriptionPageLink) {
                return false
            }
            return true
        }

        /**
         * Folds all fifteen fields in declaration order with multiplier 31, using 0 for each null.
         * Swapping two field values therefore usually changes the hash.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + id.hashCode()
            result = result * 31 + newsletterId.hashCode()
            result = result * 31 + slug.hashCode()
            result = result * 31 + (title?.hashCode() ?: 0)
            result = result * 31 + titleFont.hashCode()
            result = result * 31 + (titleImage?.hashCode() ?: 0)
            result = result * 31 + (altTextLogo?.hashCode() ?: 0)
            result = result * 31 + (caption?.hashCode() ?: 0)
            result = result * 31 + (frequency?.hashCode() ?: 0)
            result = result * 31 + (altText?.hashCode() ?: 0)
            result = result * 31 + (sampleUrl?.hashCode() ?: 0)
            result = result * 31 + (thumbImageUrl?.hashCode() ?: 0)
            result = result * 31 + (allowedEntitlement?.hashCode() ?: 0)
            result = result * 31 + (subscriptionPageLink?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnNewsletterConfig(__typename=${typename}, id=${id}, newsletterId=${newsletterId}, slug=${slug}, title=${title}, titleFont=${titleFont}, titleImage=${titleImage}, altTextLogo=${altTextLogo}, caption=${caption}, frequency=${frequency}, altText=${altText}, sampleUrl=${sampleUrl}, thumbImageUrl=${thumbImageUrl}, allowedEntitlement=${allowedEntitlement}, subscriptionPageLink=${subscriptionPageLink})"
        }
    }

    /**
     * Maps the legacyCollection field. promoModule holds the PromoSection built from the
     * PromoModule fragment, which pulls in PromoAsset and, through it, ImageAsset.
     */
    class PromoModule(
        val typename: String,
        val promoModule: PromoSection
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PromoModule) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (promoModule != other.promoModule) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + promoModule.hashCode()
            return result
        }

        override fun toString(): String {
            return "PromoModule(__typename=${typename}, promoModule=${promoModule})"
        }
    }

    companion object Companion {
        /**
         * The fetcher's form: the subscription key names the promo module, and the newsletter XPN
         * flag asks for it. A null key asks for no module.
         */
        operator fun invoke(subscriptionKey: String?, withNewsletterXpnFlag: Boolean): WirecutterXpnQuery =
            WirecutterXpnQuery(promoModuleId = subscriptionKey ?: "", includePromoModule = withNewsletterXpnFlag && subscriptionKey != null)

        /**
         * The text holds the operation and three fragments. PromoModule walks the collection's
         * containers to their assets, PromoAsset reads each promo and its media, and ImageAsset
         * asks for crops under a fixed list of rendition names. Any edit to this text has to keep
         * the data classes and the adapter in line with the selection.
         */
        val documentText: String
            get() = "query WirecutterXPN(\$promoModuleId: String!, \$includePromoModule: Boolean!) { theRecommendation: newsletterConfig(slug: \"the-recommendation\") { __typename id ... on NewsletterConfig { __typename id newsletterId slug title titleFont titleImage altTextLogo caption frequency altText sampleUrl thumbImageUrl allowedEntitlement subscriptionPageLink } } promoModule: legacyCollection(id: \$promoModuleId) @include(if: \$includePromoModule) { __typename ...PromoModule } }  fragment ImageAsset on Image { __typename uri credit @stripHtml caption { __typename text @stripHtml } type crops(renditionNames: [\"articleInline\",\"articleLarge\",\"popup\",\"jumbo\",\"superJumbo\",\"thumbLarge\",\"mediumThreeByTwo225\",\"mediumThreeByTwo210\",\"videoSixteenByNine1050\",\"mediumThreeByTwo440\",\"smallSquare168\",\"square320\",\"square640\",\"master675\",\"master768\",\"master1050\"]) { __typename renditions { __typename width url name height } } sourceId url lastModified lastMajorModification }  fragment PromoAsset on Promo { __typename uri url type promotionalHeadline promotionalSummary firstPublished lastMajorModification lastModified targetUrl sourceId promotionalMedia { __typename ...ImageAsset } }  fragment PromoModule on LegacyCollection { header longDescription groupings { containers { __typename ... on LegacyCollectionContainer { relations { asset { __typename ...PromoAsset } } } } } }"
    }

}
