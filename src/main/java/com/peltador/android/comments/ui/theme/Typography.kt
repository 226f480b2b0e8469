/*
 * Defines shared Compose text styles for comment views, alerts and headers, each using
 * FontFamilies.variant with sizes in sp.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import unnamed.FontFamilies
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The only style whose line height is relative: 1.3.em on 14sp gives 18.2sp and follows any later
 * fontSize change.
 */
val text14 = TextStyle(
    fontSize = 14.0.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = FontFamilies.variant,
    lineHeight = 1.3.em,
)

val commentViewName = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = FontFamilies.variant,
    lineHeight = 18.sp
)

/**
 * 20.8sp is 16sp × 1.3, the ratio text14 states in em; this style differs from commentViewText
 * only in weight.
 */
val text16 = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = FontFamilies.variant,
    lineHeight = 20.8.sp,
)

val commentViewText = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = FontFamilies.variant,
    lineHeight = 20.8.sp
)

/**
 * Matches commentViewName except for Medium instead of SemiBold weight.
 */
val commentLocation = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = FontFamilies.variant,
    lineHeight = 18.sp
)

val commentViewButton = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamilies.variant,
    lineHeight = 17.sp
)

val commentViewTimesPick = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = FontFamilies.variant,
    lineHeight = 18.sp
)

/**
 * Holds the same values as commentViewButton, but editing one leaves the other unchanged.
 */
val commentFlaggedLabel = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamilies.variant,
    lineHeight = 17.sp
)

val alertButtonPositive = TextStyle(
    fontWeight = FontWeight.Medium,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamilies.variant,
    fontSize = 16.sp,
    lineHeight = 19.sp
)

/**
 * Same size, weight, family and line height as commentViewTimesPick, with font style also set to
 * Normal.
 */
val alertTitle = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamilies.variant,
    lineHeight = 17.sp
)

/**
 * The only style here with letterSpacing, adding 0.3sp between characters.
 */
val headerMessageTextStyle = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontStyle = FontStyle.Normal,
    fontFamily = FontFamilies.variant,
    letterSpacing = 0.3.sp,
    lineHeight = 17.sp
)
