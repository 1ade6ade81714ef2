package com.talsano.surveys.infrastructure.serialization

import com.squareup.moshi.JsonQualifier

/** A colour int that JSON holds as a hex string such as "#336699"; read by MoshiColorAdapter. */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class HexColor

/** Like HexColor, but null or unreadable reads as 0; read by MoshiNullableColorAdapter. */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class NullableHexColor
