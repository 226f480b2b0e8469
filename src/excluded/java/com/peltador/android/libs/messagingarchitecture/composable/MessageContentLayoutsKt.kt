/*
 * Builds two message layouts by calling the Compose runtime directly. The first is a fixed-width
 * row with text and a close icon. The second is a card that stacks an animation under a close
 * icon, an optional NEW label row, body text and an outlined button. Both functions take a
 * composer and a changed bit mask, in which each argument has its own three-bit field (0xe, 0x70,
 * 0x380 and so on); those fields are shifted to line up with the fields of the child calls that
 * receive the same values. After its body, each function passes tl1.k() a lambda that calls the
 * function again with the same arguments and changed or 1.
 */
package com.peltador.android.libs.messagingarchitecture.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ButtonKt
import androidx.compose.material.SurfaceKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.LayoutDirection

import com.airbnb.lottie.compose.LottieAnimationKt

import unnamed.at6
import unnamed.b22
import unnamed.b40
import unnamed.bt6
import unnamed.cf7
import unnamed.cp0
import unnamed.g73
import unnamed.j12
import unnamed.jk5
import unnamed.jl
import unnamed.ks5
import unnamed.m54
import unnamed.ml0
import unnamed.n30
import unnamed.ni
import unnamed.nk3
import unnamed.o30
import unnamed.pl0
import unnamed.py3
import unnamed.r41
import unnamed.rk5
import unnamed.s37
import unnamed.sa
import unnamed.sa1
import unnamed.sb3
import unnamed.tl0
import unnamed.ws6
import unnamed.z12
import unnamed.z76

// Single row with the message text and a close icon.
fun TooltipContentMedium(text: ni, onClickClose: j12<s37>, composer: tl0?, changed: Int) {
    // The !! throws a NullPointerException when no composer is given, so callers must always pass
    // one.
    var tl1 = composer!!
    tl1 = tl1.h(115801679)
    var dirty: Int
    // Bits 0xe belong to text: when changed leaves them zero, they are set from tl1.P(text), to 4
    // if it returns true and 2 if it returns false; otherwise the caller's bits are kept.
    if ((changed and 0xe) == 0) {
        dirty = changed or (if (tl1.P(text)) 4 else 2)
    } else {
        dirty = changed
    }
    // Bits 0x70 belong to onClickClose and are filled the same way, with 32 or 16.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (tl1.P(onClickClose)) 32 else 16)
    }
    // The else branch runs unless the masked value equals 0x12 exactly. For example, changed 0
    // with P true for text and false for onClickClose gives dirty 4 or 16 = 0x14; 0x14 and 0x5b is
    // 0x10, and 0x10 xor 0x12 is 2, so the row is built. Only 2 plus 16 (P false for both) reaches
    // tl1.i().
    if ((((dirty and 0x5b) xor 0x12) == 0) && tl1.i()) {
        tl1.H()
    } else {
        val modifier = nk3.Companion
        // The row width is fixed at 335 through sa1.v, so long text wraps inside the row instead
        // of widening it.
        val sizedModifier: nk3 = SizeKt.x(modifier, sa1.v(335f))
        val horizontalArrangement = Arrangement.c()
        tl1.x(-1989997165)
        val alignment = sa.Companion
        val rowMeasurePolicy: sb3 = RowKt.b(horizontalArrangement, alignment.l(), tl1, 6)
        tl1.x(1376089394)
        val density: r41 = tl1.m(CompositionLocalsKt.e())
        val layoutDirection: LayoutDirection = tl1.m(CompositionLocalsKt.j())
        val viewConfiguration: cf7 = tl1.m(CompositionLocalsKt.o())
        val uiNode = ComposeUiNode.Companion
        val factory = uiNode.a()
        val materialize = LayoutKt.a(sizedModifier)
        if (!(tl1.j() is jl<*>)) {
            pl0.c()
        }
        tl1.D()
        if (tl1.f()) {
            tl1.A(factory)
        } else {
            tl1.o()
        }
        tl1.E()
        val updater = Updater.a(tl1)
        Updater.c(updater, rowMeasurePolicy, uiNode.d())
        Updater.c(updater, density, uiNode.b())
        Updater.c(updater, layoutDirection, uiNode.c())
        Updater.c(updater, viewConfiguration, uiNode.f())
        tl1.c()
        materialize.invoke(z76.a(z76.b(tl1)), tl1, 0)
        tl1.x(2058660585)
        tl1.x(-326682362)
        val scope: rk5 = RowScopeInstance
        val theme = py3.Companion
        val textStyle: ws6 = theme.b(tl1, 8).d0()
        val lineHeight = theme.b(tl1, 8).d0().i()
        bt6.b(lineHeight)
        // Line height of the body style scaled by 1.3
        val scaledLineHeight = bt6.i(at6.f(lineHeight), (at6.h(lineHeight) * 1.3).toFloat())
        // Only text's own field, dirty and 0xe, is forwarded, because text is also the first
        // argument here.
        TextKt.b(text, rk5.a.a(scope, modifier, 1.0f, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, scaledLineHeight, 0, false, 0, null, null, textStyle, tl1, dirty and 0xe, 0, 64508)
        // The shift moves onClickClose's field from 0x70 to 0x380, the slot of the third argument.
        // With dirty 0x14 that gives 0xA0 and 0x380 = 0x80, then or 0x36 gives 0xB6 for the two
        // constant sizes.
        IconsKt.CloseIcon(sa1.v(16f), sa1.v(0f),
            onClickClose,
            scope.b(modifier, alignment.l()),
            tl1,
            ((dirty shl 3) and 0x380) or 0x36, 0)
        // These five calls answer, in reverse, the x, x, D, x, x calls made for this row, so their
        // count and order must stay in step with that setup.
        tl1.O()
        tl1.O()
        tl1.r()
        tl1.O()
        tl1.O()
    }
    val ks = tl1.k()
    // The lambda ignores innerChanged and reuses the outer changed with bit 1 set, so a repeated
    // run sees the same argument fields as the first.
    ks?.a({ innerComposer: tl0, innerChanged: Int -> TooltipContentMedium(text, onClickClose, innerComposer, changed or 1) })
}

// Card with a Lottie animation, close icon, optional "NEW" label, text and an outlined button.
fun DialogContentLarge(
    text: ni, buttonText: ni,
    lottieComposition: g73?,
    isNew: Boolean,
    onClickButton: j12<s37>,
    onClickClose: j12<s37>,
    composer: tl0?, changed: Int
) {
    // Unlike TooltipContentMedium, no mask is recomputed here: changed is shifted as-is into every
    // child mask below.
    var tl1 = composer!!
    tl1 = tl1.h(-1399648929)
    SurfaceKt.b(null, jk5.c(sa1.v(4f)), 0L, 0L, null, sa1.v(2f), ml0.b(tl1, -819892269, true, { content: tl0, contentChanged: Int ->
        if ((((contentChanged and 0xb) xor 2) == 0) && content.i()) {
            content.H()
        } else {
            content.x(-1113030915)
            val modifier = nk3.Companion
            val arrangement = Arrangement
            val alignment = sa.Companion
            val columnMeasurePolicy: sb3 = ColumnKt.a(arrangement.g(), alignment.k(), content, 0)
            content.x(1376089394)
            val LocalDensity: r41 = content.m(CompositionLocalsKt.e())
            val LocalLayoutDirection: LayoutDirection = content.m(CompositionLocalsKt.j())
            val LocalViewConfiguration: cf7 = content.m(CompositionLocalsKt.o())
            val ComposeUiNode = ComposeUiNode.Companion
            val columnFactory = ComposeUiNode.a()
            val materialize = LayoutKt.a(modifier)
            if (!(content.j() is jl<*>)) {
                pl0.c()
            }
            content.D()
            if (content.f()) {
                content.A(columnFactory)
            } else {
                content.o()
            }
            content.E()
            val columnUpdater = Updater.a(content)
            Updater.c(columnUpdater, columnMeasurePolicy, ComposeUiNode.d())
            Updater.c(columnUpdater, LocalDensity, ComposeUiNode.b())
            Updater.c(columnUpdater, LocalLayoutDirection, ComposeUiNode.c())
            Updater.c(columnUpdater, LocalViewConfiguration, ComposeUiNode.f())
            content.c()
            materialize.invoke(z76.a(z76.b(content)), content, 0)
            content.x(2058660585)
            content.x(276693625)
            val columnScope = ColumnScopeInstance
            val boxModifier: nk3 = SizeKt.n(modifier, 0.0f, 1, null)
            content.x(-1990474327)
            val boxMeasurePolicy: sb3 = BoxKt.i(alignment.o(), false, content, 0)
            content.x(1376089394)
            val boxDensity: r41 = content.m(CompositionLocalsKt.e())
            val boxLayoutDirection: LayoutDirection = content.m(CompositionLocalsKt.j())
            val boxViewConfiguration: cf7 = content.m(CompositionLocalsKt.o())
            val boxFactory = ComposeUiNode.a()
            val boxMaterialize = LayoutKt.a(boxModifier)
            if (!(content.j() is jl<*>)) {
                pl0.c()
            }
            content.D()
            if (content.f()) {
                content.A(boxFactory)
            } else {
                content.o()
            }
            content.E()
            val boxUpdater = Updater.a(content)
            Updater.c(boxUpdater, boxMeasurePolicy, ComposeUiNode.d())
            Updater.c(boxUpdater, boxDensity, ComposeUiNode.b())
            Updater.c(boxUpdater, boxLayoutDirection, ComposeUiNode.c())
            Updater.c(boxUpdater, boxViewConfiguration, ComposeUiNode.f())
            content.c()
            boxMaterialize.invoke(z76.a(z76.b(content)), content, 0)
            content.x(2058660585)
            content.x(-1253629305)
            val box: b40 = BoxScopeInstance
            // lottieComposition is forwarded unchanged, so a null composition reaches the
            // animation call as null.
            LottieAnimationKt.b(lottieComposition, null, false, false, null, 0.0f, Int.MAX_VALUE, false, false, false, null,
                false, null, null, cp0.Companion.b(), false, content, 1572872, 24576, 49086)
            // Because both children share one box, the close icon is drawn over the animation at
            // alignment.n(). (changed shr 9) and 0x380 moves onClickClose's field from bits
            // 0x70000 down to the third-argument slot: 0x70000 shr 9 is 0x380.
            IconsKt.CloseIcon(sa1.v(16f),
                sa1.v(32f),
                onClickClose,
                box.c(modifier, alignment.n()),
                content,
                ((changed shr 9) and 0x380) or 0x36,
                0)
            content.O()
            content.O()
            content.r()
            content.O()
            content.O()
            // This x call and the O call after the if surround the conditional in both cases, so
            // the structure around it stays the same whether isNew is true or false.
            content.x(-1913621380)
            // When isNew is false nothing is emitted here, and the text follows straight after the
            // animation box with no gap.
            if (isNew) {
                val rowHorizontalPadding = sa1.v(32f)
                val gap = 8f
                val rowModifier: nk3 = PaddingKt.j(modifier, rowHorizontalPadding, sa1.v(gap))
                val rowAlignment = alignment.i()
                content.x(-1989997165)
                val rowMeasurePolicy: sb3 = RowKt.b(arrangement.f(), rowAlignment, content, 48)
                content.x(1376089394)
                val rowDensity: r41 = content.m(CompositionLocalsKt.e())
                val rowLayoutDirection: LayoutDirection = content.m(CompositionLocalsKt.j())
                val rowViewConfiguration: cf7 = content.m(CompositionLocalsKt.o())
                val rowFactory = ComposeUiNode.a()
                val rowMaterialize = LayoutKt.a(rowModifier)
                if (!(content.j() is jl<*>)) {
                    pl0.c()
                }
                content.D()
                if (content.f()) {
                    content.A(rowFactory)
                } else {
                    content.o()
                }
                content.E()
                val rowUpdater = Updater.a(content)
                Updater.c(rowUpdater, rowMeasurePolicy, ComposeUiNode.d())
                Updater.c(rowUpdater, rowDensity, ComposeUiNode.b())
                Updater.c(rowUpdater, rowLayoutDirection, ComposeUiNode.c())
                Updater.c(rowUpdater, rowViewConfiguration, ComposeUiNode.f())
                content.c()
                rowMaterialize.invoke(z76.a(z76.b(content)), content, 0)
                content.x(2058660585)
                content.x(-326682362)
                val row = RowScopeInstance
                // The same 8 is used as the row's vertical padding and as the space after the
                // icon, so changing gap moves both together.
                IconsKt.NewIcon(PaddingKt.m(modifier, 0.0f, 0.0f, sa1.v(gap), 0.0f, 11, null),
                    0.0f,
                    content,
                    6,
                    2)
                val newTheme = py3.Companion
                val newStyle: ws6 = newTheme.b(content, 8).b0()
                // The label is the fixed literal "NEW", with its color from theme.a(...).C() and
                // its style from b0().
                TextKt.c("NEW", null, newTheme.a(content, 8).C(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    null, newStyle, content, 6, 0, 32762)
                content.O()
                content.O()
                content.r()
                content.O()
                content.O()
            }
            content.O()
            val theme = py3.Companion
            val textStyle: ws6 = theme.b(content, 8).d0()
            val lineHeight = theme.b(content, 8).d0().i()
            bt6.b(lineHeight)
            // Line height of the body style scaled by 1.3
            val scaledLineHeight = bt6.i(at6.f(lineHeight), (at6.h(lineHeight) * 1.3).toFloat())
            val horizontalPadding = 32f
            // (changed and 0xe) or 0x30 passes text's caller field through unchanged and sets the
            // second-argument field for the constant padding modifier.
            TextKt.b(text,
                PaddingKt.k(modifier, sa1.v(horizontalPadding), 0.0f, 2, null), 0L, 0L, null, null,
                null, 0L, null, null,
                scaledLineHeight, 0, false, 0, null, null,
                textStyle, content, (changed and 0xe) or 0x30, 0, 64508)
            // The outlined look comes from a 1-wide border colored by theme.a(...).h(), passed to
            // ButtonKt.c with a padding of 16 on all sides.
            val border: n30 = o30.a(sa1.v(1f), theme.a(content, 8).h())
            val buttonPadding = 16f
            val contentPadding: m54 = PaddingKt.a(sa1.v(buttonPadding))
            ButtonKt.c(
                onClickButton,
                SizeKt.n(PaddingKt.m(PaddingKt.k(modifier,
                    sa1.v(horizontalPadding), 0.0f, 2, null), 0.0f, sa1.v(buttonPadding), 0.0f, sa1.v(horizontalPadding), 5, null),
                    0.0f, 1, null), false, null, null, null,
                border,
                null,
                contentPadding,
                ml0.b(content, -819890455, true, { outlinedButton: rk5, buttonContent: tl0, buttonChanged: Int ->
                    if ((((buttonChanged and 0x51) xor 0x10) == 0) && buttonContent.i()) {
                        buttonContent.H()
                    } else {
                        // (changed shr 3) and 0xe moves buttonText's field from 0x70 down to 0xe,
                        // because the label is the first argument of this call.
                        TextKt.b(buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, py3.Companion.b(buttonContent, 8).m0(), buttonContent, (changed shr 3) and 0xe, 0, 65534)
                    }
                }) as b22<rk5, tl0, Int, s37>,
                content,
                ((changed shr 12) and 0xe) or 0x36000030,
                188)
            content.O()
            content.O()
            content.r()
            content.O()
            content.O()
        }
    }) as z12<tl0, Int, s37>, tl1, 1769472, 29)
    // The restart lambda reuses every argument and the outer changed with bit 1 set, ignoring
    // contentChanged, just as TooltipContentMedium does.
    var ks: ks5? = tl1.k()
    if (ks != null) {
        ks.a({ content: tl0, contentChanged: Int ->
            DialogContentLarge(text,
                buttonText, lottieComposition, isNew, onClickButton, onClickClose, content, changed or 1)
        })
    }
}
