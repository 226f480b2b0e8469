/*
 * Converts HybridImage to and from a JSON object with one "crops" key, handing the list contents
 * to a Moshi adapter for List<HybridCrop> that is looked up once when this adapter is built.
 * Reading accepts the key in any position and skips all other keys. It rejects input where crops
 * is null or absent. Writing always emits the crops key.
 */
package com.peltador.android.cards.viewmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HybridImageJsonAdapter(moshi: Moshi) : JsonAdapter<HybridImage>() {
    /**
     * Prebuilt name table, so selectName can match "crops" to index 0 without building a string
     * for each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("crops")
    
    private val listOfHybridCropAdapter: JsonAdapter<List<HybridCrop>> =
        moshi.adapter<List<HybridCrop>>(Types.newParameterizedType(List::class.java, HybridCrop::class.java),
        emptySet(), "crops")
    
    public override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("HybridImage").append(')')
        }
    }
    
    public override fun fromJson(reader: JsonReader): HybridImage {
        var _reader: JsonReader = reader
        var crops: List<HybridCrop>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // If "crops" appears more than once, each occurrence is parsed and the last one wins.
            when (_reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here at once, while a missing key is only detected after
                    // the whole object has been read.
                    crops = listOfHybridCropAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("crops", "crops", _reader)
                }
                JsonReader.Options.SELECT_NAME_UNSUPPORTED -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return HybridImage(
            crops = crops ?: throw Util.missingProperty("crops", "crops", _reader)
        )
    }
    
    public override fun toJson(writer: JsonWriter, value: HybridImage?) {
        var _writer: JsonWriter = writer
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("crops")
        listOfHybridCropAdapter.toJson(_writer, value.crops)
        _writer.endObject()
    }
}
