/*
 * Maps a package name to a list of shared key-value content provider authorities for a fixed
 * family of five package prefixes. getAuthoritiesFor finds the known prefix that the package
 * starts with and builds authorities carrying whatever follows that prefix. When no prefix
 * matches, it falls back to the fixed default list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class SharedKvAuthorities {
    public static final SharedKvAuthorities INSTANCE = new SharedKvAuthorities();
    public static final List defaultAuthorities = CollectionsKt.listOf(new String[]{"com.peltador.android.sharedkv.provider", "com.peltador.wordgame.sharedkv.provider", "com.peltador.cooking.sharedkv.provider", "com.theathletic.sharedkv.provider", "com.peltador.crossword.sharedkv.provider"});

    public final List getDefaultAuthorities() {
        return defaultAuthorities;
    }

    public final List getAuthoritiesForSuffix(String suffix) {
        // Inserts the suffix between each of the five prefixes and the authority ending, in the
        // same order as the defaults; an empty suffix yields exactly the default strings.
        return CollectionsKt.listOf(new String[]{"com.peltador.android" + suffix + ".sharedkv.provider", "com.peltador.wordgame" + suffix + ".sharedkv.provider", "com.peltador.cooking" + suffix + ".sharedkv.provider", "com.theathletic" + suffix + ".sharedkv.provider", "com.peltador.crossword" + suffix + ".sharedkv.provider"});
    }

    public final List getAuthoritiesFor(String packageName) {
        Iterator iterator = ((Iterable) CollectionsKt.listOf(new String[]{"com.peltador.android", "com.peltador.wordgame", "com.peltador.cooking", "com.theathletic", "com.peltador.crossword"})).iterator();
        Object obj = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            // Prefixes are tried in list order and the first match wins. The check is
            // case-sensitive and needs no dot boundary, so any name that begins with a prefix
            // matches it.
            if (StringsKt.startsWith(packageName, (String) next, false)) {
                obj = next;
                break;
            }
        }
        String prefix = (String) obj;
        if (prefix == null) {
            return defaultAuthorities;
        }
        // For a package that is a prefix followed by ".debug", the suffix is ".debug", and each
        // authority becomes that prefix plus ".debug.sharedkv.provider".
        String suffix = StringsKt.removePrefix(packageName, prefix);
        return suffix == null ? defaultAuthorities : getAuthoritiesForSuffix(suffix);
    }
}
