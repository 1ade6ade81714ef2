/*
 * Checks that a ClassicColorScheme survives a round trip through Moshi with the app's colour
 * adapters. Hex strings are read into ARGB ints and written back as eight-digit hex. An overlay
 * that is null or not a colour is read as zero.
 */
package com.talsano.surveys.entities.survey.theme

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsano.surveys.infrastructure.serialization.MoshiColorAdapter
import com.talsano.surveys.infrastructure.serialization.MoshiNullableColorAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassicColorSchemeTest {

    /**
     * Moshi consults adapters in the order they were added, so the colour adapters are found
     * before the reflective Kotlin factory builds the class adapter.
     */
    private val adapter = Moshi.Builder()
        .add(MoshiColorAdapter())
        .add(MoshiNullableColorAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(ClassicColorScheme::class.java)

    private fun json(overlay: String) = """{"bg_primary":"#336699","bg_secondary":"#ffffff","accent":"#80ff0000",""" +
        """"text_primary":"#000000","text_secondary":"#123456","text_accent":"#00ff00","overlay":$overlay}"""

    @Test
    fun readsHexColoursAndWritesThemBack() {
        val scheme = adapter.fromJson(json("\"#20000000\""))!!
        // Six-digit colours gain full alpha: #336699 becomes 0xff336699, and #ffffff becomes
        // 0xffffffff, which is -1 as an Int. Eight-digit values keep their own alpha.
        assertEquals(ClassicColorScheme(0xff336699.toInt(), -1, 0x80ff0000.toInt(), 0xff000000.toInt(),
            0xff123456.toInt(), 0xff00ff00.toInt(), 0x20000000), scheme)
        // Written colours carry eight digits with alpha first, including those that were read as
        // six.
        assertEquals("""{"bg_primary":"#ff336699","bg_secondary":"#ffffffff","accent":"#80ff0000",""" +
            """"text_primary":"#ff000000","text_secondary":"#ff123456","text_accent":"#ff00ff00","overlay":"#20000000"}""",
            adapter.toJson(scheme))
    }

    @Test
    fun nullOrUnreadableOverlayReadsAsZero() {
        // Both a null and an unreadable overlay give zero rather than failing the whole read.
        assertEquals(0, adapter.fromJson(json("null"))!!.overlay)
        assertEquals(0, adapter.fromJson(json("\"not a colour\""))!!.overlay)
    }
}
