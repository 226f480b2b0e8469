/*
 * Holds five nullable Long values that toMap exposes under Integer keys 0 to 4, with the
 * constructor looking up the same keys in the map that parseMap returns for the input string.
 */
package unnamed;

import java.util.HashMap;

public final class IndexedLongs extends Bundleable {

    public Long CC_First;
    public Long CC_Second;
    public Long CC_Third;
    public Long CC_Fourth;
    public Long CC_Fifth;
    
    public IndexedLongs(String str) {
        HashMap<String, Long> bundleMap = parseMap(str);

        // A null map leaves all five fields null.
        if (bundleMap != null) {

            CC_First = bundleMap.get(0);
            CC_Second = bundleMap.get(1);
            CC_Third = bundleMap.get(2);
            CC_Fourth = bundleMap.get(3);
            CC_Fifth = bundleMap.get(4);
           
        }
    }

    @Override
    public final HashMap toMap() {
        // Every key is put even when its field is null, so the returned map always has five
        // entries.
        HashMap<Object, Long> bundleMap = new HashMap<Object, Long>();
        bundleMap.put(0, this.CC_First);
        bundleMap.put(1, this.CC_Second);
        bundleMap.put(2, this.CC_Third);
        bundleMap.put(3, this.CC_Fourth);
        bundleMap.put(4, this.CC_Fifth);
       
        return bundleMap;
    }
}
