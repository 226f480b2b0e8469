/*
 * Toggles an item's saved state when a view is clicked: handleSaveClick asks the handler whether
 * the item is already saved and routes to unsave or save. Each handler call reports the resulting
 * state through a lambda that sets the view's activated flag and notifies the registered callback.
 * That callback is held only from setCallback until unbind.
 */
package com.peltador.android.saved

import android.view.View
import com.peltador.android.utils.SaveOrigin
import javax.inject.Provider
import unnamed.SaveBehavior
import unnamed.SaveableItem

internal open class PhoenixSaveBehavior(private val saveHandler: Provider<SaveHandler>) : SaveBehavior {
    private var callback: SaveBehavior.Callback? = null

    private fun save(target: View, item: SaveableItem, origin: SaveOrigin) {
        saveHandler
            .get()
            .save(subscriber = null, asset = item, saveOrigin = origin) { isSaved ->
                applyActivated(target, isSaved)
            }
    }

    private fun unsave(target: View, item: SaveableItem, origin: SaveOrigin) {
        saveHandler
            .get()
            .unsave(subscriber = null, asset = item, saveOrigin = origin) { isSaved ->
                applyActivated(target, isSaved)
            }
    }

    /**
     * This runs from the handler's completion lambda; with no callback set, before setCallback or
     * after unbind, only the view is updated.
     */
    private fun applyActivated(view: View, activated: Boolean) {
        view.isActivated = activated
        callback?.onSaveStateChanged()
    }

    override fun handleSaveClick(target: View, item: SaveableItem, saveOrigin: SaveOrigin) {
        if (saveHandler.get().isSaved(item)) {
            unsave(target, item, saveOrigin)
        } else {
            save(target, item, saveOrigin)
        }
    }

    override fun setCallback(callback: SaveBehavior.Callback) {
        this.callback = callback
    }

    override fun unbind() {
        this.callback = null
    }
}
