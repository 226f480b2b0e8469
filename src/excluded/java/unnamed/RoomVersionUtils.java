/*
 * Helpers over a Room migration container and database configuration. hasEntry tests for a direct
 * migration between two versions. collectBetween builds a chain of migrations from a start version
 * toward a target through walkCollect, one step per pass. isRangeValid decides from two
 * configuration flags and a version set whether a change from i to i2 is allowed.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public abstract class RoomVersionUtils {
    /**
     * Reads the inner map for start version i, treats a null value like an empty map, and reports
     * whether that map has a key i2.
     */
    public static final boolean hasEntry(RoomDatabase.MigrationContainer dVar, int i, int i2) {
        Map migrations = dVar.e();
        if (!migrations.containsKey(Integer.valueOf(i))) {
            return false;
        }
        Map map = (Map) migrations.get(Integer.valueOf(i));
        if (map == null) {
            map = kotlin.collections.g.j();
        }
        return map.containsKey(Integer.valueOf(i2));
    }

    // Follows one migration step at a time towards the target version; null when no path exists.
    public static final List walkCollect(RoomDatabase.MigrationContainer dVar, List list, boolean z, int i, int i2) {
        // Each pass either returns once i has reached i2 in the walk's direction, or moves i to
        // one candidate version and appends that version's migration to the list.
        while (true) {
            if (z) {
                if (i >= i2) {
                    return list;
                }
            } else if (i <= i2) {
                return list;
            }
            // dVar.f is used when walking up and dVar.g when walking down. The pair's first part
            // maps versions to migrations and its second part lists candidate versions. A null
            // pair ends the walk with null.
            Pair pairF = z ? dVar.f(i) : dVar.g(i);
            if (pairF == null) {
                return null;
            }
            Map mapA = (Map) pairF.a();
            Iterable listB = (Iterable) pairF.b();
            Iterator it = listB.iterator();
            int iIntValue = i;
            boolean found = false;
            while (true) {
                if (it.hasNext()) {
                    int iIntValue2 = ((Number) it.next()).intValue();
                    // Upward, a candidate v is taken when i < v <= i2; downward, when i2 <= v < i.
                    // The first match in iteration order wins. For example, walking up from 1 to 4
                    // with candidates [5, 3, 2] skips 5 and takes 3, so the next pass starts at 3.
                    if (z ? i + 1 <= iIntValue2 && iIntValue2 <= i2 : i2 <= iIntValue2 && iIntValue2 < i) {
                        Object migration = mapA.get(Integer.valueOf(iIntValue2));
                        list.add(migration);
                        iIntValue = iIntValue2;
                        found = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            // With no candidate in range there is no path, so the partially filled list is dropped
            // and null is returned.
            if (!found) {
                return null;
            }
            i = iIntValue;
        }
    }

    public static final List collectBetween(RoomDatabase.MigrationContainer dVar, int i, int i2) {
        // Equal versions need no steps. Otherwise the walk goes up when the target is higher than
        // the start.
        if (i == i2) {
            return EmptyLists.empty();
        }
        return walkCollect(dVar, new ArrayList(), i2 > i, i, i2);
    }

    public static final boolean isRangeValid(androidx.room.DatabaseConfiguration bVar, int i, int i2) {
        // A move to a lower version is rejected outright when flag l is set. Otherwise the result
        // is true only if flag k is set and i is not in the set returned by c(); a null set counts
        // as not containing i.
        if (i > i2 && bVar.l) {
            return false;
        }
        Set setC = bVar.c();
        return bVar.k && (setC == null || !setC.contains(Integer.valueOf(i)));
    }
}
