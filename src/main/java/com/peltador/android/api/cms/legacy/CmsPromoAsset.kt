/*
 * Promo asset whose promoUrl also serves as the base CmsAsset url; Gson maps kicker and isEmbedded
 * from renamed keys.
 */
package com.peltador.android.api.cms.legacy

import com.google.gson.annotations.SerializedName
import com.peltador.android.api.cms.PromoAsset

data class CmsPromoAsset(
    @SerializedName("multimedia_label") override val kicker: String? = null,
    override val promoUrl: String? = null,
    @SerializedName("url_embedded")override val isEmbedded: Boolean = false
) : CmsAsset(url = promoUrl), PromoAsset
