/*
 * Gives callers one suspend method per script or HTML resource, so they never handle resource ids
 * themselves. Each method forwards the stored Resources and one AdResourceIds entry to
 * HybridScriptInflater.getScript.
 */
package com.peltador.android.hybrid

import android.content.res.Resources
import com.peltador.android.ad.AdResourceIds

class HybridScripts(private val resources: Resources,
                                     private val hybridScriptInflater: HybridScriptInflater) {

    suspend fun fetchPositionsScript() = hybridScriptInflater.getScript(resources, AdResourceIds.hybrid_fetch_positions)
    suspend fun fetchAdHtml() = hybridScriptInflater.getScript(resources, AdResourceIds.hybrid_ad_html)
    suspend fun fetchAdLoadInlineScript() = hybridScriptInflater.getScript(resources, AdResourceIds.hybrid_ad_load_inline)
    suspend fun fetchAdLoadOverlayScript() = hybridScriptInflater.getScript(resources, AdResourceIds.hybrid_ad_load_overlay)
    /**
     * The string goes in as a one-element array. Only this method and updatePageviewId pass
     * arguments; the others fetch their resource without any.
     */
    suspend fun updateAdTargeting(targeting: String) = hybridScriptInflater.getScript(resources, AdResourceIds.hybrid_update_ad_targeting, arrayOf(targeting))
    suspend fun updatePageviewId(pageviewId: String) = hybridScriptInflater.getScript(resources, AdResourceIds.hybrid_update_pageview_id, arrayOf(pageviewId))
}
