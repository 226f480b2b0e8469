/*
 * Turns a JSON object into a HybridWebViewInfo and back. Reading accepts the three keys in any
 * order and skips unknown ones. It requires all three to be present and non-null: a JSON null
 * fails at once through Util.unexpectedNull, and an absent key fails after the object is closed
 * through Util.missingProperty. The timing object is read by whichever adapter the Moshi instance
 * gives for WebViewPerformanceTiming.
 */
package com.peltador.android.hybrid.integration.timing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [HybridWebViewInfo] (@JsonClass(generateAdapter = true)). */
public class HybridWebViewInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HybridWebViewInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "timing", "firstContentfulPaintTiming")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val webViewPerformanceTimingAdapter: JsonAdapter<WebViewPerformanceTiming> =
      moshi.adapter(WebViewPerformanceTiming::class.java, emptySet(), "timing")

  /**
   * Reads any JSON number as a Double, so an integer such as 1200 arrives as 1200.0.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "firstContentfulPaintTiming")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("HybridWebViewInfo").append(')') }

  override fun fromJson(reader: JsonReader): HybridWebViewInfo {
    var title: String? = null
    var timing: WebViewPerformanceTiming? = null
    var firstContentfulPaintTiming: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> timing = webViewPerformanceTimingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timing", "timing", reader)
        2 -> firstContentfulPaintTiming = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstContentfulPaintTiming", "firstContentfulPaintTiming", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only here, after endObject, so an object lacking title fails even
    // when its other two values were read.
    return HybridWebViewInfo(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        timing = timing ?: throw Util.missingProperty("timing", "timing", reader),
        firstContentfulPaintTiming = firstContentfulPaintTiming ?: throw Util.missingProperty("firstContentfulPaintTiming", "firstContentfulPaintTiming", reader)
    )
  }

  /**
   * Writes the keys in the order title, timing, firstContentfulPaintTiming, whatever order they
   * were read in.
   */
  override fun toJson(writer: JsonWriter, value_: HybridWebViewInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("timing")
    webViewPerformanceTimingAdapter.toJson(writer, value_.timing)
    writer.name("firstContentfulPaintTiming")
    doubleAdapter.toJson(writer, value_.firstContentfulPaintTiming)
    writer.endObject()
  }
}
