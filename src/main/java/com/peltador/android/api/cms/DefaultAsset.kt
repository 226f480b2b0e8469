/*
 * Minimal CmsAsset that sets only assetType, which defaults to empty.
 */
package com.peltador.android.api.cms

import com.peltador.android.api.cms.legacy.CmsAsset

data class DefaultAsset(override val assetType: String? = "") : CmsAsset()
