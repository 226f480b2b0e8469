/*
 * Converts the interests query response, a tree of nullable fields, into InterestContent, which
 * holds ranked ids, rank-plus-tracking entries, a last-update timestamp and one InterestData per
 * usable item. mapResponse picks one type-specific mapper for each item by its InterestType. Each
 * mapper returns null when a required field is missing or its content list is empty, and
 * mapNotNull then drops that item, so one unusable item does not fail the rest. Article and asset
 * conversion goes through assetMapper. Filter interests also consult featureFlags, through
 * personalizeAssets, to choose between server-personalized items and plain top assets. mapPreviews
 * separately turns preview responses into InterestPreview objects.
 */
package unnamed

import com.peltador.android.interests.InterestPreview
import com.peltador.android.interests.InterestsOrder
import com.peltador.android.interests.InterestsPreferencesStore
import com.peltador.android.interests.db.Interest
import com.peltador.android.interests.db.InterestAsset
import com.peltador.android.interests.db.InterestData
import com.peltador.android.interests.db.RankedOrder
import com.peltador.android.interests.db.SourceData
import com.peltador.android.features.you.interests.db.TrackingParam
import type.CollectionType
import type.InterestType

/**
 * Holds only its two collaborators, so the per-type mappers can be called on their own;
 * mapResponse is the only place that chooses among them.
 */
class InterestMapper(
    val assetMapper: InterestAssetMapper,
    val featureFlags: FeatureFlags
) {
    /**
     * A null response, or one with no interests, still yields a value: empty interests, an empty
     * order and the preference store's default timestamp.
     */
    fun mapResponse(response: InterestsQuery.Data?): InterestContent {
        val root = response?.user?.interests
        val queryResult = root?.ranking

        // Null ids are removed, and a missing ranking block gives an empty list rather than null.
        val rankedIds = queryResult?.rankedIds?.filterNotNull() ?: emptyList()
        // An entry is kept only when both its rank and its tracking list are present; null params
        // inside a kept list are skipped. For example, [{rank=2, params=[a, null]}, {rank=null,
        // params=[b]}] becomes [RankedOrder(2, [a])].
        val rankedOrder = queryResult?.rankedOrders?.map { itemTracking ->
            val index = itemTracking?.rank
            val tracking = itemTracking?.trackingParams
            if (index == null || tracking == null) null
            else RankedOrder(
                index.toInt(),
                tracking.mapNotNull { t -> t?.let { TrackingParam(t.key, t.value) } }
            )
        }?.filterNotNull() ?: emptyList()

        // lastUpdated is read in epoch seconds, the same unit the per-interest lastUpdate fields
        // use.
        val timestamp = queryResult?.lastUpdated?.epochSecond ?: InterestsPreferencesStore.defaultLastUpdate()

        // Interests keep the server's item order; ranking travels separately in InterestsOrder.
        // Types without a branch below, and items whose mapper returns null, are both dropped.
        val interestData = root?.items?.mapNotNull { item ->
            when (item.type) {
                InterestType.FLASHBACK -> mapFlashbackInterest(item)
                InterestType.BOOKS -> mapBooksInterest(item)
                InterestType.MOVIES -> mapMoviesInterest(item)
                InterestType.FILTER -> mapFilterInterest(item)
                InterestType.NEWSQUIZ -> mapNewsQuizInterest(item)
                InterestType.COLUMN -> mapColumnInterest(item)
                InterestType.AUDIO -> mapAudioInterest(item)
                InterestType.SHUFFLE -> mapShuffleInterest(item)
                InterestType.NEWSLETTER -> mapNewsletterInterest(item)
                else -> null
            }
        } ?: emptyList()

        return InterestContent(
            interests = interestData,
            order = InterestsOrder(rankedIds, rankedOrder),
            timestamp = timestamp
        )
    }

    /**
     * Previews are dropped one at a time when mapPreview returns null; the outer list entries are
     * used without a null check.
     */
    fun mapPreviews(response: InterestPreviewsQuery.Data): List<InterestPreview> =
        response.previews.mapNotNull { mapPreview(it.preview) }

    // Items that already come from the user's own interest pool are kept as they are.
    fun personalizeAssets(
        items: List<Interest.PersonalizedItem>,
        assets: List<InterestAsset>
    ): List<Interest.PersonalizedItem> {
        // Only the first item's tracking is inspected. It counts as user space when that item has
        // a "pool" param whose value contains "user-space-interest". An empty items list is never
        // user space, so the assets are wrapped instead.
        val userSpaceEnabled = featureFlags.isUserSpaceInterestsEnabled()
        val isUserSpace = items.firstOrNull()
            ?.tracking
            ?.firstOrNull { it.key == "pool" }
            ?.value
            ?.contains("user-space-interest") == true

        // Both the flag and the marker are required; otherwise each asset becomes a
        // PersonalizedItem with empty tracking.
        return if (userSpaceEnabled && isUserSpace) items else assets.map(::createPersonalizedItem)
    }

    fun mapAudioInterest(source: InterestsQuery.Item): InterestData? {
        val audio = source.content?.audio
        // Only the first section of the show's feed page is searched for collections.
        val collections = audio?.show?.program?.feed?.page?.sections?.firstOrNull()?.section?.collectionList?.collections
        // Prefer the audio app show collection, fall back to the syndicated one.
        val collection =
            collections?.find { it?.slug?.contains("audio-app-show") == true }
                ?: collections?.firstOrNull { it?.collectionType == CollectionType.SYNDICATED }

        val audioUri = collection?.uri
        // The scheduler URI falls back to the program URI, and then to an empty string when the
        // model is built.
        val schedulerUri = collection?.schedulerUri ?: audio?.show?.program?.uri
        // The warning covers only a missing collection URI; a missing interestId below drops the
        // interest without logging.
        if (audioUri == null) {
            Logger.logWarn(
                "Dropping audio interest %s (%s): no matching collection URI found",
                source.id,
                source.interestId.orEmpty()
            )
        }

        val interestId = source.interestId
        if (interestId == null || audioUri == null) {
            return null
        }

        // Every mapper fills these common fields the same way: a missing lastUpdate becomes 0, a
        // missing emoji tag or name becomes empty, missing TV flags become false, and publishedAt
        // stays nullable.
        return InterestData(
            id = source.id,
            type = source.type.name,
            starred = source.starred,
            interestId = interestId,
            lastUpdate = audio?.lastUpdated?.epochSecond ?: 0L,
            emojiTag = source.emojiTag.orEmpty(),
            stylizedName = source.stylizedName.orEmpty(),
            publishVersion = Interest.AudioInterest(
                audioUri = audioUri,
                schedulerUri = schedulerUri.orEmpty()
            ),
            isTv = source.isTv ?: false,
            hasTvAssets = source.hasTvAssets ?: false,
            publishedAt = source.publishedAt?.epochSecond
        )
    }

    fun mapBooksInterest(source: InterestsQuery.Item): InterestData? {
        val books = source.content?.books
        val id = source.interestId
        val sources = books?.sources
        val itemCount = books?.count
        val items = books?.books

        // All four fields are required. Null entries inside the lists are tolerated later, but a
        // null list drops the whole interest.
        if (id == null || sources == null || itemCount == null || items == null) return null
        val count = itemCount.toInt()
        // An empty sources list drops the interest even when books are present.
        if (sources.isEmpty()) {
            return null
        }

        return InterestData(
            id = source.id,
            type = source.type.name,
            starred = source.starred,
            interestId = id,
            lastUpdate = books?.lastUpdated?.epochSecond ?: 0L,
            emojiTag = source.emojiTag.orEmpty(),
            stylizedName = source.stylizedName.orEmpty(),
            publishVersion = Interest.BooksInterest(
                count,
                items.mapNotNull { it?.let(::mapBook) },
                sources.mapNotNull { s -> s?.let { SourceData(s.name, s.url) } }
            ),
            isTv = source.isTv ?: false,
            hasTvAssets = source.hasTvAssets ?: false,
            publishedAt = source.publishedAt?.epochSecond
        )
    }

    /**
     * Each node contributes its asset, or its article when the asset is null. The interest
     * survives only if at least one node has either.
     */
    fun mapColumnInterest(source: InterestsQuery.Item): InterestData? {
        val column = source.content?.column
        val slug = column?.details?.collection
        val sources = slug?.assetList?.assets?.edges
        val sourceAssets = sources?.mapNotNull { it?.node }
            ?.mapNotNull { it.asset ?: it.article }
            .orEmpty()
        if (sourceAssets.isEmpty()) {
            return null
        }

        return InterestData(
            id = source.id,
            type = source.type.name,
            starred = source.starred,
            interestId = source.interestId ?: return null,
            lastUpdate = column?.lastUpdated?.epochSecond ?: 0L,
            emojiTag = source.emojiTag.orEmpty(),
            stylizedName = source.stylizedName.orEmpty(),
            publishVersion = Interest.ColumnInterest(
                columnName = slug?.name.orEmpty(),
                columnShortName = slug?.tone?.name.orEmpty(),
                columnUri = slug?.uri.orEmpty(),
                columnProviderName = slug?.uri.orEmpty(),
                columnProviderUri = slug?.providerUri.orEmpty(),
                columnOverview = slug?.overview.orEmpty(),
                hasLiveContent = slug?.hasLiveContent ?: false,
                backdropImage = slug?.promotionalMedia?.media?.let(::toPromotionalMedia),
                tagline = slug?.tagline.orEmpty(),
                contentTone = slug?.contentTone.orEmpty(),
                entries = sourceAssets.mapNotNull { assetMapper.mapAsset(it) }
            ),
            isTv = source.isTv ?: false,
            hasTvAssets = source.hasTvAssets ?: false,
            publishedAt = source.publishedAt?.epochSecond
        )
    }

    fun mapFlashbackInterest(source: InterestsQuery.Item): InterestData? {
        val flashback = source.content?.flashback
        // Only the first edge is considered. If that edge has no article, the interest is dropped
        // even when later edges have one.
        val featured = flashback?.details?.collection?.assetList?.assets?.edges?.firstOrNull()?.node?.article

        if (flashback == null || featured == null) {
            return null
        }

        val interestId = source.interestId ?: return null

        return InterestData(
            id = source.id,
            type = source.type.name,
            starred = source.starred,
            interestId = interestId,
            lastUpdate = flashback.lastUpdated?.epochSecond ?: 0L,
            emojiTag = source.emojiTag.orEmpty(),
            stylizedName = source.stylizedName.orEmpty(),
            publishVersion = Interest.FlashbackQuizInterest(
                flashback.title,
                flashback.subtitle,
                flashback.year?.toInt(),
                flashback.answers?.filterNotNull()?.toList().orEmpty(),
                featured.firstPublished?.toEpochMilli() ?: 0L,
                featured.url,
                assetMapper.mapArticle(featured) ?: return null
            ),
            isTv = source.isTv ?: false,
            hasTvAssets = source.hasTvAssets ?: false,
            publishedAt = source.publishedAt?.epochSecond
        )
    }

    fun mapShuffleInterest(source: InterestsQuery.Item): InterestData? {
        val shuffle = source.content?.shuffle
        val items = shuffle?.items
        val timestamp = shuffle?.lastUpdated?.epochSecond ?: 0L

        // parsed is null when items or entries is missing; the check further down treats that the
        // same as empty.
        val parsed = items?.entries
            ?.map {
                val asset = it?.result
                // Null params are filtered out, but a null tracking list stays null and is
                // rejected below.
                val tracking = it?.trackingParams?.filterNotNull()
                asset to tracking
            }
            ?.map { (asset, tracking) ->
                val source = asset?.asset ?: asset?.article ?: return null
                val mapped = assetMapper.mapAsset(source) ?: return null
                val mappedTracking = tracking?.map { t -> TrackingParam(t.key, t.value) }
                    ?: return null
                createPersonalizedItem(asset = mapped, tracking = mappedTracking)
            }

        // An interest with zero entries is dropped.
        if (parsed.isNullOrEmpty()) return null

        return InterestData(
            id = source.id,
            type = source.type.name,
            starred = source.starred,
            interestId = source.interestId ?: return null,
            lastUpdate = timestamp,
            emojiTag = source.emojiTag.orEmpty(),
            stylizedName = source.stylizedName.orEmpty(),
            publishVersion = Interest.ShuffleInterest(parsed),
            isTv = source.isTv ?: false,
            hasTvAssets = source.hasTvAssets ?: false,
            publishedAt = source.publishedAt?.epochSecond
        )
    }

    fun mapFilterInterest(source: InterestsQuery.Item): InterestData? {
        val filter = source.content?.filter
        val payload = filter?.personalizedAssets
        // Items that mapPersonalizedItem rejects are removed; this payload is offered only to the
        // primary filter.
        val mappedPayload = payload?.mapNotNull { item ->
            item?.let(::mapPersonalizedItem)
        }

        val filterRoot = filter?.filterSet
        // Only the first primary filter is used, and it is the only filter that can carry
        // personalized items.
        val rootFilter = filterRoot?.primaryFilters?.firstOrNull()?.let { buildFilter(it, mappedPayload.orEmpty()) }
        // Filter groups get plain top assets with empty tracking and no personalization.
        val children = filterRoot?.filterGroups?.mapNotNull {
            buildFilterGroup(it)
        }.orEmpty()

        // setOf(rootFilter) can hold a null, which is removed after the groups are added; toSet
        // then collapses filters that compare equal. For example, a null root with no groups gives
        // {null}, then an empty set, and the interest is dropped.
        val filters = setOf(rootFilter).plus(children).filterNotNull().toSet()
        if (filters.isEmpty()) {
            return null
        }

        return InterestData(
            id = source.id,
            type = source.type.name,
            starred = source.starred,
            interestId = source.interestId ?: return null,
            lastUpdate = filter?.lastUpdated?.epochSecond ?: 0L,
            emojiTag = source.emojiTag.orEmpty(),
            stylizedName = source.stylizedName.orEmpty(),
            publishVersion = Interest.FilterInterest(
                tags = filter?.tags?.values?.filterNotNull() ?: return null,
                filters = filters
            ),
            isTv = source.isTv ?: false,
            hasTvAssets = source.hasTvAssets ?: false,
            publishedAt = source.publishedAt?.epochSecond
        )
    }

    fun mapMoviesInterest(source: InterestsQuery.Item): InterestData? {
        val movies = source.content?.movies

        val id = source.interestId
        val sources = movies?.sources
        val year = movies?.count
        val items = movies?.movies

        // This uses the same required-field rule as mapBooksInterest. The value named year comes
        // from movies.count and is narrowed with toInt.
        if (id == null || sources == null || year == null || items == null) return null

        if (sources.isEmpty()) return null

        return InterestData(
            id = source.id,
            type = source.type.name,
            starred = source.starred,
            interestId = id,
            lastUpdate = movies?.lastUpdated?.epochSecond ?: 0L,
            emojiTag = source.emojiTag.orEmpty(),
            stylizedName = source.stylizedName.orEmpty(),
            publishVersion = Interest.MoviesInterest(
                year.toInt(),
                items.mapNotNull { it?.let(::mapMovie) },
                sources.mapNotNull { s -> s?.let { SourceData(s.name, s.url) } }
            ),
            isTv = source.isTv ?: false,
            hasTvAssets = source.hasTvAssets ?: false,
            publishedAt = source.publishedAt?.epochSecond
        )
    }

    fun mapNewsQuizInterest(source: InterestsQuery.Item): InterestData? {
        val quiz = source.content?.newsQuiz
        val carousel = quiz?.promo
        // Only the first edge's article is used; if assetMapper cannot map it, asset is null and
        // the quiz is dropped.
        val quizItem = carousel?.block?.assetList?.assets?.edges?.firstOrNull()?.node
        val article = quizItem?.article
        val asset = article?.let { assetMapper.mapArticle(it) }

        val interestId = source.interestId
        val quizId = quiz?.pageName
        val choices = quiz?.choices
        val correctAnswer = quiz?.correctChoiceId

        // All five values are required. The completed-quiz fields below are optional and are
        // passed through even when absent.
        if (interestId == null || asset == null || quizId == null || choices == null || correctAnswer == null) {
            return null
        }

        val interest = Interest.NewsQuizInterest(
            completedData = Interest.CompletedNewsQuizData(
                scorePercent = quiz?.scorePercent?.toFloat(),
                totalQuestions = quiz?.totalQuestions,
                correctAnswers = quiz?.correctAnswers,
                questionResult = quiz?.questionResults?.filterNotNull()
            ),
            initialData = Interest.InitialNewsQuizData(
                asset = asset,
                pageName = quizId,
                choices = choices.map { Interest.Choice(text = it.text, id = it.id) },
                correctChoiceId = correctAnswer,
                totalQuestions = quiz?.questionCount,
                totalCorrect = quiz?.totalCorrect,
                totalIncorrect = article?.firstPublished?.toEpochMilli() ?: 0L
            ),
            interestTone = quiz?.promo?.block?.tone.orEmpty()
        )

        return InterestData(
            id = source.id,
            type = source.type.name,
            starred = source.starred,
            interestId = interestId,
            lastUpdate = quiz?.lastUpdated?.epochSecond ?: 0L,
            emojiTag = source.emojiTag.orEmpty(),
            stylizedName = source.stylizedName.orEmpty(),
            publishVersion = interest,
            isTv = source.isTv ?: false,
            hasTvAssets = source.hasTvAssets ?: false,
            publishedAt = source.publishedAt?.epochSecond
        )
    }

    fun mapNewsletterInterest(source: InterestsQuery.Item): InterestData? {
        val newsletter = source.content?.newsletter
        val slug = newsletter?.details?.collection
        val sources = slug?.assetList?.assets?.edges
        // The node selection and empty check follow the same rule as mapColumnInterest: asset
        // first, then article, with at least one required.
        val sourceAssets = sources?.mapNotNull { it?.node }
            ?.mapNotNull { it.asset ?: it.article }
            .orEmpty()
        if (sourceAssets.isEmpty()) {
            return null
        }

        return InterestData(
            id = source.id,
            type = source.type.name,
            starred = source.starred,
            interestId = source.interestId ?: return null,
            lastUpdate = newsletter?.lastUpdated?.epochSecond ?: 0L,
            emojiTag = source.emojiTag.orEmpty(),
            stylizedName = source.stylizedName.orEmpty(),
            publishVersion = Interest.NewsletterInterest(
                newsletterName = slug?.name.orEmpty(),
                newsletterAuthor = slug?.tone?.name.orEmpty(),
                newsletterProviderName = slug?.uri.orEmpty(),
                newsletterProviderUri = slug?.uri.orEmpty(),
                newsletterRelatedProviders = slug?.providerUri.orEmpty(),
                newsletterProviderOverview = slug?.overview.orEmpty(),
                hasLiveCategoryContent = slug?.hasLiveContent ?: false,
                categoryImage = slug?.promotionalMedia?.media?.let(::toPromotionalMedia),
                categoryTagline = slug?.tagline.orEmpty(),
                categoryContentTone = slug?.contentTone.orEmpty(),
                entries = sourceAssets.mapNotNull { assetMapper.mapAsset(it) }
            ),
            isTv = source.isTv ?: false,
            hasTvAssets = source.hasTvAssets ?: false,
            publishedAt = source.publishedAt?.epochSecond
        )
    }

    fun mapBook(book: BooksFragment.Book) = Interest.Book(
        author = book.author,
        title = book.title,
        imageUrl = book.imageUrl
    )

    fun mapMovie(movie: MoviesFragment.Movie) = Interest.Movie(
        director = movie.director,
        title = movie.title,
        imageUrl = movie.imageUrl
    )

    /**
     * The top assets are built before the metadata check. A filter without metadata yields null
     * and is removed from the set in mapFilterInterest.
     */
    fun buildFilter(group: FilterFragment.PrimaryFilter, assets: List<Interest.PersonalizedItem>): Interest.Filter? {
        val topAssets = group.assets
            ?.assetList
            ?.edges
            ?.mapNotNull { it?.node }
            ?.mapNotNull { it.asset ?: it.article }
            ?.mapNotNull { assetMapper.mapAsset(it) }
            .orEmpty()
        // The personalized payload replaces these top assets only when personalizeAssets detects a
        // user-space pool with the flag on.
        val selectedAssets = personalizeAssets(assets, topAssets)
        val metadata = group.metadata ?: return null

        return Interest.Filter(
            value = metadata.label,
            filterName = metadata.position,
            assets = selectedAssets
        )
    }

    /**
     * The asset selection is the same as buildFilter's, but every asset is wrapped with empty
     * tracking.
     */
    fun buildFilterGroup(group: FilterFragment.FilterGroup): Interest.Filter? {
        val topAssets = group.assets?.assetList?.edges
            ?.mapNotNull { it?.node }
            ?.mapNotNull { it.asset ?: it.article }
            ?.mapNotNull { assetMapper.mapAsset(it) }
            .orEmpty()
        val metadata = group.metadata ?: return null

        return Interest.Filter(
            value = metadata.label,
            filterName = metadata.position,
            assets = topAssets.map { createPersonalizedItem(it) }
        )
    }

    /**
     * A null id ends at let and a null stylizedName returns from mapPreview, so both drop the
     * preview. heroImageUrl becomes empty, while quote and emojiTag pass through unchanged.
     */
    fun mapPreview(preview: InterestPreviewFragment): InterestPreview? = preview.id?.let { id ->
        InterestPreview(
            quote = preview.quote,
            id = id,
            type = preview.type.name,
            emojiTag = preview.emojiTag,
            stylizedName = preview.stylizedName ?: return null,
            heroImageUrl = preview.heroImageUrl.orEmpty(),
            containsAdultContent = preview.containsAdultContent ?: false,
            isTv = preview.isTv ?: false
        )
    }

    /**
     * The asset is preferred over the article, and either is dropped when mapAsset returns null.
     */
    fun mapPersonalizedItem(item: FilterFragment.PersonalizedAsset): Interest.PersonalizedItem? {
        val topResult = item.result
        val asset = assetMapper.mapAsset(topResult?.asset ?: topResult?.article ?: return null) ?: return null
        val tracking = item.trackingParams ?: return null

        return createPersonalizedItem(
            asset = asset,
            tracking = tracking.map {
                if (it == null) {
                    return null
                }

                TrackingParam(it.key, it.value)
            }
        )
    }

    /**
     * Tracking defaults to empty for items built from plain assets rather than personalized
     * results.
     */
    fun createPersonalizedItem(asset: InterestAsset, tracking: List<TrackingParam> = emptyList()) =
        Interest.PersonalizedItem(asset = asset, tracking = tracking)
}
