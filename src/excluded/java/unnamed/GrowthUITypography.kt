/*
 * Collects text styles into one immutable value, with a default for each field so a bare
 * constructor call gives a complete set. Fields are of three kinds: SingleStyleSpec values sized
 * through TextItem factory functions, preset TextItem values taken from TextItems, and raw Compose
 * TextStyle objects. Callers change single entries through the generated copy and leave the rest
 * at their defaults. Equality and hashing cover all fields, so two instances built with the same
 * overrides compare equal.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import unnamed.TextItem.SingleStyleSpec

/**
 * Several raw TextStyle defaults set only weight and family and leave fontSize unspecified, so any
 * size comes from a style they are merged with or the platform default. The sized ones fix the
 * size, and valuePropTextStyle and subheadlineAATextStyle also fix line height at 1.5 times it (14
 * sp to 21 sp, 16 sp to 24 sp). mediumCheltTextStyle builds its family inline from a font resource
 * rather than the shared Fonts object. The alignment for postAuthHeader is held apart in
 * postAuthHeaderTextAlignment.
 */
data class GrowthUITypography(
    val materialTypography: MaterialTypography = MaterialTypography(),
    val tabTextStyle: SingleStyleSpec = TextItem.label(16.sp),
    val productButtonTextStyle: SingleStyleSpec = TextItem.button(18.sp),
    val loginBarTextStyle: TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Start,
        fontFamily = Fonts.franklin
    ),
    val contentTextStyle: TextStyle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = Fonts.franklin
    ),
    val mediumTextStyle: TextStyle = TextStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = Fonts.franklin
    ),
    val lightCheltTextStyle: TextStyle = TextStyle(
        fontWeight = FontWeight.Light,
        fontFamily = Fonts.cheltenham
    ),
    val mediumCheltTextStyle: TextStyle = TextStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(R.font.font_nyt_cheltenham_medium))
    ),
    val boldTextStyle: TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontFamily = Fonts.franklin
    ),
    val headlineAATextStyle: SingleStyleSpec = TextItem.aaHeadline(28.sp),
    val subheadlineAATextStyle: TextStyle = TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontFamily = Fonts.franklin,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
    ),
    val headlineTextStyle: SingleStyleSpec = TextItem.headline(32.sp),
    val subheadlineTextStyle: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Fonts.franklin,
        textAlign = TextAlign.Center
    ),
    val valuePropTitleTextStyle: TextItem = TextItems.singleLabel14,
    val valuePropTextStyle: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Fonts.franklin,
        lineHeight = 21.sp
    ),
    val postAuthHeader: SingleStyleSpec = TextItem.body(18.sp),
    val postAuthHeaderTextAlignment: TextAlign = TextAlign.Center,
    val postAuthHeaderAccount: SingleStyleSpec = TextItem.label(18.sp),
    val postAuthDescription: SingleStyleSpec = TextItem.description(24.sp),
    val postAuthProduct: SingleStyleSpec = TextItem.label(22.sp),
    val postAuthProductDescription: SingleStyleSpec = TextItem.body(14.sp),
    val postAuthToggleLabel: SingleStyleSpec = TextItem.label(14.sp),
    val postAuthPricingCaption: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontFamily = Fonts.franklin
    ),
    val brandButtonTextStyle: TextItem = TextItems.singleLabel16,
    val productContentHeaderStyle: SingleStyleSpec = TextItem.button(18.sp),
    val productContentDescriptionStyle: SingleStyleSpec = TextItem.body(15.sp),
    val productContentSubtextStyle: SingleStyleSpec = TextItem.body(10.sp),
    val productContentLabelStyle: TextItem = TextItems.singleBody12
)
