/*
 * Creates and reads aq2 colour schemes. lightColors and darkColors hand twelve colours straight to
 * the aq2 constructor and differ only in the false or true that follows them. Their $default
 * variants substitute fixed colours for the arguments flagged in a mask. selectContentColor maps a
 * scheme colour to its paired colour, and contentColorFor runs that lookup against a scheme
 * obtained through the composer.
 */
package unnamed;

public abstract class ColorDefaults2 {
    /**
     * Holds whatever m94.h returns for a reference to defaultDarkColors; getLocalColors hands out
     * this same object.
     */
    public static final vch lazyDefaults = m94.h(ColorDefaults2::defaultDarkColors);

    public static final aq2 defaultDarkColors() {
        // A mask of 4095 has all twelve low bits set, so darkColorsDefaults$default replaces every
        // zero argument here with its default.
        return darkColorsDefaults$default(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095, null);
    }

    /**
     * Checks the colour against the scheme in a fixed order and returns its pair: j() or k() give
     * g(), l() or m() give h(), c() gives e(), n() gives i(), and d() gives f(). The first match
     * wins, and with no match the result is bo2.b.k().
     */
    public static final long selectContentColor(aq2 colorScheme, long color) {
        if (bo2.t(color, colorScheme.j())) {
            return colorScheme.g();
        }
        if (bo2.t(color, colorScheme.k())) {
            return colorScheme.g();
        }
        if (bo2.t(color, colorScheme.l())) {
            return colorScheme.h();
        }
        if (bo2.t(color, colorScheme.m())) {
            return colorScheme.h();
        }
        if (bo2.t(color, colorScheme.c())) {
            return colorScheme.e();
        }
        if (bo2.t(color, colorScheme.n())) {
            return colorScheme.i();
        }
        if (bo2.t(color, colorScheme.d())) {
            return colorScheme.f();
        }
        return bo2.b.k();
    }

    public static final long contentColorFor(long color, y74 composer, int changed) {
        if (e84.k()) {
            e84.n(441849991, changed, -1, "androidx.compose.material.contentColorFor (Colors.kt:310)");
        }
        composer.u(-583917585);
        long selectContentColor = selectContentColor(n0d.a.a(composer, 6), color);
        // When the lookup yields the raw value 16, the colour instead comes from B() on the bo2
        // that composer.d returns for pf4.a().
        if (selectContentColor == 16) {
            selectContentColor = ((bo2) composer.d(pf4.a())).B();
        }
        composer.r();
        if (e84.k()) {
            e84.m();
        }
        return selectContentColor;
    }

    public static final aq2 lightColors(long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, long sixthColor, long seventhColor, long eighthColor, long ninthColor, long tenthColor, long eleventhColor, long twelfthColor) {
        return new aq2(firstColor, secondColor, thirdColor, fourthColor, fifthColor, sixthColor, seventhColor, eighthColor, ninthColor, tenthColor, eleventhColor, twelfthColor, false, null);
    }

    // Each set bit of the mask replaces the matching color with its default.
    public static aq2 lightColorsDefaults$default(long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, long sixthColor, long seventhColor, long eighthColor, long ninthColor, long tenthColor, long eleventhColor, long twelfthColor, int mask, Object ignored) {
        // Bit 4 is applied ahead of the call because bit 8 sets the fourth colour to thirdColor.
        // With mask 12, both third and fourth get qo2.d(4278442694L); with mask 8 alone, the
        // fourth copies the caller's third.
        if ((mask & 4) != 0) {
            thirdColor = qo2.d(4278442694L);
        }
        return lightColors((mask & 1) != 0 ? qo2.d(4290479868L) : firstColor, (mask & 2) != 0 ? qo2.d(4281794739L) : secondColor, thirdColor, (mask & 8) != 0 ? thirdColor : fourthColor, (mask & 16) != 0 ? qo2.d(4279374354L) : fifthColor, (mask & 32) != 0 ? qo2.d(4279374354L) : sixthColor, (mask & 64) != 0 ? qo2.d(4291782265L) : seventhColor, (mask & 128) != 0 ? bo2.b.a() : eighthColor, (mask & 256) != 0 ? bo2.b.a() : ninthColor, (mask & 512) != 0 ? bo2.b.l() : tenthColor, (mask & 1024) != 0 ? bo2.b.l() : eleventhColor, (mask & 2048) != 0 ? bo2.b.a() : twelfthColor);
    }

    public static final vch getLocalColors() {
        return lazyDefaults;
    }

    /**
     * Returns j() when the scheme's o() is true and n() otherwise.
     */
    public static final long getBackgroundColorFor(aq2 colorScheme) {
        return colorScheme.o() ? colorScheme.j() : colorScheme.n();
    }

    public static final aq2 darkColors(long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, long sixthColor, long seventhColor, long eighthColor, long ninthColor, long tenthColor, long eleventhColor, long twelfthColor) {
        return new aq2(firstColor, secondColor, thirdColor, fourthColor, fifthColor, sixthColor, seventhColor, eighthColor, ninthColor, tenthColor, eleventhColor, twelfthColor, true, null);
    }

    // Each set bit of the mask replaces the matching color with its default.
    public static aq2 darkColorsDefaults$default(long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, long sixthColor, long seventhColor, long eighthColor, long ninthColor, long tenthColor, long eleventhColor, long twelfthColor, int mask, Object ignored) {
        // Unlike the light variant, each default here is a fixed value, so bit 8 does not depend
        // on the third colour.
        return darkColors((mask & 1) != 0 ? qo2.d(4284612846L) : firstColor, (mask & 2) != 0 ? qo2.d(4281794739L) : secondColor, (mask & 4) != 0 ? qo2.d(4278442694L) : thirdColor, (mask & 8) != 0 ? qo2.d(4278290310L) : fourthColor, (mask & 16) != 0 ? bo2.b.l() : fifthColor, (mask & 32) != 0 ? bo2.b.l() : sixthColor, (mask & 64) != 0 ? qo2.d(4289724448L) : seventhColor, (mask & 128) != 0 ? bo2.b.l() : eighthColor, (mask & 256) != 0 ? bo2.b.a() : ninthColor, (mask & 512) != 0 ? bo2.b.a() : tenthColor, (mask & 1024) != 0 ? bo2.b.a() : eleventhColor, (mask & 2048) != 0 ? bo2.b.l() : twelfthColor);
    }

    /**
     * Mutates colorScheme in place, writing each of the thirteen values read from colorScheme2
     * through its matching setter; the last value is the o() boolean, passed to r.
     */
    public static final void copyColorsInto(aq2 colorScheme, aq2 colorScheme2) {
        colorScheme.x(colorScheme2.j());
        colorScheme.y(colorScheme2.k());
        colorScheme.z(colorScheme2.l());
        colorScheme.A(colorScheme2.m());
        colorScheme.p(colorScheme2.c());
        colorScheme.B(colorScheme2.n());
        colorScheme.q(colorScheme2.d());
        colorScheme.u(colorScheme2.g());
        colorScheme.v(colorScheme2.h());
        colorScheme.s(colorScheme2.e());
        colorScheme.w(colorScheme2.i());
        colorScheme.t(colorScheme2.f());
        colorScheme.r(colorScheme2.o());
    }
}
