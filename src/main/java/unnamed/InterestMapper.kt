package unnamed

import com.peltador.android.features.you.interests.db.TrackingParam
import com.peltador.android.interests.InterestPreview
import com.peltador.android.interests.InterestsOrder
import com.peltador.android.interests.db.InterestData
import com.peltador.android.interests.db.RankedOrder

/**
 * Turns the interests queries' answers into the app's models: the interests with their order
 * ([mapResponse]) and the previews of the interests to follow ([mapPreviews]). Each interest's
 * content is read by [interestParser]; an interest whose content can't be read is dropped.
 */
class InterestMapper(
    private val interestParser: InterestParser,
    private val eventReporter: EventReporter,
) {
    fun mapResponse(response: InterestsQuery.Data): InterestContent {
        val root = response.userInterests
        // Entries without a rank are dropped; null tracking params inside a kept entry are skipped.
        val rankedOrder = root?.rankedOrder?.mapNotNull { ranked ->
            val index = ranked?.index ?: return@mapNotNull null
            RankedOrder(index, ranked.trackingParams.orEmpty().filterNotNull().map { TrackingParam(it.key, it.value) })
        }
        return InterestContent(
            content = root?.interests.orEmpty().filterNotNull().mapNotNull(::mapInterest),
            order = InterestsOrder(root?.order, rankedOrder),
            lastAutoAddedAt = root?.lastAutoAddedAt ?: 0L,
        )
    }

    fun mapInterest(item: InterestsQuery.Interest): InterestData? {
        val data = interestParser.parse(item.content)
        if (data == null) {
            Logger.logWarn("Dropping interest %s (%s): no readable content", item.id, item.interestType)
            return null
        }
        return InterestData(
            id = item.id,
            interestType = item.interestType,
            interestSubType = item.interestSubType.orEmpty(),
            name = item.name.orEmpty(),
            updatedAt = item.updatedAt ?: 0L,
            description = item.description.orEmpty(),
            promoImageURL = item.promoImageURL.orEmpty(),
            data = data,
            isOpinion = item.isOpinion ?: false,
            isEditorsPick = item.isEditorsPick ?: false,
            autoAddedTimeStamp = item.autoAddedAt,
            url = item.url,
        )
    }

    fun mapPreviews(response: InterestPreviewsQuery.Data): List<InterestPreview> =
        response.interestPreviews.orEmpty().filterNotNull().map {
            InterestPreview(
                id = it.id,
                name = it.name,
                type = it.type,
                subtype = it.subtype,
                description = it.description.orEmpty(),
                promoImageUrl = it.promoImageUrl.orEmpty(),
                isOpinion = it.isOpinion ?: false,
                isEditorsPick = it.isEditorsPick ?: false,
            )
        }
}
