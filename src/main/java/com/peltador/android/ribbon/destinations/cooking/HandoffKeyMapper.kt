/*
 * Maps an item index to a Key through the cooking headline handoff source's keyFor.
 */
package com.peltador.android.ribbon.destinations.cooking

import com.peltador.android.deeplink.types.handoff.HandoffSource
import com.peltador.android.utils.Key

object HandoffKeyMapper : (Int) -> Key {
    override fun invoke(index: Int): Key = HandoffSource.Headline.Cooking.keyFor(index)
}
