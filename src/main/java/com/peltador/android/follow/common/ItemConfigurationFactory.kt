/*
 * Builds an ItemConfiguration whose lambdas defer to SaveIconManager.isSaved and the item's
 * isShareable.
 */
package com.peltador.android.follow.common

import com.peltador.android.follow.detail.DetailBundle

class ItemConfigurationFactory {
  fun create(bundle: DetailBundle) =
    ItemConfiguration({ item, saveIconManager ->
      saveIconManager.isSaved(item)
    }, { it.isShareable() })
}
