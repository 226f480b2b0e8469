package unnamed

import android.content.Context
import com.peltador.android.utils.FeatureFlagUtil

/**
 * A binding the app graph builds over Context, FeatureFlagUtil, SummaryTextBuilder. No code
 * reads a member of it.
 */
class SummaryCardBinder(
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val summaryTextBuilder: SummaryTextBuilder,
    @Suppress("unused") private val featureFlagUtil: FeatureFlagUtil,
)
