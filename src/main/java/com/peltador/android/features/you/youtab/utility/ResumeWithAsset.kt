/*
 * Success callback that resumes the waiting coroutine with the fetched asset;
 * ArticleMetadataErrorHandler resumes the same continuation type with null.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.api.cms.Asset
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ResumeWithAsset(private val continuation: CancellableContinuation<Asset?>) : (Asset) -> Unit {

    override fun invoke(asset: Asset) {
        continuation.resume(asset)
    }
}
