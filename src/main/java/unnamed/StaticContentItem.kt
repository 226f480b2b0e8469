package unnamed

import com.peltador.android.onsitemessaging.api.ContentType

/** One static content entry of an OMA message: its name, the type of its value and the value as sent. */
data class StaticContentItem(
    val name: String,
    val contentType: ContentType,
    val string: String,
) {
    /** The entry's name, its value's type and its value, as MessageMapper reads them. */
    val key: String get() = name

    val type: ContentType get() = contentType

    val value: String get() = string
}
