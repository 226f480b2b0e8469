package unnamed

/**
 * The key a [com.peltador.android.designsystem.uiview.WebViewBinder] caches a bound web view
 * under: the model's key and the list position of the container that shows it.
 */
data class ModelKey(val modelId: String, val position: Int)
