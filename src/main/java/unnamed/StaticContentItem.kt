package unnamed

import com.peltador.android.onsitemessaging.api.ContentType

/** One static content entry of an OMA message: its name, the type of its value and the value as sent. */
data class StaticContentItem(
    val name: String,
    val contentType: ContentType,
    val string: String,
)
