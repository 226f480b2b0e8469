/*
 * Builds styles and values from input parameter maps by asking a rule engine for a style name and
 * then looking that name up among the known styles. Each get*Style call evaluates the rule under
 * its Type key, searches the styles for the answer's text, and hands the found Style to a create
 * function together with the shared color mapper. Field and value lookups first check an optional
 * visibility rule, which can make them return a hidden style or null. The engine and searcher
 * default to instances built from the given rules and styles, and the mapper is fixed to the
 * darkMode flag given at construction.
 */
package com.peltador.android.home.ui.styles

import com.peltador.android.home.ui.styles.rules.RuleEngine
import unnamed.ColorMapper
import unnamed.FieldInputParams
import unnamed.FieldStyle
import unnamed.ItemInputParams
import unnamed.ItemStyle
import unnamed.MediaInputParams
import unnamed.MediaStyle
import unnamed.PageInputParams
import com.peltador.android.home.ui.styles.rules.Rule
import unnamed.SectionInputParams
import unnamed.SectionStyle
import unnamed.StyleSearcher
import unnamed.ValueInputParams

/**
 * The rules and styles arguments feed only the default engine and searcher, so they have no effect
 * when those two are passed in explicitly.
 */
class StyleFactory(
    colors: Map<String, ColorWithModes>,
    styles: Map<String, Style>,
    rules: List<Rule>,
    darkMode: Boolean,
    private val engine: RuleEngine = RuleEngine(rules),
    private val styleSearcher: StyleSearcher = StyleSearcher(styles)
) {
    /**
     * All style builders share this one mapper, so color resolution follows the darkMode value
     * given to the constructor.
     */
    val colorsMapper = ColorMapper(colors, darkMode)

    /**
     * Resolves a style in two steps: the engine evaluates the type's rule against the map, and the
     * searcher looks up the string form of that answer. Only failures inside the mapper are
     * rethrown with the evaluated key in the message, keeping the original exception as the cause;
     * errors from the engine or the searcher propagate as they are.
     */
    @Suppress("SwallowedException")
    private fun <T> getStyle(type: Type, map: Map<String, Any>, mapper: (Style, String) -> T): T {
        val styleKeyResult = engine.evaluate(type.key, map)
        val styleResult = styleSearcher.search(styleKeyResult.toString())
        // The first component is the matched style name and the second is the Style, and the
        // mapper receives both.
        val name = styleResult.component1()
        val style = styleResult.component2()
        return try {
            mapper(style, name)
        } catch (e: Exception) {
            throw Exception("Error creating style $styleKeyResult", e)
        }
    }

    /**
     * A field with no rule under its visibility key is visible. Otherwise the answer is read as
     * text, so only "true" in any case shows the field: for example, an answer of 1 becomes "1",
     * which reads as false and hides the field.
     */
    private fun isFieldVisible(field: Field, map: Map<String, Any>): Boolean {
        return engine.hasRule(field.visibilityKey).let {
            if (it) {
                engine.evaluate(field.visibilityKey, map).toString().toBoolean()
            } else {
                true
            }
        }
    }

    /**
     * Uses the same boolean reading as isFieldVisible, but a Value may have no visibility key at
     * all, and then it counts as visible.
     */
    private fun isValueVisible(value: Value, map: Map<String, Any>): Boolean {
        return if (value.visibilityKey != null && engine.hasRule(value.visibilityKey)) {
            engine.evaluate(value.visibilityKey, map).toString().toBoolean()
        } else {
            true
        }
    }

    fun getColor(name: String): Int = colorsMapper.colorFor(name)

    /**
     * The style comes from the fieldStyle rule over the map, not from the field's own key, which
     * only decides visibility. A hidden field returns FieldStyle.hidden without evaluating the
     * style rule.
     */
    fun getFieldStyle(fieldInputParams: FieldInputParams): FieldStyle {
        val map = fieldInputParams.params
        return if (isFieldVisible(fieldInputParams.field, map)) {
            getStyle(Type.FIELD, map) { style, name ->
                FieldStyle.create(map, style, name, colorsMapper)
            }
        } else {
            FieldStyle.hidden
        }
    }

    /**
     * Item, media, page and section styles all take the same path through getStyle, differing only
     * in the Type key and the builder applied to the found Style.
     */
    fun getItemStyle(inputParams: ItemInputParams): ItemStyle {
        val map = inputParams.params
        return getStyle(Type.ITEM, map) { style, name ->
            ItemStyle.create(map, style, name, colorsMapper)
        }
    }

    fun getMediaStyle(mediaInputParams: MediaInputParams): MediaStyle {
        val map = mediaInputParams.params
        return getStyle(Type.MEDIA, map) { style, name ->
            MediaStyle.create(map, style, name, colorsMapper)
        }
    }

    fun getPageStyle(inputParams: PageInputParams): PageStyle {
        val map = inputParams.params
        return getStyle(Type.PAGE, map) { style, name ->
            PageStyle.create(map, style, name, colorsMapper)
        }
    }

    fun getSectionStyle(inputParams: SectionInputParams): SectionStyle {
        val map = inputParams.params
        return getStyle(Type.SECTION, map) { style, name ->
            SectionStyle.create(map, style, name, colorsMapper)
        }
    }

    /**
     * Returns the engine's raw answer, of whatever type the rule yields, or null when there is no
     * rule for the key or when the visibility rule answers anything but "true". A caller cannot
     * tell a missing rule from a hidden one.
     */
    fun getValue(valueInputParams: ValueInputParams): Any? {
        val map = valueInputParams.params
        val value = valueInputParams.value
        return if (engine.hasRule(value.key) && isValueVisible(value, map)) {
            engine.evaluate(value.key, map)
        } else {
            null
        }
    }

    /**
     * With no rule, the result is DEFAULT and nothing is evaluated. Otherwise the answer is turned
     * into text first, so only an answer reading "alternate" in any case selects ALTERNATE.
     */
    fun promoMediaSource(params: SectionInputParams): PromoMediaSource =
        if (engine.hasRule(PromoMediaSource.QUESTION)) {
            PromoMediaSource.parse(engine.evaluate(PromoMediaSource.QUESTION, params.params).toString())
        } else {
            PromoMediaSource.DEFAULT
        }

    enum class BlockFormatType(val key: String) {
        STANDARD("standard"),
        CAROUSEL("carousel")
    }

    // Without an explicit visibility key, the field's own key decides its visibility.
    enum class Field(val key: String, val visibilityKey: String = key) {
        HEADLINE("headline", "showHeadline"),
        ONELINE("oneline"),
        SUMMARY("summary"),
        CAPTION("caption", "showCaption"),
        CREDIT("credit", "showCredit"),
        TIMESTAMP("timestamp"),
        BULLETS("bullets", "showBullets"),
        SECTION_TITLE("title", "showSectionTitle"),
        BANNER("banner", "showBanner"),
        FOOTER("footer"),
        ALLOW_VIDEO("allowVideo"),
        ALLOW_INLINE_VIDEO("allowInlineVideo"),
        KICKER("kicker"),
        AUTHOR_NAME("author"),
        AUTHOR_PREFIX("authorPrefix"),
        ALERT_STATUS("status"),
        ALERT_DATE("date", "showDate"),
        SLUG("slug"),
        SLUG_PAID_POST("slugPaidPost"),
        COLLECTION_LABEL("collectionLabel", "showCollectionLabel"),
        /**
         * The prefix and the suffix share one visibility key, so a single rule shows or hides
         * both.
         */
        STATUS_LINE_PREFIX("statusLinePrefix", "showStatusLine"),
        STATUS_LINE_SUFFIX("statusLineSuffix", "showStatusLine"),
        MORE_BUTTON_TEXT("moreButtonText")
    }

    /**
     * Each key names the rule that getStyle evaluates to choose the style name for that kind of
     * style.
     */
    enum class Type(
        val key: String,
    ) {
        PAGE("pageStyle"),
        SECTION("sectionStyle"),
        ITEM("itemStyle"),
        FIELD("fieldStyle"),
        MEDIA("mediaStyle")
    }

    /**
     * Only AUTHOR_PREFIX_VALUE has its own visibility rule; the other values depend only on
     * whether a rule exists for their key.
     */
    enum class Value(val key: String, val visibilityKey: String? = null) {
        AUTHOR_PREFIX_VALUE("opinionAuthorPrefix", "showOpinionAuthorPrefix"),
        STATUS_LABEL_COPY("statusLabelCopy"),
        STATUS_LINE_PREFIX_COPY("statusLinePrefixCopy"),
        STATUS_LINE_SUFFIX_COPY("statusLineSuffixCopy"),
        ALLOW_EMBEDDED_INTERACTIVES("allowEmbeddedInteractives"),
        HEADSHOT_VISIBILITY("headshot")
    }

    enum class Visual(val key: String) {
        HEADSHOT("headshot"),
        IMAGE("promo")
    }

    companion object
}
