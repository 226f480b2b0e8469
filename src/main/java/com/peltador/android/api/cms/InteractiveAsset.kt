package com.peltador.android.api.cms

interface InteractiveAsset : Asset {
    val interactivegraphics: Interactivegraphics?

    /**
     * The interactive's own URL, falling back to the asset URL.
     */
    val interactiveUrl: String?
        get() = interactivegraphics?.url ?: url

    val isEmbedded: Boolean
        get() = interactivegraphics?.isEmbedded ?: false
}
