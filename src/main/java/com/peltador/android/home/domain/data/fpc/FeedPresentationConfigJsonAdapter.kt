/*
 * Reads and writes FeedPresentationConfig, using one delegate adapter for each of its seven JSON
 * properties. fromJson walks the object once. It stores each known value and clears that
 * property's bit in a mask. The mask then chooses between the primary constructor and the
 * synthetic one, which is found by reflection on first need and kept in constructorRef. toJson
 * always writes all seven properties in a fixed order.
 */
package com.peltador.android.home.domain.data.fpc

import com.peltador.android.home.ui.styles.ColorWithModes
import com.peltador.android.home.ui.styles.Style
import com.peltador.android.home.ui.styles.rules.Rule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Adapter in the shape of a Moshi codegen adapter. Properties absent from the JSON
// take their default values through the synthetic default-arguments constructor.
class FeedPresentationConfigJsonAdapter(moshi: Moshi) : JsonAdapter<FeedPresentationConfig>() {
    /**
     * selectName returns a name's index in this order, which the branches of fromJson must match,
     * or -1 for any other name.
     */
    private val options = JsonReader.Options.of("colors", "styles", "pageLayouts",
        "pageConfigurations", "blockLayouts", "packageLayouts", "rules")

    /**
     * Each delegate adapter is resolved from the given Moshi once, when this adapter is
     * constructed.
     */
    private val mapOfStringColorWithModesAdapter =
        moshi.adapter<Map<String, ColorWithModes>>(Types.newParameterizedType(Map::class.java,
            String::class.java, ColorWithModes::class.java), emptySet(), "colors")

    private val mapOfStringStyleAdapter =
        moshi.adapter<Map<String, Style>>(Types.newParameterizedType(Map::class.java,
            String::class.java, Style::class.java), emptySet(), "styles")

    private val listOfPageTemplateAdapter =
        moshi.adapter<List<PageTemplate>>(Types.newParameterizedType(List::class.java,
            PageTemplate::class.java), emptySet(), "pageLayouts")

    private val listOfPageConfigurationAdapter =
        moshi.adapter<List<PageConfiguration>>(Types.newParameterizedType(List::class.java,
            PageConfiguration::class.java), emptySet(), "pageConfigurations")

    private val listOfBlockTemplateAdapter =
        moshi.adapter<List<BlockTemplate>>(Types.newParameterizedType(List::class.java,
            BlockTemplate::class.java), emptySet(), "blockLayouts")

    private val listOfPackageTemplateAdapter =
        moshi.adapter<List<PackageTemplate>>(Types.newParameterizedType(List::class.java,
            PackageTemplate::class.java), emptySet(), "packageLayouts")

    private val listOfRuleAdapter =
        moshi.adapter<List<Rule>>(Types.newParameterizedType(List::class.java,
            Rule::class.java), emptySet(), "rules")

    /**
     * Volatile so a constructor found by one thread is seen by others; threads racing on first use
     * may each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FeedPresentationConfig>? = null

    override fun fromJson(reader: JsonReader): FeedPresentationConfig {
        // Every property starts as null, and it changes only when its name is read with a non-null
        // value.
        var colors: Map<String, ColorWithModes>? = null
        var styles: Map<String, Style>? = null
        var pageLayouts: List<PageTemplate>?= null
        var pageConfigurations: List<PageConfiguration>? = null
        var blockLayouts: List<BlockTemplate>? = null
        var packageLayouts: List<PackageTemplate>? = null
        var rules: List<Rule>? = null
        // One bit per property; a cleared bit means the property was read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present name whose value is JSON null fails here rather than taking the
                    // default; if a name appears twice, the later value wins.
                    colors = mapOfStringColorWithModesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors", "colors", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    styles = mapOfStringStyleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("styles", "styles", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    pageLayouts = listOfPageTemplateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageLayouts", "pageLayouts", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3-> {
                    pageConfigurations =
                        listOfPageConfigurationAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("pageConfigurations", "pageConfigurations", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4-> {
                    blockLayouts =
                        listOfBlockTemplateAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("blockLayouts", "blockLayouts", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5-> {
                    packageLayouts =
                        listOfPackageTemplateAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("packageLayouts", "packageLayouts", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6-> {
                    rules =
                        listOfRuleAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("rules", "rules", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all seven low bits of -1 leaves 0xffffff80, so equality means every property
        // was read and non-null, which is what makes the casts below hold.
        if (mask0 == 0xffffff80.toInt()) {
            return FeedPresentationConfig(
                colors = colors as Map<String, ColorWithModes>,
                styles = styles as Map<String, Style>,
                pageLayouts = pageLayouts as List<PageTemplate>,
                pageConfigurations = pageConfigurations as List<PageConfiguration>,
                blockLayouts = blockLayouts as List<BlockTemplate>,
                packageLayouts = packageLayouts as List<PackageTemplate>,
                rules = rules as List<Rule>)
        } else {
            // Set bits in mask0 tell the synthetic constructor which parameters take their
            // defaults. For example, reading only colors and rules clears 0x1 and 0x40, giving
            // 0xffffffbe. The other five properties then take defaults, and their null arguments
            // are ignored.
            val localConstructor: Constructor<FeedPresentationConfig> = this.constructorRef
                ?: FeedPresentationConfig::class.java.getDeclaredConstructor(Map::class.java,
                    Map::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter that the reflective
            // lookup asked for.
            return localConstructor.newInstance(
                colors,
                styles,
                pageLayouts,
                pageConfigurations,
                blockLayouts,
                packageLayouts,
                rules,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedPresentationConfig?) {
        // Null is rejected instead of being written as JSON null, so callers that need nullable
        // values must wrap this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, with each value delegated to the
        // matching adapter.
        writer.beginObject()
        writer.name("colors")
        mapOfStringColorWithModesAdapter.toJson(writer, value_.colors)
        writer.name("styles")
        mapOfStringStyleAdapter.toJson(writer, value_.styles)
        writer.name("pageLayouts")
        listOfPageTemplateAdapter.toJson(writer, value_.pageLayouts)
        writer.name("pageConfigurations")
        listOfPageConfigurationAdapter.toJson(writer, value_.pageConfigurations)
        writer.name("blockLayouts")
        listOfBlockTemplateAdapter.toJson(writer, value_.blockLayouts)
        writer.name("packageLayouts")
        listOfPackageTemplateAdapter.toJson(writer, value_.packageLayouts)
        writer.name("rules")
        listOfRuleAdapter.toJson(writer, value_.rules)
        writer.endObject()
    }

    /**
     * 44 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FeedPresentationConfig").append(')')
    }
}
