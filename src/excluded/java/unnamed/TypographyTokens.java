package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Holds the shared text styles as static constants, with INSTANCE and instance getters over the
 * same fields. Every style reads its font family from FontFamilies.INSTANCE, so that object must
 * be ready before this class initializes.
 */
public final class TypographyTokens {

    public static final TypographyTokens INSTANCE = new TypographyTokens();

    /**
     * Position 8 of each TextStyle call is the letter spacing and position 18 is the line height,
     * given in em, so it scales with the font size. For example, 1.3em at 12sp gives a 15.6sp
     * line.
     */
    public static final TextStyle Body12 = new TextStyle(0L, TextUnitFactory.sp(12), FontWeight.b.f(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.3d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Body14 = new TextStyle(0L, TextUnitFactory.sp(14), FontWeight.b.f(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.3d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Body16 = new TextStyle(0L, TextUnitFactory.sp(16), FontWeight.b.f(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.3d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Body18 = new TextStyle(0L, TextUnitFactory.sp(18), FontWeight.b.f(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.3d), null, null, null, 0, 0, null, 16646105, null);
    /**
     * From 20sp up, the line-height ratio drops from 1.3 to 1.2, here 24sp per line.
     */
    public static final TextStyle Body20 = new TextStyle(0L, TextUnitFactory.sp(20), FontWeight.b.f(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.2d), null, null, null, 0, 0, null, 16646105, null);

    /**
     * Labels share the body family and sizes and differ only in the weight call. Their line-height
     * ratio falls as the size grows: 1.3 up to 18sp, 1.2 from 20 to 32sp, 1.1 at 48sp and 1.0 at
     * 56sp.
     */
    public static final TextStyle Label12 = new TextStyle(0L, TextUnitFactory.sp(12), FontWeight.b.h(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.3d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Label14 = new TextStyle(0L, TextUnitFactory.sp(14), FontWeight.b.h(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.3d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Label16 = new TextStyle(0L, TextUnitFactory.sp(16), FontWeight.b.h(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.3d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Label18 = new TextStyle(0L, TextUnitFactory.sp(18), FontWeight.b.h(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.3d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Label20 = new TextStyle(0L, TextUnitFactory.sp(20), FontWeight.b.h(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.2d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Label22 = new TextStyle(0L, TextUnitFactory.sp(22), FontWeight.b.h(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.2d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Label24 = new TextStyle(0L, TextUnitFactory.sp(24), FontWeight.b.h(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.2d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Label28 = new TextStyle(0L, TextUnitFactory.sp(28), FontWeight.b.h(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.2d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Label32 = new TextStyle(0L, TextUnitFactory.sp(32), FontWeight.b.h(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.2d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Label48 = new TextStyle(0L, TextUnitFactory.sp(48), FontWeight.b.h(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.1d), null, null, null, 0, 0, null, 16646105, null);
    /**
     * At 1.0em the line height equals the font size, 56sp, so descenders and accents from adjacent
     * lines can meet.
     */
    public static final TextStyle Label56 = new TextStyle(0L, TextUnitFactory.sp(56), FontWeight.b.h(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.0d), null, null, null, 0, 0, null, 16646105, null);

    /**
     * Captions are the only styles here that read the caption family.
     */
    public static final TextStyle Caption16 = new TextStyle(0L, TextUnitFactory.sp(16), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getCaptionFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Caption18 = new TextStyle(0L, TextUnitFactory.sp(18), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getCaptionFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16646105, null);

    /**
     * Here 0.1em of letter spacing at 11sp adds 1.1sp between glyphs. In every style in this
     * class, 16645977 appears in the next-to-last slot exactly when a letter spacing is passed,
     * and 16646105 when it is 0L. The two differ by 128, so when a line is copied between groups,
     * this value has to follow the spacing argument.
     */
    public static final TextStyle Overline11Spaced = new TextStyle(0L, TextUnitFactory.sp(11), FontWeight.b.f(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, TextUnitFactory.em(0.1d), null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.25d), null, null, null, 0, 0, null, 16645977, null);
    /**
     * This matches Overline11Spaced except for the weight call.
     */
    public static final TextStyle Overline11Spaced2 = new TextStyle(0L, TextUnitFactory.sp(11), FontWeight.b.c(), null, null, FontFamilies.INSTANCE.getBodyFamily(), null, TextUnitFactory.em(0.1d), null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.25d), null, null, null, 0, 0, null, 16645977, null);

    /**
     * Title16 and Title18 carry 0.01em of letter spacing, which is 0.16sp and 0.18sp. Title24 and
     * Title28 pass none.
     */
    public static final TextStyle Title16 = new TextStyle(0L, TextUnitFactory.sp(16), FontWeight.b.f(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, TextUnitFactory.em(0.01d), null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.2d), null, null, null, 0, 0, null, 16645977, null);
    public static final TextStyle Title18 = new TextStyle(0L, TextUnitFactory.sp(18), FontWeight.b.g(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, TextUnitFactory.em(0.01d), null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.2d), null, null, null, 0, 0, null, 16645977, null);
    /**
     * This one has no letter spacing, so the slot value switches back to 16646105.
     */
    public static final TextStyle Title24 = new TextStyle(0L, TextUnitFactory.sp(24), FontWeight.b.g(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Title28 = new TextStyle(0L, TextUnitFactory.sp(28), FontWeight.b.g(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16646105, null);

    /**
     * Headings from 16sp to 20sp carry 0.01em of letter spacing. From 22sp up they pass 0L.
     */
    public static final TextStyle Heading16 = new TextStyle(0L, TextUnitFactory.sp(16), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, TextUnitFactory.em(0.01d), null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.2d), null, null, null, 0, 0, null, 16645977, null);
    public static final TextStyle Heading18 = new TextStyle(0L, TextUnitFactory.sp(18), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, TextUnitFactory.em(0.01d), null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.2d), null, null, null, 0, 0, null, 16645977, null);
    public static final TextStyle Heading20 = new TextStyle(0L, TextUnitFactory.sp(20), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, TextUnitFactory.em(0.01d), null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16645977, null);
    /**
     * The letter spacing stops here, and the slot value changes with it.
     */
    public static final TextStyle Heading22 = new TextStyle(0L, TextUnitFactory.sp(22), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Heading28 = new TextStyle(0L, TextUnitFactory.sp(28), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Heading32 = new TextStyle(0L, TextUnitFactory.sp(32), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Heading36 = new TextStyle(0L, TextUnitFactory.sp(36), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Heading40 = new TextStyle(0L, TextUnitFactory.sp(40), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.1d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Heading48 = new TextStyle(0L, TextUnitFactory.sp(48), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.1d), null, null, null, 0, 0, null, 16646105, null);

    /**
     * Display24 uses a different weight call from the larger display sizes.
     */
    public static final TextStyle Display24 = new TextStyle(0L, TextUnitFactory.sp(24), FontWeight.b.e(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Display28 = new TextStyle(0L, TextUnitFactory.sp(28), FontWeight.b.d(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Display32 = new TextStyle(0L, TextUnitFactory.sp(32), FontWeight.b.d(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Display48 = new TextStyle(0L, TextUnitFactory.sp(48), FontWeight.b.d(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.1d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Display56 = new TextStyle(0L, TextUnitFactory.sp(56), FontWeight.b.d(), null, null, FontFamilies.INSTANCE.getHeadingFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.0d), null, null, null, 0, 0, null, 16646105, null);

    /**
     * Here 0.0025em of letter spacing at 18sp adds 0.045sp. The Code styles up to 36sp share the
     * code family and this spacing.
     */
    public static final TextStyle Code18 = new TextStyle(0L, TextUnitFactory.sp(18), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getCodeFamily(), null, TextUnitFactory.em(0.0025d), null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16645977, null);
    public static final TextStyle Code20 = new TextStyle(0L, TextUnitFactory.sp(20), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getCodeFamily(), null, TextUnitFactory.em(0.0025d), null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16645977, null);
    public static final TextStyle Code22 = new TextStyle(0L, TextUnitFactory.sp(22), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getCodeFamily(), null, TextUnitFactory.em(0.0025d), null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16645977, null);
    public static final TextStyle Code24 = new TextStyle(0L, TextUnitFactory.sp(24), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getCodeFamily(), null, TextUnitFactory.em(0.0025d), null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16645977, null);
    public static final TextStyle Code36 = new TextStyle(0L, TextUnitFactory.sp(36), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getCodeFamily(), null, TextUnitFactory.em(0.0025d), null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.15d), null, null, null, 0, 0, null, 16645977, null);
    /**
     * Code56 alone switches to the large code family and drops the letter spacing, with a 1.1em
     * line.
     */
    public static final TextStyle Code56 = new TextStyle(0L, TextUnitFactory.sp(56), FontWeight.b.b(), null, null, FontFamilies.INSTANCE.getCodeLargeFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.1d), null, null, null, 0, 0, null, 16646105, null);

    /**
     * Subtitles use the widest line-height ratio in this class: 1.39em up to 18sp, then 1.5em at
     * 20sp, which is 30sp per line.
     */
    public static final TextStyle Subtitle14 = new TextStyle(0L, TextUnitFactory.sp(14), FontWeight.b.g(), null, null, FontFamilies.INSTANCE.getSubtitleFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.39d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Subtitle16 = new TextStyle(0L, TextUnitFactory.sp(16), FontWeight.b.g(), null, null, FontFamilies.INSTANCE.getSubtitleFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.39d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Subtitle18 = new TextStyle(0L, TextUnitFactory.sp(18), FontWeight.b.g(), null, null, FontFamilies.INSTANCE.getSubtitleFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.39d), null, null, null, 0, 0, null, 16646105, null);
    public static final TextStyle Subtitle20 = new TextStyle(0L, TextUnitFactory.sp(20), FontWeight.b.g(), null, null, FontFamilies.INSTANCE.getSubtitleFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.em(1.5d), null, null, null, 0, 0, null, 16646105, null);

    /**
     * These TextItem specs carry only family, weight and size, with no line height or letter
     * spacing. A matching TextStyle above and its spec can differ in those values.
     */
    public static final TextItem SingleSubtitle18 = new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getSubtitleFamily(), FontWeight.b.g(), TextUnitFactory.sp(18), false, null);
    public static final TextItem SingleSubtitle20 = new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getSubtitleFamily(), FontWeight.b.g(), TextUnitFactory.sp(20), false, null);
    /**
     * The pair builds its own spec objects rather than reusing SingleSubtitle18 and
     * SingleSubtitle20, so its members are equal in content but not the same instances.
     */
    public static final TextItem PairedSubtitle18And20 = new TextItem.PairedStyleSpec(new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getSubtitleFamily(), FontWeight.b.g(), TextUnitFactory.sp(18), false, null), new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getSubtitleFamily(), FontWeight.b.g(), TextUnitFactory.sp(20), false, null));

    public static final TextItem SingleBody12 = new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getBodyFamily(), FontWeight.b.f(), TextUnitFactory.sp(12), false, null);
    public static final TextItem SingleBody14 = new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getBodyFamily(), FontWeight.b.f(), TextUnitFactory.sp(14), false, null);
    public static final TextItem SingleBody16 = new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getBodyFamily(), FontWeight.b.f(), TextUnitFactory.sp(16), false, null);
    public static final TextItem SingleBody18 = new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getBodyFamily(), FontWeight.b.f(), TextUnitFactory.sp(18), false, null);
    public static final TextItem SingleBody20 = new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getBodyFamily(), FontWeight.b.f(), TextUnitFactory.sp(20), false, null);
    /**
     * This lists the five body sizes in ascending order, 12 to 20sp in steps of 2, each as a fresh
     * spec object.
     */
    public static final TextItem MultiBody12To20 = new TextItem.MultiStyleSpec(new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getBodyFamily(), FontWeight.b.f(), TextUnitFactory.sp(12), false, null), new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getBodyFamily(), FontWeight.b.f(), TextUnitFactory.sp(14), false, null), new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getBodyFamily(), FontWeight.b.f(), TextUnitFactory.sp(16), false, null), new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getBodyFamily(), FontWeight.b.f(), TextUnitFactory.sp(18), false, null), new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getBodyFamily(), FontWeight.b.f(), TextUnitFactory.sp(20), false, null));

    /**
     * The label specs keep the label weight call but are declared here from largest to smallest
     * size.
     */
    public static final TextItem SingleLabel20 = new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getBodyFamily(), FontWeight.b.h(), TextUnitFactory.sp(20), false, null);
    public static final TextItem SingleLabel16 = new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getBodyFamily(), FontWeight.b.h(), TextUnitFactory.sp(16), false, null);
    public static final TextItem SingleLabel14 = new TextItem.SingleStyleSpec(FontFamilies.INSTANCE.getBodyFamily(), FontWeight.b.h(), TextUnitFactory.sp(14), false, null);

    /**
     * This is a compile-time constant, so Java copies the value into calling code. Callers must be
     * recompiled to see a change.
     */
    public static final int defaultSpacing = 8;

    /**
     * The getters return the static fields, so every call yields the same shared instance. No
     * style has a getter for MultiBody12To20, PairedSubtitle18And20, SingleBody18, SingleBody20 or
     * the single subtitle specs; those are reached only through the fields.
     */
    public final TextStyle getBody12() {
        return Body12;
    }

    public final TextStyle getBody14() {
        return Body14;
    }

    public final TextStyle getBody16() {
        return Body16;
    }

    public final TextStyle getBody18() {
        return Body18;
    }

    public final TextStyle getBody20() {
        return Body20;
    }

    public final TextItem getSingleBody12() {
        return SingleBody12;
    }

    public final TextItem getSingleBody14() {
        return SingleBody14;
    }

    public final TextItem getSingleBody16() {
        return SingleBody16;
    }

    public final TextStyle getLabel12() {
        return Label12;
    }

    public final TextStyle getLabel14() {
        return Label14;
    }

    public final TextStyle getLabel16() {
        return Label16;
    }

    public final TextStyle getLabel18() {
        return Label18;
    }

    public final TextStyle getLabel20() {
        return Label20;
    }

    public final TextStyle getLabel22() {
        return Label22;
    }

    public final TextStyle getLabel24() {
        return Label24;
    }

    public final TextStyle getLabel28() {
        return Label28;
    }

    public final TextStyle getLabel32() {
        return Label32;
    }

    public final TextStyle getLabel48() {
        return Label48;
    }

    public final TextStyle getLabel56() {
        return Label56;
    }

    public final TextStyle getCaption16() {
        return Caption16;
    }

    public final TextStyle getCaption18() {
        return Caption18;
    }

    public final TextItem getSingleLabel16() {
        return SingleLabel16;
    }

    public final TextItem getSingleLabel14() {
        return SingleLabel14;
    }

    public final TextStyle getSubtitle16() {
        return Subtitle16;
    }

    public final TextStyle getSubtitle14() {
        return Subtitle14;
    }

    public final TextStyle getTitle18() {
        return Title18;
    }

    public final TextStyle getTitle24() {
        return Title24;
    }

    public final TextStyle getTitle28() {
        return Title28;
    }

    public final TextStyle getDisplay24() {
        return Display24;
    }

    public final TextStyle getDisplay28() {
        return Display28;
    }

    public final TextStyle getDisplay32() {
        return Display32;
    }

    public final TextStyle getDisplay48() {
        return Display48;
    }

    public final TextStyle getDisplay56() {
        return Display56;
    }

    public final TextStyle getHeading16() {
        return Heading16;
    }

    public final TextStyle getHeading18() {
        return Heading18;
    }

    public final TextStyle getHeading20() {
        return Heading20;
    }

    public final TextStyle getHeading22() {
        return Heading22;
    }

    public final TextStyle getHeading28() {
        return Heading28;
    }

    public final TextStyle getHeading32() {
        return Heading32;
    }

    public final TextStyle getHeading36() {
        return Heading36;
    }

    public final TextStyle getHeading40() {
        return Heading40;
    }

    public final TextStyle getHeading48() {
        return Heading48;
    }

    public final TextStyle getCode18() {
        return Code18;
    }

    public final TextStyle getCode20() {
        return Code20;
    }

    public final TextStyle getCode22() {
        return Code22;
    }

    public final TextStyle getCode24() {
        return Code24;
    }

    /**
     * This getter returns Code36.
     */
    public final TextStyle getCode36Sp() {
        return Code36;
    }

    public final TextStyle getCode56() {
        return Code56;
    }

    public final TextStyle getSubtitle18() {
        return Subtitle18;
    }

    public final TextStyle getSubtitle20() {
        return Subtitle20;
    }

    public final TextItem getSingleLabel20() {
        return SingleLabel20;
    }

    public final TextStyle getTitle16() {
        return Title16;
    }

    public final TextStyle getOverline11Spaced() {
        return Overline11Spaced;
    }

    public final TextStyle getOverline11Spaced2() {
        return Overline11Spaced2;
    }

    /**
     * Any two TypographyTokens instances compare equal, which matches the constant hash code
     * below.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return !(other instanceof TypographyTokens) ? false : true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a fixed value, consistent with equals treating all instances as equal.
        return -89192420;
    }

    @Override
    public String toString() {
        return "TPLTypographyTokens";
    }
}
