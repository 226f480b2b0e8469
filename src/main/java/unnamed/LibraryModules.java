/*
 * Keeps a set of registered module names and a comma-separated string of them that starts with one
 * fixed name; both change only inside the synchronized static methods.
 */
package unnamed;

import java.util.HashSet;

public abstract class LibraryModules {
    public static final HashSet modules = new HashSet();
    public static String modulesString = "goog.exo.core";

    public static synchronized void addModule(String str) {
        // A duplicate name fails add and leaves the string unchanged, so adding "x" twice appends
        // ", x" only once.
        if (modules.add(str)) {
            modulesString += ", " + str;
        }
    }

    public static synchronized String getModules() {
        return modulesString;
    }
}
