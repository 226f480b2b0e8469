/*
 * modifierWith and modifierWithCallback each build a hover-icon element from icon and flag, the
 * latter also with a callback, and pass it to modifier.k.
 */
package unnamed;

public abstract class ModifierExtensionsKt {
   public static final androidx.compose.ui.b modifierWith(androidx.compose.ui.b modifier, HoverIcon icon, boolean flag) {
      return modifier.k(new HoverIconModifierElement(icon, flag));
   }

   /**
    * Bit 2 of mask marks flag as omitted, so it becomes false. Example: mask 2 turns a passed true
    * into false.
    */
   public static androidx.compose.ui.b modifierWith$default(androidx.compose.ui.b modifier, HoverIcon icon, boolean flag, int mask, Object marker) {
      if ((mask & 2) != 0) {
         flag = false;
      }

      return modifierWith(modifier, icon, flag);
   }

   public static final androidx.compose.ui.b modifierWithCallback(androidx.compose.ui.b modifier, HoverIcon icon, boolean flag, HoverIconCallback callback) {
      return modifier.k(new PointerHoverIconModifierElementWithCallback(icon, flag, callback));
   }
}
