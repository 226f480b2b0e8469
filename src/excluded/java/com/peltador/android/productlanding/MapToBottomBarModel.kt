/*
 * Turns a SKU details state into the bottom bar model: loaded details are mapped against the
 * configured SKU list, and any other state gives BottomBarModel.Empty.
 */
package com.peltador.android.productlanding

import unnamed.SkuDetailsState

private class MapToBottomBarModel(
    private val skuList: List<String>,
    private val presenter: NewProductLandingPresenter
) : (SkuDetailsState) -> BottomBarModel {
    override fun invoke(sfDetails: SkuDetailsState): BottomBarModel {
        return if (sfDetails is SkuDetailsState.Loaded) {
            val mappedModel = BottomBarModelMapper.map(skuList, sfDetails.skus())
            // copy keeps every mapped field and swaps in the presenter's current title.
            mappedModel.copy(title = presenter.currentTitle())
        } else {
            BottomBarModel.Empty
        }
    }
}
