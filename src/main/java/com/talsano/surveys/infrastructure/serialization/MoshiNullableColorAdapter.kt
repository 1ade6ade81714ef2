package com.talsano.surveys.infrastructure.serialization

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class MoshiNullableColorAdapter : JsonAdapter<Int>() {

    // Null or unparsable colors fall back to 0
    @FromJson
    @NullableHexColor
    override fun fromJson(reader: JsonReader): Int {
        // A JSON null is consumed and gives 0, which as a color is fully transparent.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            0
        } else {
            // Color.parseColor throws on unrecognized strings; runCatching turns that into 0.
            runCatching { Color.parseColor(reader.nextString()) }.getOrNull() ?: 0
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, @NullableHexColor value: Int?) {
        // For example, 0xFF336699 is written as "#ff336699".
        writer.value(if (value == null) null else "#%08x".format(value))
    }
}
