package unnamed

sealed class AdSizeHolder(
    val adSize: AdSize,
) {
    /**
     * Built from literal dimensions here and in BillboardSize. The three presets reuse AdSize
     * values.
     */
    object LargeLeaderboardSize : AdSizeHolder(AdSize(970, 90))

    object BillboardSize : AdSizeHolder(AdSize(970, 250))

    object PresetSizeOne : AdSizeHolder(AdSize.sizeOne)

    object PresetSizeTwo : AdSizeHolder(AdSize.sizeTwo)

    object PresetSizeThree : AdSizeHolder(AdSize.sizeThree)

    companion object
}
