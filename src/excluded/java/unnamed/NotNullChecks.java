/*
 * Null checks for array elements, which report the index of the first null found.
 */
package unnamed;

public abstract class NotNullChecks {
   public static Object checkNotNull(Object element, int index) {
      if (element != null) {
         return element;
      } else {
         IndexErrors4.throwAtIndex(index);
         return null;
      }
   }

   public static Object[] checkNotNullElements(Object... elements) {
      checkElementsNotNull(elements, elements.length);
      return elements;
   }

   /**
    * Only the first length slots are checked, in order. For example, {a, null, b} fails at index
    * 1.
    */
   public static Object[] checkElementsNotNull(Object[] array, int length) {
      for(int i = 0; i < length; ++i) {
         checkNotNull(array[i], i);
      }

      return array;
   }

   public static Object[] copyOf(Object[] array, int newSize) {
      // The result is a new array of newSize slots; no elements are copied into it.
      Object[] copy = com.google.common.collect.Platform.newArray(array, newSize);
      return copy;
   }
}
