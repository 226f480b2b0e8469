/*
 * Draws an Icon enum entry's drawable with Compose, filling in defaults for description, tint and
 * size, and publishes two composition locals, LocalIconSize and LocalIconPadding. TPLIcon records
 * change bits, resolves defaults inside a defaults group, turns size into a modifier, and hands
 * the painter, description and a tint filter to Image. Its restart lambda re-enters through
 * TPLIconWrapper with the resolved values. Both locals are created in the static initializer, and
 * LocalIconSize supplies the fallback size.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.peltador.android.tpl.icon.Icon;

import kotlin.Unit;

public abstract class TPLIconKt {
   /**
    * Defaults to IconSizeDefaults' default size; TPLIcon reads it when size is not supplied.
    */
   public static final BaseCallbackFactory LocalIconSize;
   /**
    * Defaults to zero dp.
    */
   public static final BaseCallbackFactory LocalIconPadding;


   /**
    * Restart entry that ORs bit 0 into changed, so the next TPLIcon call keeps the
    * already-resolved defaults unless the composer marks them invalid.
    */
   public static Unit TPLIconWrapper(Icon iconType, String contentDescriptionParam, long tint, float size, int changed, int defaultValues, Composer composable, int externalFlag) {
      TPLIcon(iconType, contentDescriptionParam, tint, size, composable, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultValues);
      return Unit.a;
   }


   /**
    * defaultsFlags bits 2, 4 and 8 mark contentDescription, tint and size as not supplied.
    * iconType must be non-null, since getClass on null throws NullPointerException.
    */
   public static final void TPLIcon(Icon iconType, String contentDescriptionParam, long tint, float size, Composer restartGroup, int flags, int defaultsFlags) {
      int canCompose = flags;
      iconType.getClass();
      Composer composer = restartGroup.startRestartGroup(839606713);
      // The change check compares the enum's ordinal rather than the object; a change adds 4, no
      // change adds 2.
      if ((flags & 6) == 0) {
         canCompose = flags | (composer.changedInt(iconType.ordinal()) ? 4 : 2);
      }

      String contentDescription = contentDescriptionParam;
      if ((flags & 48) == 0) {
         int descriptionBits;
         // A defaulted description is recorded as unchanged (16) without asking the composer,
         // because its real value is not known until the defaults step. Tint and size below follow
         // the same rule.
         if ((defaultsFlags & 2) == 0) {
            if (composer.changed(contentDescriptionParam)) {
               descriptionBits = 32;
            } else {
               descriptionBits = 16;
            }
         } else {
            descriptionBits = 16;
         }

         canCompose |= descriptionBits;
      }

      if ((flags & 384) == 0) {
         int tintBits;
         if ((defaultsFlags & 4) == 0 && composer.changedLong(tint)) {
            tintBits = 256;
         } else {
            tintBits = 128;
         }

         canCompose |= tintBits;
      }

      if ((flags & 3072) == 0) {
         int sizeBits;
         if ((defaultsFlags & 8) == 0 && composer.changedFloat(size)) {
            sizeBits = 2048;
         } else {
            sizeBits = 1024;
         }

         canCompose |= sizeBits;
      }

      // Example: with flags 0 and all four parameters unchanged, canCompose is 2|16|128|1024 =
      // 1170. Masked with 1171 it still equals 1170, so the first argument is false and the
      // composer may skip. A changed tint puts 256 in place of 128, the comparison fails, and the
      // body runs.
      boolean shouldCompose = composer.shouldExecute((canCompose & 1171) != 1170, canCompose & 1);
      if (shouldCompose) {
         composer.startDefaults();
         // On a restart (bit 0 set) with valid defaults, the values captured in the scope lambda
         // are kept. Only the defaulted parameters' bits are cleared: -113, -897 and -7169 are the
         // complements of 112, 896 and 7168, the three-bit groups of description, tint and size.
         if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaultsFlags & 2) != 0) {
               canCompose &= -113;
            }

            if ((defaultsFlags & 4) != 0) {
               canCompose &= -897;
            }

            if ((defaultsFlags & 8) != 0) {
               canCompose &= -7169;
            }
         } else {
            // On the first composition or when defaults are invalid, description falls back to the
            // enum's own text, tint to the content colour from the colors local, and size to
            // LocalIconSize.
            if ((defaultsFlags & 2) != 0) {
               contentDescription = iconType.getContentDescription();
               canCompose &= -113;
            }

            if ((defaultsFlags & 4) != 0) {
               tint = ((ColorProvider) composer.consume(ColorKt.getLocalColors())).getContentColor();
               canCompose &= -897;
            }

            if ((defaultsFlags & 8) != 0) {
               size = ((Dp2) composer.consume(LocalIconSize)).getValue();
               canCompose &= -7169;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(839606713, canCompose, -1, "com.peltador.android.tpl.icon.TPLIcon (Icon.kt:118)");
         }

         Painter painter = PainterResources.painterResource(iconType.getResourceIdentifier(), composer, 0);
         androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
         androidx.compose.ui.b sizeModifier;
         Dp2.Companion dpCompanion = Dp2.Companion;
         // Unspecified and Infinity both take the same SizeKt.f branch; only other size values
         // reach SizeKt.r.
         if (Dp2.floatEquals(size, dpCompanion.getUnspecified())) {
            sizeModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
         } else if (Dp2.floatEquals(size, dpCompanion.getInfinity())) {
            sizeModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
         } else {
            sizeModifier = SizeKt.r(modifierCompanion, size);
         }

         // canCompose & 112 forwards contentDescription's bits unchanged because it is also
         // Image's second argument. Tint reaches the image only through the filter built here.
         ImageKt.Image(painter, contentDescription, sizeModifier, null, null, 0.0F, ((androidx.compose.ui.graphics.h.a) null).b(androidx.compose.ui.graphics.h.b, tint, 0, 2, null), composer, Painter.g | canCompose & 112, 56);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The lambda can capture only effectively final locals, so these copies make the replay
         // pass the resolved defaults rather than the caller's originals.
         String finalContentDescription = contentDescription;
         long finalTint = tint;
         float finalSize = size;
         scope.updateScope((given0, given1) -> TPLIconWrapper(iconType, finalContentDescription, finalTint, finalSize, flags, defaultsFlags, given0, given1));
      }

   }


   /**
    * Supplies LocalIconSize's default by wrapping IconSizeDefaults' default size in a Dp2.
    */
   public static Dp2 defaultDp() {
      return Dp2.ofFloat(IconSizeDefaults.INSTANCE.getDefaultSize());
   }

   public static Dp2 zeroDp() {
      return Dp2.ofFloat(Dp2.fromFloat(0.0F));
   }

   static {
      // Both locals are built here, so they exist before TPLIcon or the getters read them.
      LocalIconSize = StateFactory.createCompositionLocal$default(null, TPLIconKt::defaultDp, 1, null);
      LocalIconPadding = StateFactory.createCompositionLocal$default(null, TPLIconKt::zeroDp, 1, null);
   }

   public static final BaseCallbackFactory getLocalIconSize() {
      return LocalIconSize;
   }

   public static final BaseCallbackFactory getLocalIconPadding() {
      return LocalIconPadding;
   }
}
