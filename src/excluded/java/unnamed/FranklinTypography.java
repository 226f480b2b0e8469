/*
 * Builds one font family from ten bundled font resources and a set of static text styles on top of
 * it, all created once when the class initialises. Each style passes the shared family, one p.b
 * value, the same m.c(m.b.b()) argument and two TextUnitFactory.sp values to the w constructor.
 * The getters hand out these shared instances, so every caller receives the same objects.
 */
package unnamed;

import androidx.compose.ui.text.font.d;
import androidx.compose.ui.text.font.e;
import androidx.compose.ui.text.font.h;
import androidx.compose.ui.text.font.m;
import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.w;

/**
 * The Franklin font family and the text styles built on it.
 */
public abstract class FranklinTypography {
    /**
     * Each entry passes a font resource and a p.b value to h.b. The entries whose resource names
     * end in italics also pass m.b.a() as the third argument, and 8 instead of 12 as the fifth.
     * The list keeps the order in which the entries are written.
     */
    public static final e franklinFontFamily = FontFamilyFactory.create(ListFactory.listOf(new d[]{h.b(R.font_franklin_bold, p.b.b(), 0, 0, 12, null), h.b(R.font_franklin_bold_extra, p.b.c(), 0, 0, 12, null), h.b(R.font_franklin_bold_italics, p.b.b(), m.b.a(), 0, 8, null), h.b(R.font_franklin_bold_italics_extra, p.b.c(), m.b.a(), 0, 8, null), h.b(R.font_franklin_light, p.b.e(), 0, 0, 12, null), h.b(R.font_franklin_light_italics, p.b.e(), m.b.a(), 0, 8, null), h.b(R.font_franklin_medium, p.b.f(), 0, 0, 12, null), h.b(R.font_franklin_medium_italics, p.b.f(), m.b.a(), 0, 8, null), h.b(R.font_franklin_semi_bold, p.b.h(), 0, 0, 12, null), h.b(R.font_franklin_semi_bold_italics, p.b.h(), m.b.a(), 0, 8, null)}));
    /**
     * headlineLarge and titleLarge share the 18 sp first size. They differ in the p.b value (m
     * against n) and in the second sp value, 27 against 15.
     */
    public static final w headlineLarge = new w(0L, TextUnitFactory.sp(18), p.b.m(), m.c(m.b.b()), null, franklinFontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(27), null, null, null, 0, 0, null, 16646097, null);
    public static final w titleLarge = new w(0L, TextUnitFactory.sp(18), p.b.n(), m.c(m.b.b()), null, franklinFontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(15), null, null, null, 0, 0, null, 16646097, null);
    /**
     * bodyMedium and subheadBold share 14 sp and p.b.m(). Only the second sp value sets them
     * apart: 20.8 here and 18.2 there.
     */
    public static final w bodyMedium = new w(0L, TextUnitFactory.sp(14), p.b.m(), m.c(m.b.b()), null, franklinFontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(20.8d), null, null, null, 0, 0, null, 16646097, null);
    public static final w bodyRegular = new w(0L, TextUnitFactory.sp(14), p.b.l(), m.c(m.b.b()), null, franklinFontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(18.2d), null, null, null, 0, 0, null, 16646097, null);
    /**
     * bodySmall has the same first size and p.b value as bodyRegular. Only its second sp value
     * differs, 21 instead of 18.2.
     */
    public static final w bodySmall = new w(0L, TextUnitFactory.sp(14), p.b.l(), m.c(m.b.b()), null, franklinFontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(21), null, null, null, 0, 0, null, 16646097, null);
    public static final w labelSmall = new w(0L, TextUnitFactory.sp(12), p.b.g(), m.c(m.b.b()), null, franklinFontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(16), null, null, null, 0, 0, null, 16646097, null);
    public static final w subheadSemiBold = new w(0L, TextUnitFactory.sp(14), p.b.g(), m.c(m.b.b()), null, franklinFontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(18.2d), null, null, null, 0, 0, null, 16646097, null);
    public static final w subheadBold = new w(0L, TextUnitFactory.sp(14), p.b.m(), m.c(m.b.b()), null, franklinFontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(18.2d), null, null, null, 0, 0, null, 16646097, null);
    /**
     * captionRegular uses 16 sp and p.b.l(), while captionBold uses 12 sp and p.b.m(). Their
     * second sp values are 24 and 15.6.
     */
    public static final w captionRegular = new w(0L, TextUnitFactory.sp(16), p.b.l(), m.c(m.b.b()), null, franklinFontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(24), null, null, null, 0, 0, null, 16646097, null);
    public static final w captionBold = new w(0L, TextUnitFactory.sp(12), p.b.m(), m.c(m.b.b()), null, franklinFontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(15.6d), null, null, null, 0, 0, null, 16646097, null);

    /**
     * Each getter returns the shared static instance itself, not a new style.
     */
    public static final w getBodyMedium() {
        return bodyMedium;
    }

    public static final w getBodySmall() {
        return bodySmall;
    }

    public static final w getCaptionBold() {
        return captionBold;
    }

    public static final w getCaptionRegular() {
        return captionRegular;
    }

    public static final w getHeadlineLarge() {
        return headlineLarge;
    }

    public static final w getLabelSmall() {
        return labelSmall;
    }

    public static final w getSubheadBold() {
        return subheadBold;
    }

    public static final w getSubheadSemiBold() {
        return subheadSemiBold;
    }

    public static final w getTitleLarge() {
        return titleLarge;
    }
}
