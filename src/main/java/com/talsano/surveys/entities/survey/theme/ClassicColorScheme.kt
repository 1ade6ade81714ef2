/*
 * Describes a classic theme's colors as packed Int values read from JSON, with the snake_case keys
 * mapped through Moshi's @Json names and each value converted by the adapter bound to the
 * @HexColor or @NullableHexColor qualifier. Only the overlay may be null.
 */
package com.talsano.surveys.entities.survey.theme

import com.squareup.moshi.Json
import com.talsano.surveys.infrastructure.serialization.HexColor
import com.talsano.surveys.infrastructure.serialization.NullableHexColor

data class ClassicColorScheme(
    @Json(name = "bg_primary") @HexColor val backgroundPrimary: Int,
    @Json(name = "bg_secondary") @HexColor val backgroundSecondary: Int,
    @Json(name = "accent") @HexColor val accent: Int,
    @Json(name = "text_primary") @HexColor val textPrimary: Int,
    @Json(name = "text_secondary") @HexColor val textSecondary: Int,
    @Json(name = "text_accent") @HexColor val textAccent: Int,
    @Json(name = "overlay") @NullableHexColor val overlay: Int?
) : ColorScheme() {

    /**
     * Prints every color as its raw Int, so the values appear in decimal rather than hex.
     */
    override fun toString(): String {
        return "ClassicColorScheme{backgroundPrimary=$backgroundPrimary, backgroundSecondary=$backgroundSecondary, " +
                "accent=$accent, textPrimary=$textPrimary, textSecondary=$textSecondary, " +
                "textAccent=$textAccent, overlay=$overlay}"
    }
}
