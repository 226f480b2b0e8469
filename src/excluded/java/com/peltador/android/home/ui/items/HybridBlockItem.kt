/*
 * Shows a hybrid block as a list item that hosts a recycled web view. On bind it attaches the
 * bridge cached for the model's URI, gives the root layout a height rule and asks the web view
 * recycler to bind a request built from the URI and position to that layout. Unbind sends a
 * request built the same way back to the recycler before Groupie releases the holder. Both
 * requests use the constructor's position, not the adapter position passed to bind.
 */
package com.peltador.android.home.ui.items

import android.view.View
import com.peltador.android.hybrid.bridge.BridgeCache
import com.peltador.android.utils.DeviceUtils
import kotlin.math.min
import com.xwray.groupie.viewbinding.GroupieViewHolder
import unnamed.HybridBlock
import unnamed.ItemHybridBlockBinding
import unnamed.R
import com.xwray.groupie.viewbinding.BindableItem
import unnamed.WebViewRecycler
import unnamed.WebViewRequest

class HybridBlockItem(
    private val model: HybridBlock,
    private val bridgeCache: BridgeCache,
    private val baseHeight: Int,
    private val webViewRecycler: WebViewRecycler,
    private val position: Int,
    private val maxHeight: Int
) : BindableItem<ItemHybridBlockBinding>() {

    override fun getLayout() = R.layout.item_hybrid_block

    override fun initializeViewBinding(view: View) = ItemHybridBlockBinding.bind(view)

    override fun bind(viewBinding: ItemHybridBlockBinding, position: Int){
        // The bridge is looked up again on every bind, so the model gets whatever the cache holds
        // for its URI at that moment.
        model.setCachedBridge(bridgeCache.get(model.uri))

        val context = viewBinding.root.context
        val isTablet = DeviceUtils.isTablet(context)

        // Without a preferred height, fall back to a size derived from the base height, capped at maxHeight
        viewBinding.rootLayout.heightProvider = {
            val height =  model.preferredHeight()
                ?: if (isTablet){
                    baseHeight/2
                } else {
                    // For example, with baseHeight 400 and no preferred height, a tablet gets 200
                    // and a phone gets 1200, which a maxHeight of 800 cuts to 800.
                    baseHeight * 3
                }
            min(maxHeight, height)
        }

        // This runs after the height provider is set, so the layout already has its height rule
        // when the recycler binds the web view to it.
        webViewRecycler.bind(WebViewRequest(model.uri, this.position), viewBinding.rootLayout)
    }

    fun getModel() = model

    override fun unbind(viewHolder: GroupieViewHolder<ItemHybridBlockBinding>) {
        webViewRecycler.unbind(WebViewRequest(model.uri, position), viewHolder.binding.rootLayout)
        super.unbind(viewHolder)
    }
}
