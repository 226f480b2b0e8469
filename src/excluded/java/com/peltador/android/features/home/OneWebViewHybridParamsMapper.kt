/*
 * Turns a home query result into hybrid parameters: the main contents, one resource per
 * sub-resource target, and one image per image entry holding its crops with target and minimum
 * viewport width, all kept in query order.
 */
package com.peltador.android.features.home

import com.peltador.android.resourcedownloader.model.HybridCrop
import com.peltador.android.api.cms.HybridImage
import com.peltador.android.api.cms.HybridResource
import com.peltador.android.home.domain.data.OneWebViewHybridParams
import javax.inject.Inject
import unnamed.OneWebViewHomeQuery

class OneWebViewHybridParamsMapper @Inject constructor() {
    fun toHybridParams(data: OneWebViewHomeQuery.Data): OneWebViewHybridParams {
        // Throws if home is not the hybrid-properties variant or has no hybrid body; the non-null
        // assertion on main fails the same way.
        val home = with(data.home() as OneWebViewHomeQuery.AsHasHybridProperties) {
            this.hybridBody()!!
        }
        val main = home.main()!!.contents()
        val files = home.subResources().map {
            HybridResource(it.target())
        }
        val crops = home.images().map {
            HybridImage(it.crops().map { crop ->
                HybridCrop(crop.target(), crop.minViewportWidth())
            })
        }
        return OneWebViewHybridParams(main, files, crops)
    }
}
