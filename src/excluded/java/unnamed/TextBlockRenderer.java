/*
 * Renders a TextBlock in Compose by handing it to ParagraphBlockRenderer or ListBlockRenderer
 * according to its subtype. render follows Compose's parameter-tracking convention. Each of its
 * four parameters has a three-bit slot in the changed and dirty masks, and defaults bits 2, 4 and
 * 8 mark modifier, style and onLinkClicked as omitted. Omitted arguments are replaced with a
 * static default modifier, a subtitle style with a resolved colour, and no link handler. At the
 * end the method registers rerender with the returned scope so the same arguments can be replayed.
 */
package unnamed;

import androidx.compose.ui.text.w;

import com.peltador.android.listen.domain.model.TextBlock;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class TextBlockRenderer {
    // Restarts rendering with the same arguments when the scope recomposes
    public static Unit rerender(TextBlock textBlock, androidx.compose.ui.b modifier, w style, Function1 onLinkClicked, int changed, int defaults, y74 composer, int ignored) {
        render(textBlock, modifier, style, onLinkClicked, composer, i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void render(final TextBlock textBlock, androidx.compose.ui.b modifier, w style, Function1<? super String, Unit> onLinkClicked, y74 composer, final int changed, final int defaults) {
        int dirty;
        Function1<? super String, Unit> currentOnLinkClicked;
        androidx.compose.ui.b currentModifier;
        w currentStyle;
        y74 startedComposer = composer.D(-681231784);
        // Bits 1 to 3 are textBlock's slot. If the caller left it empty, it is filled with 4 when
        // the composer reports a difference and 2 when it does not.
        if ((changed & 6) == 0) {
            dirty = changed | (startedComposer.S(textBlock) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // An omitted modifier sets the whole slot (48) so it is treated as a fixed value rather
        // than compared.
        if ((defaults & 2) != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= startedComposer.t(currentModifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // An omitted style is marked 128 without comparison because it is rebuilt below from the
        // default.
        if ((changed & 384) == 0) {
            if ((defaults & 4) == 0) {
                currentStyle = style;
                dirty |= startedComposer.t(currentStyle) ? 256 : 128;
            } else {
                currentStyle = style;
                dirty |= 128;
            }
        } else {
            currentStyle = style;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            currentOnLinkClicked = onLinkClicked;
        } else if ((changed & 3072) == 0) {
            currentOnLinkClicked = onLinkClicked;
            dirty |= startedComposer.S(currentOnLinkClicked) ? 2048 : 1024;
        } else {
            currentOnLinkClicked = onLinkClicked;
        }
        // The first argument is false only when every slot holds its unchanged pattern. For
        // example, dirty 1170 (2|16|128|1024) masked with 1171 gives 1170, so it is false. A
        // changed textBlock (bit 4) or bit 0 makes it true.
        if (startedComposer.g((dirty & 1171) != 1170, dirty & 1)) {
            startedComposer.T();
            if ((changed & 1) != 0 && !startedComposer.q()) {
                startedComposer.p();
                if ((defaults & 4) != 0) {
                    // -897 is ~896, which clears bits 128, 256 and 512, the style slot, because
                    // style came from its default.
                    dirty &= -897;
                }
            } else {
                if ((defaults & 2) != 0) {
                    currentModifier = androidx.compose.ui.b.c_3;
                }
                if ((defaults & 4) != 0) {
                    w baseStyle = TplTypography.INSTANCE.getSubtitle16();
                    // Copies the subtitle style, passing the colour resolved from TplColors'
                    // swatch as the first override; the remaining arguments keep the base values.
                    currentStyle = w.c(baseStyle, TextColorProvider.resolve(TplColors.INSTANCE.getSwatch01(), false, startedComposer, TplExtendedColor.UNSET, 1), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    currentOnLinkClicked = null;
                }
            }
            startedComposer.L();
            if (e84.k()) {
                e84.n(-681231784, dirty, -1, "com.peltador.android.listen.implementation.composable.textblocks.TextBlock (TextBlock.kt:16)");
            }
            if (textBlock instanceof TextBlock.Paragraph) {
                startedComposer.u(-855315583);
                // dirty & 8190 keeps bits 1 to 12, the four parameter slots, and drops bit 0
                // before passing the mask on.
                ParagraphBlockRenderer.render((TextBlock.Paragraph) textBlock, currentModifier, currentStyle, currentOnLinkClicked, startedComposer, dirty & 8190, 0);
                startedComposer.r();
            } else if (textBlock instanceof TextBlock.ListBlock) {
                startedComposer.u(-855081161);
                ListBlockRenderer.render((TextBlock.ListBlock) textBlock, currentModifier, currentStyle, currentOnLinkClicked, startedComposer, dirty & 8190, 0);
                startedComposer.r();
            } else {
                // Any other TextBlock subtype closes the group it opened and then throws.
                startedComposer.u(-1828707410);
                startedComposer.r();
                throw new NoWhenBranchMatchedException();
            }
            if (e84.k()) {
                e84.m();
            }
        } else {
            startedComposer.p();
        }
        // The lambda needs effectively final copies of the possibly replaced arguments. The
        // original changed and defaults are replayed so omitted parameters are resolved again.
        ehj scope = startedComposer.F();
        if (scope != null) {
            final androidx.compose.ui.b finalModifier = currentModifier;
            final w finalStyle = currentStyle;
            final Function1<? super String, Unit> finalOnLinkClicked = currentOnLinkClicked;
            scope.a((nextComposer, nextChanged) -> rerender(textBlock, finalModifier, finalStyle, finalOnLinkClicked, changed, defaults, (y74) nextComposer, (Integer) nextChanged));
        }
    }
}
