/*
 * Supplies the two download flag values from string resources, each read from Resources on first
 * request and then cached for this provider's lifetime.
 */
package com.peltador.android.store.sectionfront

import android.content.res.Resources
import unnamed.SFFlagValues

class SFFlagResourcesProvider(
    private val resources: Resources
) : SFFlagValues {

    private val downloadAllValue = createLazyString(com.peltador.android.R.string.download_all_value)
    private val downloadTopValue = createLazyString(com.peltador.android.R.string.download_top_value)

    override fun downloadAllValue() = readDownloadAll()

    override fun downloadTopValue() = readDownloadTop()

    private fun readDownloadAll() = downloadAllValue.value

    private fun readDownloadTop() = downloadTopValue.value

    /**
     * The default synchronized lazy calls getString at most once per id, so later locale changes
     * are not reflected.
     */
    private fun createLazyString(stringId: Int) = lazy {
        resources.getString(stringId)
    }

}
