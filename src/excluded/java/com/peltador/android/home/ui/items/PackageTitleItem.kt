/*
 * Binds a styled package header into a card row, applying its container style, three text styles
 * and a divider config to the bound views. The card supplies its own layout id and binding
 * factory, and exposes its decorations as its item list.
 */
package com.peltador.android.home.ui.items

import android.view.View
import com.peltador.android.home.domain.styled.section.StyledPackageHeader
import com.peltador.android.home.ui.HomeResourceIds
import com.peltador.android.home.ui.utils.ViewStyler
import com.peltador.android.home.ui.utils.applyTextStyle
import unnamed.ItemPackageTitleBinding

class PackageTitleItem constructor(
    private val model: StyledPackageHeader,
    private val decorations: List<Decoration>
) : CardItem<ItemPackageTitleBinding>(),
    ItemListProvider {

    override fun bindItem(binding: ItemPackageTitleBinding, position: Int) {
        with(binding) {
            // Every styled view here reads from section, which returns the constructor's header.
            ViewStyler.applyStyle(root, section.style)

            section.packageName.applyTextStyle(packageLabel)

            section.sectionBanner
                .applyTextStyle(packageSectionBanner)

            section.status.applyTextStyle(packageStatus)
            ViewStyler.applyDivider(bottomPackageDivider, section.dividerConfig)
        }
    }

    override val section: StyledPackageHeader
        get() = model

    override fun createBinding(view: View): ItemPackageTitleBinding =
        ItemPackageTitleBinding.bind(view)

    /**
     * Returns the constructor's list unchanged, in its original order.
     */
    override fun getItems() = decorations

    /**
     * createBinding binds against this layout, so the two must refer to the same views.
     */
    override val layoutId: Int
        get() = HomeResourceIds.item_package_title
}
