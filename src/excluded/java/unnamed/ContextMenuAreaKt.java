/*
 * Two composable wrappers place content inside a context-menu area, one for a SelectionManager and
 * one for a TextFieldSelectionManager. Each opens a restart group and folds the change state of
 * its two arguments into a dirty bitmask. It calls into CommonContextMenuAreaKt only when an
 * argument changed or a restart forces it, then registers a lambda that re-enters the same
 * function. addContextMenuItem stands apart and adds one menu entry when enabled.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import android.content.res.Resources;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ContextMenuAreaKt {
   /**
    * Restart entry point: it re-calls selectionContextMenu with the original changed value, with
    * bit 0 set and passed through updateChangedFlags.
    */
   public static Unit contextMenuArea$lambda$2(SelectionManager manager, Function2 content, int changed, ComposerHandle composer, int force) {
      selectionContextMenu(manager, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.a;
   }

   public static Unit textFieldContextMenuArea$lambda$1(TextFieldSelectionManager manager, Function2 content, int changed, ComposerHandle composer, int force) {
      textFieldContextMenu(manager, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.a;
   }

   public static final void selectionContextMenu(SelectionManager manager, Function2 content, ComposerHandle parent, int changed) {
      ComposerHandle composer = parent.startRestartGroup(-954926513);
      int dirty;
      // Bits 1-2 of changed describe manager. When the caller left them zero, composer.changed
      // decides, adding 4 for a different value or 2 for the same one. Bits 4-5 do the same for
      // content, with 32 or 16.
      if ((changed & 6) == 0) {
         int managerFlag;
         if (composer.changed(manager)) {
            managerFlag = 4;
         } else {
            managerFlag = 2;
         }

         dirty = managerFlag | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         int contentFlag;
         if (composer.changed(content)) {
            contentFlag = 32;
         } else {
            contentFlag = 16;
         }

         dirty |= contentFlag;
      }

      // Example: changed 0 with both arguments the same gives dirty 2|16 = 18, so dirty & 19 is
      // 18, the first argument is false, and the composer may skip. A changed manager gives 4|16 =
      // 20, and 20 & 19 = 16, so the body runs. Bit 0, set on restarts, also keeps the result from
      // being 18.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-954926513, dirty, -1, "androidx.compose.foundation.text.ContextMenuArea (ContextMenu.android.kt:49)");
         }

         // The mask 126 forwards only the two arguments' state bits, 1 through 6, and drops bit 0.
         CommonContextMenuAreaKt.f(manager, content, composer, dirty & 126);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // This closes the group opened at the top on both branches. When it returns null, no restart
      // lambda is registered.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((nextComposer, force) -> contextMenuArea$lambda$2(manager, content, changed, nextComposer, force));
      }

   }

   public static final void textFieldContextMenu(TextFieldSelectionManager manager, Function2 content, ComposerHandle parent, int changed) {
      // Same bit handling as selectionContextMenu, with its own group key and restart lambda.
      ComposerHandle composer = parent.startRestartGroup(2080741862);
      int dirty;
      if ((changed & 6) == 0) {
         int managerFlag;
         if (composer.changed(manager)) {
            managerFlag = 4;
         } else {
            managerFlag = 2;
         }

         dirty = managerFlag | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         int contentFlag;
         if (composer.changed(content)) {
            contentFlag = 32;
         } else {
            contentFlag = 16;
         }

         dirty |= contentFlag;
      }

      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2080741862, dirty, -1, "androidx.compose.foundation.text.ContextMenuArea (ContextMenu.android.kt:33)");
         }

         CommonContextMenuAreaKt.g(manager, content, composer, dirty & 126);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((nextComposer, force) -> textFieldContextMenuArea$lambda$1(manager, content, changed, nextComposer, force));
      }

   }

   /**
    * Disabled items are not added at all. An enabled one goes to ActionDispatch with its key, its
    * label resolved from the string resource id, its drawable id and the click handler.
    */
   public static final void addContextMenuItem(ItemCollector2 collector, Resources resources, TextContextMenuItems item, boolean enabled, Function1 onClick) {
      if (enabled) {
         ActionDispatch.enqueueAction(collector, item.getKey(), resources.getString(item.getStringId_9Hzcbyc()), item.getDrawableId_3I4p1mQ(), onClick);
      }

   }
}
