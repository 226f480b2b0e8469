/*
 * Turns a JSON object of 21 timing values into a WebViewPerformanceTiming and back, using one Long
 * adapter for every value. fromJson matches each key against the options list, keeps its value in
 * a local and skips keys it does not know. Once the object is closed, it passes all 21 values to
 * the constructor in a fixed order and throws for the first one that never appeared. toJson writes
 * the 21 keys in that same order. Every key is required, and none may be JSON null.
 */
package com.peltador.android.hybrid.integration.timing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [WebViewPerformanceTiming] (@JsonClass(generateAdapter = true)). */
public class WebViewPerformanceTimingJsonAdapter(moshi: Moshi) : JsonAdapter<WebViewPerformanceTiming>() {
  /**
   * Twenty-one names; each list index matches a branch in fromJson, and the same order is the
   * parameter order of the constructor call at the end.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("navigationStart", "unloadEventStart", "unloadEventEnd", "redirectStart", "redirectEnd", "fetchStart", "domainLookupStart", "domainLookupEnd", "connectStart", "connectEnd", "secureConnectionStart", "requestStart", "responseStart", "responseEnd", "domLoading", "domInteractive", "domContentLoadedEventStart", "domContentLoadedEventEnd", "domComplete", "loadEventStart", "loadEventEnd")

  /**
   * The field name given here is the first property's, though this one adapter reads and writes
   * every property.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "navigationStart")

  /**
   * The capacity 46 fits the returned text exactly: 21 characters of prefix, 24 of the class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("WebViewPerformanceTiming").append(')') }

  /**
   * Each local starts null so that, after the loop, null means the key never appeared; the
   * constructor call turns that into a missing-property error.
   */
  override fun fromJson(reader: JsonReader): WebViewPerformanceTiming {
    var navigationStart: Long? = null
    var unloadEventStart: Long? = null
    var unloadEventEnd: Long? = null
    var redirectStart: Long? = null
    var redirectEnd: Long? = null
    var fetchStart: Long? = null
    var domainLookupStart: Long? = null
    var domainLookupEnd: Long? = null
    var connectStart: Long? = null
    var connectEnd: Long? = null
    var secureConnectionStart: Long? = null
    var requestStart: Long? = null
    var responseStart: Long? = null
    var responseEnd: Long? = null
    var domLoading: Long? = null
    var domInteractive: Long? = null
    var domContentLoadedEventStart: Long? = null
    var domContentLoadedEventEnd: Long? = null
    var domComplete: Long? = null
    var loadEventStart: Long? = null
    var loadEventEnd: Long? = null
    reader.beginObject()
    // Keys may come in any order and in any subset while looping; completeness is checked only
    // after endObject.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // With Moshi's built-in Long adapter a whole number or a numeric string is accepted, but a
        // fractional value such as 12.5 fails to read, and a JSON null fails here with the
        // property's name.
        0 -> navigationStart = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("navigationStart", "navigationStart", reader)
        1 -> unloadEventStart = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unloadEventStart", "unloadEventStart", reader)
        2 -> unloadEventEnd = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unloadEventEnd", "unloadEventEnd", reader)
        3 -> redirectStart = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectStart", "redirectStart", reader)
        4 -> redirectEnd = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectEnd", "redirectEnd", reader)
        5 -> fetchStart = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fetchStart", "fetchStart", reader)
        6 -> domainLookupStart = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domainLookupStart", "domainLookupStart", reader)
        7 -> domainLookupEnd = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domainLookupEnd", "domainLookupEnd", reader)
        8 -> connectStart = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectStart", "connectStart", reader)
        9 -> connectEnd = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectEnd", "connectEnd", reader)
        // secureConnectionStart is required like the rest, so an object that omits only this key
        // still cannot be read.
        10 -> secureConnectionStart = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secureConnectionStart", "secureConnectionStart", reader)
        11 -> requestStart = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestStart", "requestStart", reader)
        12 -> responseStart = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseStart", "responseStart", reader)
        13 -> responseEnd = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseEnd", "responseEnd", reader)
        14 -> domLoading = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domLoading", "domLoading", reader)
        15 -> domInteractive = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domInteractive", "domInteractive", reader)
        16 -> domContentLoadedEventStart = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domContentLoadedEventStart", "domContentLoadedEventStart", reader)
        17 -> domContentLoadedEventEnd = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domContentLoadedEventEnd", "domContentLoadedEventEnd", reader)
        18 -> domComplete = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domComplete", "domComplete", reader)
        19 -> loadEventStart = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loadEventStart", "loadEventStart", reader)
        // A duplicate key simply overwrites: for two loadEventEnd entries, 100 then 250, the
        // result holds 250.
        20 -> loadEventEnd = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loadEventEnd", "loadEventEnd", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue passes over a whole nested object or array, so an unknown key with
          // structured content leaves the loop on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are positional, so their order must match the class's constructor; arguments are
    // evaluated left to right, so the first null left from the loop throws Util.missingProperty
    // naming that key and later gaps go unreported.
    return WebViewPerformanceTiming(
        navigationStart ?: throw Util.missingProperty("navigationStart", "navigationStart", reader),
        unloadEventStart ?: throw Util.missingProperty("unloadEventStart", "unloadEventStart", reader),
        unloadEventEnd ?: throw Util.missingProperty("unloadEventEnd", "unloadEventEnd", reader),
        redirectStart ?: throw Util.missingProperty("redirectStart", "redirectStart", reader),
        redirectEnd ?: throw Util.missingProperty("redirectEnd", "redirectEnd", reader),
        fetchStart ?: throw Util.missingProperty("fetchStart", "fetchStart", reader),
        domainLookupStart ?: throw Util.missingProperty("domainLookupStart", "domainLookupStart", reader),
        domainLookupEnd ?: throw Util.missingProperty("domainLookupEnd", "domainLookupEnd", reader),
        connectStart ?: throw Util.missingProperty("connectStart", "connectStart", reader),
        connectEnd ?: throw Util.missingProperty("connectEnd", "connectEnd", reader),
        secureConnectionStart ?: throw Util.missingProperty("secureConnectionStart", "secureConnectionStart", reader),
        requestStart ?: throw Util.missingProperty("requestStart", "requestStart", reader),
        responseStart ?: throw Util.missingProperty("responseStart", "responseStart", reader),
        responseEnd ?: throw Util.missingProperty("responseEnd", "responseEnd", reader),
        domLoading ?: throw Util.missingProperty("domLoading", "domLoading", reader),
        domInteractive ?: throw Util.missingProperty("domInteractive", "domInteractive", reader),
        domContentLoadedEventStart ?: throw Util.missingProperty("domContentLoadedEventStart", "domContentLoadedEventStart", reader),
        domContentLoadedEventEnd ?: throw Util.missingProperty("domContentLoadedEventEnd", "domContentLoadedEventEnd", reader),
        domComplete ?: throw Util.missingProperty("domComplete", "domComplete", reader),
        loadEventStart ?: throw Util.missingProperty("loadEventStart", "loadEventStart", reader),
        loadEventEnd ?: throw Util.missingProperty("loadEventEnd", "loadEventEnd", reader)
    )
  }

  /**
   * Writes all 21 keys in the same order as the options list, regardless of the order they were
   * read in.
   */
  override fun toJson(writer: JsonWriter, value_: WebViewPerformanceTiming?) {
    // A null value is rejected before anything is written, so the writer is left untouched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name must be followed by exactly one value before the next name, which the paired lines
    // below keep.
    writer.name("navigationStart")
    longAdapter.toJson(writer, value_.navigationStart)
    writer.name("unloadEventStart")
    longAdapter.toJson(writer, value_.unloadEventStart)
    writer.name("unloadEventEnd")
    longAdapter.toJson(writer, value_.unloadEventEnd)
    writer.name("redirectStart")
    longAdapter.toJson(writer, value_.redirectStart)
    writer.name("redirectEnd")
    longAdapter.toJson(writer, value_.redirectEnd)
    writer.name("fetchStart")
    longAdapter.toJson(writer, value_.fetchStart)
    writer.name("domainLookupStart")
    longAdapter.toJson(writer, value_.domainLookupStart)
    writer.name("domainLookupEnd")
    longAdapter.toJson(writer, value_.domainLookupEnd)
    writer.name("connectStart")
    longAdapter.toJson(writer, value_.connectStart)
    writer.name("connectEnd")
    longAdapter.toJson(writer, value_.connectEnd)
    writer.name("secureConnectionStart")
    longAdapter.toJson(writer, value_.secureConnectionStart)
    writer.name("requestStart")
    longAdapter.toJson(writer, value_.requestStart)
    writer.name("responseStart")
    longAdapter.toJson(writer, value_.responseStart)
    writer.name("responseEnd")
    longAdapter.toJson(writer, value_.responseEnd)
    writer.name("domLoading")
    longAdapter.toJson(writer, value_.domLoading)
    writer.name("domInteractive")
    longAdapter.toJson(writer, value_.domInteractive)
    writer.name("domContentLoadedEventStart")
    longAdapter.toJson(writer, value_.domContentLoadedEventStart)
    writer.name("domContentLoadedEventEnd")
    longAdapter.toJson(writer, value_.domContentLoadedEventEnd)
    writer.name("domComplete")
    longAdapter.toJson(writer, value_.domComplete)
    writer.name("loadEventStart")
    longAdapter.toJson(writer, value_.loadEventStart)
    writer.name("loadEventEnd")
    longAdapter.toJson(writer, value_.loadEventEnd)
    writer.endObject()
  }
}
