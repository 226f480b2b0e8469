/*
 * Models menu entries as a sealed hierarchy with an empty branch and action items. Each item
 * carries a text label and an icon resource id, and each data class sets its own defaults. The
 * data classes replace the generated toString with shorter names.
 */
package unnamed

sealed class MenuAction {
    sealed class EmptyAction: MenuAction()

    /**
     * The data classes call ActionItem() with these base defaults but override both properties, so
     * callers see the values from the data class parameters.
     */
    sealed class ActionItem(open val description: String = "", open val icon: Int = -1): MenuAction() {
        data class ShareItem(
            override val description: String = "Share",
            override val icon: Int = R.drawable.ic_share
        ): ActionItem() {
            /**
             * For example, this prints Share(description=Share, icon=...) with the resource id in
             * place of the dots.
             */
            override fun toString() = "Share(description=$description, icon=$icon)"
        }

        data class NextItem(
            override val description: String = "Add to queue",
            override val icon: Int = R.drawable.ic_fast_forward
        ): ActionItem() {
            override fun toString() = "Next(description=$description, icon=$icon)"
        }

        data class SaveItem(
            override val description: String = "Save",
            override val icon: Int = R.drawable.ic_save
        ): ActionItem() {
            override fun toString() = "Save(description=$description, icon=$icon)"
        }
    }
}
