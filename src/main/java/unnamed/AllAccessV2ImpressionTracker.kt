package unnamed

import com.peltador.android.growthui.common.models.DataConfigId

/**
 * The second All Access landing page: the same events as [AllAccessImpressionTracker], reported
 * under its own config's key.
 */
class AllAccessV2ImpressionTracker(id: DataConfigId, tracker: AnalyticsTracker2) : AllAccessImpressionTracker(id, tracker)
