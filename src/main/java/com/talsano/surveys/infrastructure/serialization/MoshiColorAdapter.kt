/*
 * Converts between colour ints and hex strings for Moshi. It reads any string that
 * Color.parseColor accepts and always writes eight hex digits, alpha first.
 */
package com.talsano.surveys.infrastructure.serialization

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

// Not a JsonAdapter<Int>: its methods take and give a primitive int, the type of the @HexColor
// properties, which Moshi does not match with Integer.
class MoshiColorAdapter {

    // Color.parseColor throws on unrecognized strings, which fails the read.
    @FromJson
    @HexColor
    fun fromJson(reader: JsonReader): Int {
        // nextString also throws when the token is not a string, such as a JSON null.
        return Color.parseColor(reader.nextString())
    }

    @ToJson
    fun toJson(writer: JsonWriter, @HexColor value: Int) {
        // For example, 0xFF336699 is written as "#ff336699".
        writer.value("#%08x".format(value))
    }
}
