/*
 * Orders objects by their own compareTo, so a non-Comparable argument throws ClassCastException;
 * reversed() returns the shared ReverseNaturalComparator rather than building a wrapper.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalComparator implements Comparator {
   public static final NaturalComparator INSTANCE = new NaturalComparator();

   @SuppressWarnings("unchecked")
   public int compareNatural(Comparable a, Comparable b) {
      return a.compareTo(b);
   }


   @Override
   public int compare(Object a, Object b) {
      return this.compareNatural((Comparable) a, (Comparable) b);
   }

   @Override
   public final Comparator reversed() {
      return ReverseNaturalComparator.INSTANCE;
   }
}
