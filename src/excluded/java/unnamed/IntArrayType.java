/*
 * Argument type for int arrays, named "integer[]". Values are parsed from strings, stored in and
 * read from Bundles, compared, and listed as strings. parseValue appends each newly parsed string
 * to the earlier array, so repeated values build up an array one element at a time. A null array
 * is stored as an explicit Bundle null and read back as null.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class IntArrayType extends ItemListProvider {
   public IntArrayType() {
      super(true);
   }

   @Override
   public String getName() {
      return "integer[]";
   }

   @Override
   public Object parseValue(String value, Object previousValue) {
      return parseIntArray(value, (int[]) previousValue);
   }

   @Override
   public void put(Bundle bundle, String key, Object value) {
      putIntArray(bundle, key, (int[]) value);
   }

   @Override
   public boolean valueEquals(Object a, Object b) {
      return intArrayEquals((int[]) a, (int[]) b);
   }

   @Override
   public List getItems(Object value) {
      return toStringList((int[]) value);
   }

   @Override
   public int[] getKey() {
      // The default value is an empty array, not null.
      return new int[0];
   }

   @Override
   public int[] get(Bundle bundle, String key) {
      Bundle fb = BundleReader.of(bundle);
      // A missing key and a key mapped to null both yield null.
      return BundleReader.containsKey(fb, key) && !BundleReader.isNull(fb, key) ? BundleReader.getIntArray(fb, key) : null;
   }

   @Override
   public int[] parse(String query) {
      // One string yields a one-element array parsed by ValueTypes.INT; for example, "7" gives
      // [7].
      return new int[]{((Number) ValueTypes.INT.parse(query)).intValue()};
   }

   public int[] parseIntArray(String value, int[] previousValue) {
      if (previousValue != null) {
         // With previousValue [1, 2] and value "3", concat gives [1, 2, 3]. If concat returns
         // null, the plain one-element parse is used instead.
         int[] merged = ArrayUtils2.concat(previousValue, parse(value));
         if (merged != null) {
            return merged;
         }
      }
      return parse(value);
   }

   public void putIntArray(Bundle bundle, String key, int[] value) {
      Bundle target = BundleWriter.of(bundle);
      if (value != null) {
         BundleWriter.putIntArray(target, key, value);
         return;
      }
      BundleWriter.putNull(target, key);
   }

   public List toStringList(int[] value) {
      if (value != null) {
         List list = ArrayUtils3.toList(value);
         if (list != null) {
            Iterable iterable = (Iterable) list;
            // The initial capacity comes from sizeOrDefault, with 10 as the fallback.
            ArrayList strings = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            for (Number number : (Iterable<Number>) iterable) {
               strings.add(String.valueOf(number.intValue()));
            }
            return strings;
         }
      }
      // A null array, or a null list from toList, gives an empty list.
      return ListUtils.emptyList();
   }

   public boolean intArrayEquals(int[] a, int[] b) {
      // The arrays are boxed so that deepEquals compares them element by element; a null array is
      // passed on as null rather than boxed.
      return ArrayEquality.deepEquals(a != null ? ArrayUtils2.box(a) : null, b != null ? ArrayUtils2.box(b) : null);
   }
}
