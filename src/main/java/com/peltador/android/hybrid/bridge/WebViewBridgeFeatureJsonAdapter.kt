/*
 * Converts WebViewBridgeFeature to and from a JSON object whose only known key is enabled, and
 * hands the Boolean itself to an adapter taken from the given Moshi. fromJson keeps the last
 * enabled value it sees and skips every other key.
 */
package com.peltador.android.hybrid.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import unnamed.ErrorReporter
import com.squareup.moshi.JsonWriter
class WebViewBridgeFeatureJsonAdapter(
	moshi: Moshi
) : JsonAdapter<WebViewBridgeFeature>() {
	/**
	 * selectName returns 0 for enabled and -1 for any other name.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("enabled")
	private val booleanAdapter: JsonAdapter<Boolean> =
			moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")
	override fun fromJson(reader: JsonReader): WebViewBridgeFeature {
		var enabled: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An object without an enabled key, such as {}, ends here with a missing-property
		// exception; an explicit null already fails inside the loop.
		return WebViewBridgeFeature(
				enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
		)
	}
	override fun toJson(writer: JsonWriter, value_: WebViewBridgeFeature?) {
		// A null value is reported to ErrorReporter and nothing is written, so the writer stays
		// unchanged.
		if (value_ == null) {
			ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
			return
		}
		writer.beginObject()
		writer.name("enabled")
		booleanAdapter.toJson(writer, value_.enabled)
		writer.endObject()
	}
	override fun toString(): String = "GeneratedJsonAdapter(WebViewBridgeFeature)"
}
