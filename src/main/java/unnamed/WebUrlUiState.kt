package unnamed

/**
 * What a web panel shows: its page url and the section it stands for. Both stay null until
 * WebUrlViewModel.loadPanel finds a web config with a url.
 */
data class WebUrlUiState(
    val url: String? = null,
    val sectionIdentifier: String? = null,
)
