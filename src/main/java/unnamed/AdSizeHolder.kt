/*
 * Lists a fixed set of ad sizes as singletons, two built from explicit width and height and three
 * from AdSize presets.
 */
package unnamed

import com.google.android.gms.ads.AdSize

sealed class AdSizeHolder(
    val adSize: AdSize,
) {
    object LargeLeaderboardSize : AdSizeHolder(AdSize(970, 90))

    object BillboardSize : AdSizeHolder(AdSize(970, 250))

    object PresetSizeOne : AdSizeHolder(AdSize.MEDIUM_RECTANGLE)

    object PresetSizeTwo : AdSizeHolder(AdSize.LEADERBOARD)

    object PresetSizeThree : AdSizeHolder(AdSize.FLUID)

    companion object
}
