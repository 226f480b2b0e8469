/*
 * Builds one response map from a sequence of JSON payloads. The first payload is stored as is;
 * later ones carry an "incremental" list whose items are deep-merged into the stored "data" at
 * their paths. Each later payload replaces the top-level errors and extensions with those it
 * gathers, and sets hasNext and complete. reset clears everything, so the next payload counts as
 * first again. resultMap and pathResultsView are the same objects as dataMap and pathResults.
 */
package unnamed;

import kotlin.TuplesKt;

import okio.BufferedSource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResponseMerger {

    public final Map dataMap = new LinkedHashMap<>();

    public final Map resultMap = dataMap;

    public final Set pathResults = new LinkedHashSet<>();

    public final Set pathResultsView = pathResults;
    public boolean hasNext = true;
    public boolean complete;

    /**
     * Recursive deep merge: a key whose destination value is a map merges into that map; any other
     * value is overwritten or added. Example: {a:{x:1}} merged with {a:{y:2}, b:3} gives
     * {a:{x:1,y:2}, b:3}.
     */
    public final void mergeInto(Map destination, Map source) {
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            String key = (String) entry.getKey();

            Object value = entry.getValue();

            if (destination.containsKey(key) && Functions.isMap(destination.get(key))) {

                Object to = destination.get(key);
                to.getClass();

                Map nestedDestination = Functions.asMap(to);
                Map nestedSource;

                if (value instanceof Map) {
                    nestedSource = (Map) value;
                } else {
                    nestedSource = null;
                }

                if (nestedSource != null) {
                    this.mergeInto(nestedDestination, nestedSource);
                    continue;
                }

                // A non-map source value for a destination map is reported with its key, and the
                // return ends this merge.
                IllegalStateThrower3.fail("'", key, "' is an object in destination but not in map");
                return;
            } else {

                destination.put(key, value);
            }
        }
    }

    public final boolean getHasNext() {
        return this.hasNext;
    }

    public final Set getPathResults() {
        return this.pathResultsView;
    }

    public final boolean getComplete() {
        return this.complete;
    }

    public final Map parseJson(BufferedSource source) {

        Object parsed = com.apollographql.apollo.api.json.a.d(new com.apollographql.apollo.api.json.b(source));
        parsed.getClass();

        return (Map) parsed;
    }

    public final Map parseResponse(BufferedSource source) {

        source.getClass();
        Map parsed = this.parseJson(source);
        return this.accumulate(parsed);
    }

    public final Map accumulate(Map map) {

        map.getClass();

        // The first payload becomes the base result
        if (this.resultMap.isEmpty()) {
            // The first payload's hasNext is not read; the field keeps its initial or reset value,
            // true.
            this.dataMap.putAll(map);
            return this.resultMap;
        }

        Object incrementalObj = map.get("incremental");
        List incrementalListObj;

        if (incrementalObj instanceof List) {
            incrementalListObj = (List) incrementalObj;
        } else {
            incrementalListObj = null;
        }

        // A later payload without an incremental list marks the result complete and leaves errors
        // and extensions as they were.
        if (incrementalListObj == null) {
            this.complete = true;
        } else {
            this.complete = false;
            Collection errorsList = new ArrayList<>();
            Collection collectionVal = new ArrayList<>();

            for (Map localMap : (List<Map>) incrementalListObj) {
                this.addPathResult(localMap);

                Object hasObj = localMap.get("errors");
                List errInstanceList;
                if (hasObj instanceof List) {
                    errInstanceList = (List) hasObj;
                } else {
                    errInstanceList = null;
                }

                if (errInstanceList != null) {
                    // Errors from all items are concatenated; extensions maps are collected in
                    // item order.
                    kotlin.collections.d.D(errorsList, (Iterable) errInstanceList);
                }

                Object collectionObj = localMap.get("extensions");
                Map collectionInstanceObj;
                if (collectionObj instanceof Map) {
                    collectionInstanceObj = (Map) collectionObj;
                } else {
                    collectionInstanceObj = null;
                }

                if (collectionInstanceObj != null) {
                    collectionVal.add(collectionInstanceObj);
                }
            }

            boolean errBool = errorsList.isEmpty();

            // Errors are replaced, not appended: a payload with none removes any earlier list.
            if (!errBool) {
                this.dataMap.put("errors", errorsList);
            } else {
                this.dataMap.remove("errors");
            }

            errBool = collectionVal.isEmpty();

            if (!errBool) {
                // Collected extensions are stored as {incremental: [...]} under "extensions".
                this.dataMap.put("extensions", MapBuildersKt.mapOf(TuplesKt.to("incremental", collectionVal)));
            } else {
                this.dataMap.remove("extensions");
            }
        }

        // A missing hasNext reads as false; a non-Boolean value throws ClassCastException.
        Boolean hasNextBool = (Boolean) map.get("hasNext");
        this.hasNext = hasNextBool != null ? hasNextBool.booleanValue() : false;
        return this.resultMap;
    }

    /**
     * Items without data are neither merged nor recorded. The path and the stored data map must be
     * non-null, or getClass throws.
     */
    public final void addPathResult(Map localMap) {
        Map mapTwo = (Map) localMap.get("data");

        Object path = localMap.get("path");
        path.getClass();

        List localPath = (List) path;
        Object dataTwo = this.resultMap.get("data");
        dataTwo.getClass();

        Map arrayPath = (Map) dataTwo;

        if (mapTwo != null) {
            Object resPathObj = this.resolvePath(arrayPath, localPath);
            resPathObj.getClass();
            this.mergeInto(Functions.asMap(resPathObj), mapTwo);
            // Recorded after the merge, with the item's label, which may be null.
            this.pathResults.add(new PathResult(localPath, (String) localMap.get("label")));
        }
    }

    // Walks the path: integer segments index into lists, other segments are map keys
    public final Object resolvePath(Map map, List path) {
        Object current = map;

        for (Object pathSetter : path) {
            if (current instanceof List) {
                List pathSet = (List) current;
                pathSetter.getClass();
                // Example: path ["items", 2, "node"] reads data.get("items"), then index 2 of that
                // list, then key "node". A segment applied to a list must be an Integer.
                current = pathSet.get((Integer) pathSetter);
                continue;
            }
            // A null intermediate value throws NullPointerException here.
            current.getClass();
            current = ((Map) current).get(pathSetter);
        }

        return current;
    }

    public final void reset() {
        this.dataMap.clear();
        this.pathResults.clear();
        this.hasNext = true;
        this.complete = false;
    }
}
