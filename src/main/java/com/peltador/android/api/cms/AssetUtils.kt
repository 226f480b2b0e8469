package com.peltador.android.api.cms

/**
 * Type checks on assets, by their class or, for assets read without one, by their asset type.
 */
object AssetUtils {
    private const val URI_SCHEME = "nyt://"

    @JvmStatic
    fun isVideo(asset: Asset?): Boolean =
        asset is VideoAsset || AssetConstants.VIDEO_TYPE.equals(asset?.assetType, ignoreCase = true)

    @JvmStatic
    fun isSlideshow(asset: Asset?): Boolean =
        asset is SlideshowAsset ||
            AssetConstants.SLIDESHOW_TYPE.equals(asset?.assetType, ignoreCase = true) ||
            AssetConstants.IMAGE_SLIDESHOW_TYPE.equals(asset?.assetType, ignoreCase = true)

    @JvmStatic
    fun isInteractiveGraphic(asset: Asset?): Boolean =
        AssetConstants.INTERACTIVE_GRAPHICS_TYPE.equals(asset?.assetType, ignoreCase = true)

    @JvmStatic
    fun isInteractive(asset: Asset?): Boolean =
        asset is InteractiveAsset ||
            AssetConstants.INTERACTIVE_TYPE.equals(asset?.assetType, ignoreCase = true) ||
            isInteractiveGraphic(asset)

    @JvmStatic
    fun isPromo(asset: Asset?): Boolean =
        asset is PromoAsset || AssetConstants.PROMO_TYPE.equals(asset?.assetType, ignoreCase = true)

    /**
     * The app URI of an asset known only by its id (or other identifier) and type, e.g.
     * "nyt://audio/100000001".
     */
    @JvmStatic
    fun generateUri(id: String?, assetType: String): String = "$URI_SCHEME$assetType/${id.orEmpty()}"

    @JvmStatic
    fun generateUri(assetId: Long, assetType: String): String = generateUri(assetId.toString(), assetType)
}
