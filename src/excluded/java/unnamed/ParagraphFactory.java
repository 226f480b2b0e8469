/*
 * Builds text paragraphs in two ways: from ready intrinsics, or from raw text, a style, two lists,
 * density and a font resolver.
 */
package unnamed;

import androidx.compose.ui.text.w;

import java.util.List;

public abstract class ParagraphFactory {
    public static final TextParagraph paragraph(SizeConstraints paragraphIntrinsics, int maxLines, int overflow, long constraints) {
        // A null argument throws NullPointerException, and an argument that is not a
        // TextIntrinsics throws ClassCastException, before any paragraph is built.
        paragraphIntrinsics.getClass();
        TextIntrinsics intrinsics = (TextIntrinsics) paragraphIntrinsics;
        return new androidx.compose.ui.text.a(intrinsics, maxLines, overflow, constraints, null);
    }

    public static final TextParagraph createParagraph(String text, w style, List list, List list2, int maxLines, int overflow, long constraints, DensityConverter density, androidx.compose.ui.text.font.e.b fontResolver) {
        return new androidx.compose.ui.text.a(new TextIntrinsics(text, style, list, list2, fontResolver, density), maxLines, overflow, constraints, null);
    }
}
