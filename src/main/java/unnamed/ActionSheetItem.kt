package unnamed

/** The items an action sheet is about. [Kind.value] is the sheet's asset kind. */
object ActionSheetItem {
    enum class Kind(val value: String) {
        Article("article"),
        Audio("audio"),
        Video("video"),
    }
}
