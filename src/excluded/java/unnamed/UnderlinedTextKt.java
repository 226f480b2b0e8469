/*
 * Compose text that draws an underline under every laid-out line, underlineOffset below the line's
 * bottom. underlinedTextContent resolves the composer's change flags and defaults, then composes
 * Text with a draw-behind lambda (drawUnderlines) and a layout callback (onTextLayout). After each
 * layout, onTextLayout works out how much extra line spacing, in em, keeps underlines clear of the
 * next line and stores it in remembered state. A change to that state recomposes with a larger
 * line height.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.u;
import androidx.compose.ui.text.w;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class UnderlinedTextKt {
   public static Unit underlinedText(
      String text,
      w textStyle,
      long textColor,
      androidx.compose.ui.b modifier,
      int textAlign,
      float underlineOffset,
      int $changed,
      int $default,
      Composer $composer,
      int $changed1
   ) {
      // Restart entry used by the scope registered at the end of underlinedTextContent. It ORs 1
      // into $changed and passes that through RecomposeScopeImplKt.updateChangedFlags; $changed1
      // is not read.
      underlinedTextContent(text, textStyle, textColor, modifier, textAlign, underlineOffset, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.a;
   }

   public static final void underlinedTextContent(
      final String text,
      final w textStyle,
      final long textColor,
      androidx.compose.ui.b modifier,
      int textAlign,
      float underlineOffset,
      Composer $composer,
      final int $changed,
      final int $default
   ) {
      int dirty = $changed;
      // These calls throw NullPointerException at once if text or textStyle is null.
      text.getClass();
      textStyle.getClass();
      Composer composer = $composer.startRestartGroup(1127048180);
      // $changed holds a three-bit field per parameter. A zero field means the caller gave no
      // answer, so the composer is asked: text gets 4 when changed and 2 when equal. Later fields
      // repeat this pattern shifted left by three bits (32/16, 256/128, 2048/1024, 16384/8192,
      // 131072/65536).
      if ((6 & $changed) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | $changed;
      }

      if ((48 & $changed) == 0) {
         dirty |= composer.changed(textStyle) ? 32 : 16;
      }

      if ((384 & $changed) == 0) {
         dirty |= composer.changedLong(textColor) ? 256 : 128;
      }

      // Bit 8 of $default marks modifier as omitted. Its field is then filled with both bits
      // (3072), and the value is replaced by androidx.compose.ui.b.c_3 when defaults run.
      int modifierDefault = 8 & $default;
      androidx.compose.ui.b currentModifier;
      if (modifierDefault != 0) {
         dirty |= 3072;
         currentModifier = modifier;
      } else if ((3072 & $changed) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      } else {
         currentModifier = modifier;
      }

      if ((24576 & $changed) == 0) {
         int alignFlag;
         // An omitted textAlign (bit 16 of $default) is recorded as unchanged (8192) without
         // asking the composer.
         if ((16 & $default) == 0 && composer.changedInt(textAlign)) {
            alignFlag = 16384;
         } else {
            alignFlag = 8192;
         }

         dirty |= alignFlag;
      }

      int offsetDefault = 32 & $default;
      if (offsetDefault != 0) {
         dirty |= 196608;
      } else if ((196608 & $changed) == 0) {
         dirty |= composer.changedFloat(underlineOffset) ? 131072 : 65536;
      }

      // 74898 is the sum of the lower bit of each of the six fields (2+16+128+1024+8192+65536).
      // The first argument is therefore true as soon as any field lacks that bit, for example text
      // reported as changed (4).
      if (composer.shouldExecute((74898 & dirty) != 74898, dirty & 1)) {
         composer.startDefaults();
         // With bit 1 of $changed set and defaults still valid, the defaults block is skipped.
         // Omitted parameters keep the values the restart lambda passed in.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((16 & $default) != 0) {
               // -57345 is ~57344, which clears the textAlign field. The alignment checks further
               // down then fall back to composer.changedInt.
               dirty &= -57345;
            }
         } else {
            if (modifierDefault != 0) {
               currentModifier = androidx.compose.ui.b.c_3;
            }

            if ((16 & $default) != 0) {
               textAlign = TextDefaults.Companion.getLeft();
               dirty &= -57345;
            }

            if (offsetDefault != 0) {
               underlineOffset = Dp2.of(4.0F);
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1127048180, dirty, -1, "com.peltador.android.designsystem.uicompose.composable.UnderlinedText (UndelinedText.kt:56)");
         }

         u textMeasurer = TextMeasurers.rememberTextMeasurer(0, composer, 0, 1);
         Density density = (Density)composer.consume(CompositionLocalsKt.f());
         int textChanged = 14 & dirty;
         int offsetChanged = 458752 & dirty;
         // A change to textStyle, text or underlineOffset, or to textAlign on the next line,
         // discards the stored spacing so it restarts from zero.
         int spacingKeysChanged = ((112 & dirty) == 32 ? 1 : 0) | (textChanged == 4 ? 1 : 0) | (offsetChanged == 131072 ? 1 : 0);
         int alignBits = 57344 & dirty ^ 24576;
         int spacingInvalid = (alignBits > 16384 && composer.changedInt(textAlign) || (24576 & dirty) == 16384 ? 1 : 0) | spacingKeysChanged;
         // Extra line spacing (in em) that keeps each underline clear of the next line.
         Object spacingState = composer.rememberedValue();
         // A fresh state starts at 0 em, so that composition uses the caller's style unchanged.
         if (spacingInvalid != 0 || spacingState == Composer.Companion.getEmpty()) {
            spacingState = SnapshotStates.mutableStateOf(ScaleValue.box(TextUnitFactory.fromInt(0)), null, 2, null);
            composer.updateRememberedValue(spacingState);
         }

         MutableValue storedSpacing = (MutableValue)spacingState;
         // An unspecified font size (raw type 0) falls back to 16. An unspecified line height
         // keeps the 1.2 ratio, and an em line height is used as the ratio directly. Any other
         // unit is divided by the font size, so 24 over 16 gives 1.5.
         float fontSize = ScaleValue.getRawType(textStyle.l()) != 0L ? ScaleValue.getValue(textStyle.l()) : 16.0F;
         boolean lineHeightUnspecified = ScaleValue.getRawType(textStyle.s()) == 0L;
         float lineHeightRatio = 1.2F;
         if (!lineHeightUnspecified) {
            if (ScaleUnitType.isSameType(ScaleValue.getType(textStyle.s()), ScaleUnitType.Companion.getEm())) {
               lineHeightRatio = ScaleValue.getValue(textStyle.s());
            } else {
               float lineHeight = ScaleValue.getValue(textStyle.s());
               if (fontSize > 0.0F) {
                  lineHeightRatio = lineHeight / fontSize;
               }
            }
         }

         // The stored em spacing is added to the ratio: 1.5 plus 0.25 gives a 1.75 em line height.
         float spacedLineHeight = lineHeightRatio + ScaleValue.getValue(getStoredSpacing(storedSpacing));
         w paragraphStyleWithSpacing;
         // The copy sets textAlign, the em line height, and centred, untrimmed line-height
         // alignment. Without stored spacing the caller's style is used untouched.
         if (ScaleValue.getValue(getStoredSpacing(storedSpacing)) > 0.0F) {
            paragraphStyleWithSpacing = w.c(
               textStyle,
               0L,
               0L,
               null,
               null,
               null,
               null,
               null,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               null,
               textAlign,
               0,
               TextUnitFactory.em(spacedLineHeight),
               null,
               null,
               new TextSpec(TextSpec.Alignment.Companion.getCenter(), TextSpec.Trim.Companion.getNone(), null),
               0,
               0,
               null,
               15564799,
               null
            );
         } else {
            paragraphStyleWithSpacing = textStyle;
         }

         // The draw lambda is rebuilt only when the measurer, text, spaced style, color, alignment
         // or offset changed; otherwise the remembered lambda is reused.
         boolean drawInvalid = composer.changed(textMeasurer)
            | textChanged == 4
            | composer.changed(paragraphStyleWithSpacing)
            | (896 & dirty) == 256
            | (alignBits > 16384 && composer.changedInt(textAlign) || (24576 & dirty) == 16384)
            | offsetChanged == 131072;
         Object drawBlock = composer.rememberedValue();
         if (drawInvalid || drawBlock == Composer.Companion.getEmpty()) {
            float offset = underlineOffset;
            w style = paragraphStyleWithSpacing;
            int align = textAlign;
            Function1 onDraw = drawScope -> drawUnderlines(textMeasurer, text, style, textColor, align, offset, (DrawScopeAdapter)drawScope);
            composer.updateRememberedValue(onDraw);
            drawBlock = onDraw;
         }

         // Bottom padding of 1 dp plus the offset (5 dp for the 4 dp default) reserves room below
         // the last line for its underline.
         androidx.compose.ui.b paddedModifier = PaddingModifier2.padding(
            CacheDrawModifiersKt.composeDrawBehind(currentModifier, (Function1)drawBlock), 0.0F, 0.0F, 0.0F, Dp2.of(Dp2.of(1.0F) + underlineOffset), 7, null
         );
         TextDefaults textAlignment = TextDefaults.textStyleFor(textAlign);
         // The layout callback is rebuilt when density, offset, the spaced style or the state
         // object it writes into changes.
         boolean layoutInvalid = composer.changed(density) | offsetChanged == 131072 | composer.changed(paragraphStyleWithSpacing) | composer.changed(storedSpacing);
         Object layoutBlock = composer.rememberedValue();
         if (layoutInvalid || layoutBlock == Composer.Companion.getEmpty()) {
            float offset = underlineOffset;
            w style = paragraphStyleWithSpacing;
            layoutBlock = (Function1)result -> onTextLayout(density, offset, style, storedSpacing, (TextLayoutRenderer)result);
            composer.updateRememberedValue(layoutBlock);
         }

         TextKt.text(
            text,
            paddedModifier,
            textColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            textAlignment,
            0L,
            0,
            false,
            0,
            0,
            (Function1)layoutBlock,
            paragraphStyleWithSpacing,
            composer,
            dirty & 910 | dirty << 15 & 1879048192,
            0,
            32248
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // The restart lambda captures the resolved modifier, alignment and offset and passes
      // $changed and $default unchanged, so a recomposition of this scope runs through
      // underlinedText.
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         androidx.compose.ui.b finalModifier = currentModifier;
         int finalAlign = textAlign;
         float finalOffset = underlineOffset;
         restartScope.updateScope(
            (nextComposer, force) -> underlinedText(
               text, textStyle, textColor, finalModifier, finalAlign, finalOffset, $changed, $default, (Composer)nextComposer, (Integer)force
            )
         );
      }
   }

   /**
    * The spacing is kept boxed as a ScaleValue inside the state; these two helpers unbox it to,
    * and box it from, its packed long form.
    */
   public static final long getStoredSpacing(MutableValue storedSpacing) {
      return ((ScaleValue)storedSpacing.getValue()).unbox();
   }

   public static final void setStoredSpacing(MutableValue storedSpacing, long value) {
      storedSpacing.setValue(ScaleValue.box(value));
   }

   public static final Unit drawUnderlines(
      u textMeasurer,
      String text,
      w paragraphStyleWithSpacing,
      long textColor,
      int textAlign,
      float underlineOffset,
      DrawScopeAdapter drawScope
   ) {
      drawScope.getClass();
      // The text is re-measured with the spaced style, the text color and the alignment. Its width
      // is limited to the draw area's width, read as a float from the high 32 bits of
      // drawScope.getSize().
      TextLayoutRenderer textLayoutRenderer = u.d(
         textMeasurer,
         new androidx.compose.ui.text.b(text, null, 2, null),
         w.c(
            paragraphStyleWithSpacing,
            textColor,
            0L,
            null,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            textAlign,
            0,
            0L,
            null,
            null,
            new TextSpec(TextSpec.Alignment.Companion.getCenter(), TextSpec.Trim.Companion.getNone(), null),
            0,
            0,
            null,
            15695870,
            null
         ),
         0,
         false,
         0,
         null,
         ConstraintsKt.constraints$default(0, (int)Float.intBitsToFloat((int)(drawScope.getSize() >> 32)), 0, 0, 13, null),
         null,
         null,
         null,
         false,
         1980,
         null
      );
      // Each underline is 1 dp thick, and its y is underlineOffset, in px, below its line's
      // bottom.
      float strokeWidth = drawScope.dpToPx(Dp2.of(1.0F));
      float yLine = drawScope.dpToPx(underlineOffset);
      int lineCount = textLayoutRenderer.getLineCount();

      for (int line = 0; line < lineCount; line++) {
         float underlineY = textLayoutRenderer.getLineBottom(line) + yLine;
         int lineStart = textLayoutRenderer.getLineStart(line);
         int lineEnd = TextLayoutRenderer.getLineEnd$default(textLayoutRenderer, line, false, 2, null);
         // A line starting at or past the end of the text has no bounding box, so its left edge
         // falls back to 0.
         FloatRect lineBounds = lineStart < text.length() ? textLayoutRenderer.getBoundingBox(lineStart) : null;
         float lineLeft = lineBounds != null ? lineBounds.getLeft() : 0.0F;
         float lineWidth;
         // lineEnd is exclusive, so the last character is lineEnd - 1. For characters 0..4, the
         // width runs from the left of box 0 to the right of box 4.
         if (lineEnd > lineStart) {
            lineEnd--;
            lineWidth = textLayoutRenderer.getBoundingBox(lineEnd).getRight() - lineBounds.getLeft();
         } else {
            lineWidth = 0.0F;
         }

         TextDefaults.Companion alignments = TextDefaults.Companion;
         Pair xRange;
         // Left and Start use the laid-out left edge. Right pins the span to the draw width, and
         // Center centres it on half that width. Every other value, End included, also uses the
         // laid-out left edge.
         if (!TextDefaults.matches(textAlign, alignments.getLeft()) && !TextDefaults.matches(textAlign, alignments.getStart())) {
            if (TextDefaults.matches(textAlign, alignments.getRight())) {
               float width = Float.intBitsToFloat((int)(drawScope.getSize() >> 32));
               xRange = AttributePairs.pairOf(width - lineWidth, width);
            } else if (TextDefaults.matches(textAlign, alignments.getCenter())) {
               float center = Float.intBitsToFloat((int)(drawScope.getSize() >> 32)) / 2.0F;
               float halfWidth = lineWidth / 2.0F;
               xRange = AttributePairs.pairOf(center - halfWidth, center + halfWidth);
            } else {
               xRange = AttributePairs.pairOf(lineLeft, lineLeft + lineWidth);
            }
         } else {
            xRange = AttributePairs.pairOf(lineLeft, lineLeft + lineWidth);
         }

         float xStart = ((Number)xRange.a()).floatValue();
         float xEnd = ((Number)xRange.b()).floatValue();
         // Points are packed with x in the high 32 bits and y in the low 32 bits, both as raw
         // float bits. Both ends share underlineY, giving a horizontal span.
         long start = FloatPairCodec.of((long)Float.floatToRawIntBits(xStart) << 32 | Float.floatToRawIntBits(underlineY) & 4294967295L);
         long endBits = Float.floatToRawIntBits(xEnd);
         DrawScopeAdapter.drawRect$default(
            drawScope,
            textColor,
            start,
            FloatPairCodec.of(Float.floatToRawIntBits(underlineY) & 4294967295L | endBits << 32),
            strokeWidth,
            0,
            null,
            0.0F,
            null,
            0,
            496,
            null
         );
      }

      return Unit.a;
   }

   public static final Unit onTextLayout(
      Density density, float underlineOffset, w paragraphStyleWithSpacing, MutableValue storedSpacing, TextLayoutRenderer result
   ) {
      result.getClass();
      // Multi-line text: the extra gap is the target (1 dp stroke plus offset, in px) minus the
      // smallest space between a line's bottom and the next line's top. At density 2 with a 4 dp
      // offset, 10 px minus 2 px gives 8 px, which is passed through kotlin.ranges.f.d with 0.
      int lineCount = result.getLineCount();
      ScaleValue fontSize = null;
      float spacingEm = 0.0F;
      if (lineCount > 1) {
         float targetGap = density.dpToPx(Dp2.of(1.0F)) + density.dpToPx(underlineOffset);
         int lastLine = result.getLineCount() - 1;
         float minSpacing = Float.MAX_VALUE;
         int line = 0;
         while (line < lastLine) {
            float lineBottom = result.getLineBottom(line);
            line++;
            float spacing = result.getLineTop(line) - lineBottom;
            if (spacing < minSpacing) {
               minSpacing = spacing;
            }
         }

         float gap = kotlin.ranges.f.d(targetGap - minSpacing, 0.0F);
         ScaleValue styleFontSize = ScaleValue.box(paragraphStyleWithSpacing.l());
         if (ScaleValue.getRawType(styleFontSize.unbox()) != 0L) {
            fontSize = styleFontSize;
         }

         // The gap is converted to em by dividing by the style's font size in px, or by 16 sp when
         // unspecified. At density 2 and font scale 1, 8 px over 32 px gives 0.25 em. A zero font
         // size leaves 0 em.
         float fontSizePx = density.spToPx(fontSize != null ? fontSize.unbox() : TextUnitFactory.sp(16));
         if (fontSizePx > 0.0F) {
            spacingEm = gap / fontSizePx;
         }

         // The state is written only when the value differs, since each write to state read during
         // composition can trigger a recomposition.
         if (!ScaleValue.valuesEqual(TextUnitFactory.em(spacingEm), getStoredSpacing(storedSpacing))) {
            setStoredSpacing(storedSpacing, TextUnitFactory.em(spacingEm));
         }
      } else {
         // A single line has no next line to measure against, so the whole target gap is
         // converted: 10 px over 32 px gives 0.3125 em.
         float targetGap = density.dpToPx(Dp2.of(1.0F)) + density.dpToPx(underlineOffset);
         ScaleValue styleFontSize = ScaleValue.box(paragraphStyleWithSpacing.l());
         if (ScaleValue.getRawType(styleFontSize.unbox()) != 0L) {
            fontSize = styleFontSize;
         }

         float fontSizePx = density.spToPx(fontSize != null ? fontSize.unbox() : TextUnitFactory.sp(16));
         if (fontSizePx > 0.0F) {
            spacingEm = targetGap / fontSizePx;
         }

         if (!ScaleValue.valuesEqual(TextUnitFactory.em(spacingEm), getStoredSpacing(storedSpacing))) {
            setStoredSpacing(storedSpacing, TextUnitFactory.em(spacingEm));
         }
      }

      return Unit.a;
   }
}
