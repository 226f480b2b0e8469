/*
 * Value object pairing a layout type with two expand flags. equals and hashCode both cover all
 * three fields, so equal selectors hash alike.
 */
package unnamed;

import androidx.glance.appwidget.LayoutType;

public final class RowColumnChildSelector {
   public final LayoutType type;
   public final boolean expandWidth;
   public final boolean expandHeight;

   public RowColumnChildSelector(LayoutType type, boolean expandWidth, boolean expandHeight) {
      this.type = type;
      this.expandWidth = expandWidth;
      this.expandHeight = expandHeight;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RowColumnChildSelector)) {
         return false;
      } else {
         RowColumnChildSelector that = (RowColumnChildSelector)other;
         // The type is compared by identity.
         if(this.type != that.type) {
            return false;
         } else if(this.expandWidth != that.expandWidth) {
            return false;
         } else {
            return this.expandHeight == that.expandHeight;
         }
      }
   }

   @Override
   public int hashCode() {
      // type must be non-null here, because the constructor does not check it.
      int typeHash = this.type.hashCode();
      int widthHash = Boolean.hashCode(this.expandWidth);
      int heightHash = Boolean.hashCode(this.expandHeight);
      // For example, typeHash 5, expandWidth true (1231) and expandHeight false (1237) give
      // 31*(155+1231)+1237 = 44203.
      return 31 * (31 * typeHash + widthHash) + heightHash;
   }

   @Override
   public String toString() {
      return "RowColumnChildSelector(type=" + this.type + ", expandWidth=" + this.expandWidth + ", expandHeight=" + this.expandHeight + ")";
   }
}
