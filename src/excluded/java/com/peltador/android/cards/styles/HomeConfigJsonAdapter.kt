/*
 * Converts HomeConfig to and from a JSON object with seven keys: two maps (colors and styles) and
 * five lists of layouts, configurations and rules. Each value goes through a Moshi adapter that is
 * built once in the constructor for its declared map or list type. Writing emits every key in a
 * fixed order. Reading accepts keys in any order, skips unknown ones and records in a bit mask
 * which keys were seen. That mask and the collected values go to a HomeConfig constructor that is
 * found by reflection on the first read and cached in constructorRef.
 */
package com.peltador.android.cards.styles

import com.peltador.android.cards.styles.rules.Rule
import com.peltador.android.cards.templates.BlockTemplate
import com.peltador.android.cards.templates.PackageTemplate
import com.peltador.android.cards.templates.PageTemplate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeConfigJsonAdapter(moshi: Moshi) : JsonAdapter<HomeConfig>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the branch
     * numbers in fromJson and the bit that each branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("colors", "styles", "pageLayouts", "pageConfigurations", "blockLayouts", "packageLayouts",
                "rules")

    /**
     * MutableMap::class.java is java.util.Map, so this asks Moshi for a Map<String,
     * ColorWithModes> adapter; the last argument passes the property name.
     */
    private val mapOfStringColorWithModesAdapter: JsonAdapter<Map<String, ColorWithModes>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, ColorWithModes::class.java),
                emptySet(), "colors")

    private val mapOfStringStyleAdapter: JsonAdapter<Map<String, Style>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Style::class.java),
                emptySet(), "styles")

    private val listOfPageTemplateAdapter: JsonAdapter<List<PageTemplate>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PageTemplate::class.java),
                emptySet(), "pageLayouts")

    private val listOfPageConfigurationAdapter: JsonAdapter<List<PageConfiguration>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PageConfiguration::class.java),
                emptySet(), "pageConfigurations")

    private val listOfBlockTemplateAdapter: JsonAdapter<List<BlockTemplate>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BlockTemplate::class.java),
                emptySet(), "blockLayouts")

    private val listOfPackageTemplateAdapter: JsonAdapter<List<PackageTemplate>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PackageTemplate::class.java),
                emptySet(), "packageLayouts")

    private val listOfRuleAdapter: JsonAdapter<List<Rule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Rule::class.java),
                emptySet(), "rules")

    /**
     * The first fromJson stores the reflected constructor here so later reads skip the lookup; if
     * two threads race, each does its own lookup and stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HomeConfig>? = null

    /**
     * A null value throws instead of writing JSON null, and all seven properties are always
     * written, each through its own adapter.
     */
    override fun toJson(writer: JsonWriter, value: HomeConfig?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("colors")
        mapOfStringColorWithModesAdapter.toJson(writer, value.colors)
        writer.name("styles")
        mapOfStringStyleAdapter.toJson(writer, value.styles)
        writer.name("pageLayouts")
        listOfPageTemplateAdapter.toJson(writer, value.pageLayouts)
        writer.name("pageConfigurations")
        listOfPageConfigurationAdapter.toJson(writer, value.pageConfigurations)
        writer.name("blockLayouts")
        listOfBlockTemplateAdapter.toJson(writer, value.blockLayouts)
        writer.name("packageLayouts")
        listOfPackageTemplateAdapter.toJson(writer, value.packageLayouts)
        writer.name("rules")
        listOfRuleAdapter.toJson(writer, value.rules)
        writer.endObject()
    }


    /**
     * Each property starts null and stays null when its key is absent; an explicit JSON null for
     * any key throws through Util.unexpectedNull, so a key that was present never passes null on.
     */
    override fun fromJson(reader: JsonReader): HomeConfig {
        var colors: Map<String, ColorWithModes>? = null
        var styles: Map<String, Style>? = null
        var pageLayouts: List<PageTemplate>? = null
        var pageConfigurations: List<PageConfiguration>? = null
        var blockLayouts: List<BlockTemplate>? = null
        var packageLayouts: List<PackageTemplate>? = null
        var rules: List<Rule>? = null
        // A cleared bit marks a property read from JSON; set bits use the constructor's default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again: the later value replaces the earlier one, and
            // clearing the same bit twice changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    colors = mapOfStringColorWithModesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors",
                            "colors", reader)
                    // Each branch clears one bit: bit 0 here, bit 1 for styles, up to bit 6 for
                    // rules. Reading only colors and rules gives -1 & ~1 & ~64 = -66, leaving the
                    // other five bits set.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    styles = mapOfStringStyleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("styles", "styles",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pageLayouts = listOfPageTemplateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pageLayouts", "pageLayouts", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    pageConfigurations = listOfPageConfigurationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pageConfigurations", "pageConfigurations", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    blockLayouts = listOfBlockTemplateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "blockLayouts", "blockLayouts", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    packageLayouts = listOfPackageTemplateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "packageLayouts", "packageLayouts", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    rules = listOfRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rules", "rules", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup names seven reference parameters, an int mask and the marker type;
        // getDeclaredConstructor throws NoSuchMethodException if HomeConfig has no constructor of
        // exactly this shape.
        val localConstructor: Constructor<HomeConfig> = this.constructorRef
                ?: HomeConfig::class.java.getDeclaredConstructor(Map::class.java, Map::class.java, List::class.java,
                        List::class.java, List::class.java, List::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Properties whose keys were absent are passed as null beside mask0, and the final null
        // fills the marker parameter.
        return localConstructor.newInstance(colors, styles, pageLayouts, pageConfigurations, blockLayouts,
                packageLayouts, rules, mask0, null)
    }

    /**
     * The text names only the target type; 32 is just the initial buffer size.
     */
    override fun toString(): String {
        return buildString(capacity = 32) {
            append("GeneratedJsonAdapter(")
            append("HomeConfig")
            append(')')
        }
    }
}
