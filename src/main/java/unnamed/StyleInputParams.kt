package unnamed

import com.peltador.android.home.ui.styles.StyleFactory

/**
 * What the style factory's rules are asked with for each level of the home page: the values the
 * rules read (page size, template, position, card type ...) under their names, and for a field or
 * a value the one asked about.
 */
data class PageInputParams(val params: Map<String, Any>)

data class SectionInputParams(val params: Map<String, Any>)

data class ItemInputParams(val params: Map<String, Any>)

data class MediaInputParams(val params: Map<String, Any>)

data class FieldInputParams(val params: Map<String, Any>, val field: StyleFactory.Field)

data class ValueInputParams(val params: Map<String, Any>, val value: StyleFactory.Value)
