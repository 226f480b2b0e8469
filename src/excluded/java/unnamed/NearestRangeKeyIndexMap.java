/*
 * Builds a two-way map between item keys and indices for the lazy-layout items inside a given
 * range. The constructor walks the intervals overlapping the range, and fillKeys, run once per
 * interval, records each key in keyToIndex and in keys at its offset from firstIndex. getIndex and
 * getKey then answer lookups, giving -1 or null outside the covered range.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class NearestRangeKeyIndexMap implements LazyLayoutKeyIndexMap {
   public final ObjectIntMap keyToIndex;
   public final Object[] keys;
   public final int firstIndex;

   public NearestRangeKeyIndexMap(IntRange nearestRange, LazyLayoutIntervalContent itemProvider) {
      super();
      IntervalList intervals = itemProvider.h();
      int start = nearestRange.k();
      if (start < 0) {
         tna.c("negative nearestRange.first");
      }
      // The range end is clamped to intervals.a() - 1. If it then falls below start, the map is
      // empty with firstIndex 0; for example, start 12 with a() of 10 gives end 9.
      int endInclusive = Math.min(nearestRange.n(), intervals.a() - 1);
      if (endInclusive < start) {
         this.keyToIndex = ObjectIntMapKt.a();
         this.keys = new Object[0];
         this.firstIndex = 0;
      } else {
         // One slot per index from start to endInclusive, so range 3..7 gives five slots and index
         // 3 lands at offset 0.
         this.keys = new Object[endInclusive - start + 1];
         this.firstIndex = start;
         MutableObjectIntMap keyMap = new MutableObjectIntMap(this.keys.length);
         intervals.b(start, endInclusive, interval -> fillKeys(start, endInclusive, keyMap, this, (IntervalList.Interval) interval));
         this.keyToIndex = keyMap;
      }
   }

   @Override
   public int getIndex(Object key) {
      ObjectIntMap map = this.keyToIndex;
      int slot = map.b(key);
      return slot >= 0 ? map.c[slot] : -1;
   }

   @Override
   public Object getKey(int index) {
      Object[] keys = this.keys;
      int offset = index - this.firstIndex;
      // Indices outside firstIndex to firstIndex + keys.length - 1 give null instead of throwing.
      return offset >= 0 && offset < keys.length ? keys[offset] : null;
   }

   public static Unit fillKeys(int startIndex, int endIndex, MutableObjectIntMap map, NearestRangeKeyIndexMap owner, IntervalList.Interval interval) {
      Function1 keyTransform = ((LazyLayoutIntervalContent.Interval) interval.c()).getKey();
      // Clips the interval to the requested range: with b() = 8, a() = 4 and range 0..9, start is
      // 8 and end is min(9, 11) = 9.
      int start = Math.max(startIndex, interval.b());
      int end = Math.min(endIndex, interval.b() + interval.a() - 1);
      if (start <= end) {
         int i = start;

         while(true) {
            Object key;
            resolveKey: {
               if (keyTransform != null) {
                  // The key lambda receives the index relative to interval.b(). When there is no
                  // lambda or it returns null, the key from e.a(i) for the absolute index is used.
                  key = keyTransform.invoke(i - interval.b());
                  if (key != null) {
                     break resolveKey;
                  }
               }

               key = androidx.compose.foundation.lazy.layout.e.a(i);
            }

            map.u(key, i);
            owner.keys[i - owner.firstIndex] = key;
            // Testing i == end before incrementing ends the loop without i ever passing end, so i
            // - firstIndex stays inside keys.
            if (i == end) {
               break;
            }

            ++i;
         }
      }

      return Unit.a;
   }
}
