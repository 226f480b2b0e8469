/*
 * Builds two component graphs from collaborators supplied by the caller. createComponent wraps
 * finder and kotlinClassFinder in a v2b adapter and returns a ge6. createDeserializationComponents
 * builds a g4b configuration and wraps it in a vub. The $default variant only settles
 * sourceElementFactory and then delegates, so both ways of getting a vub share one construction
 * path. Apart from the arguments, each graph is filled with static instances read from the a
 * fields of other types.
 */
package unnamed;

import java.util.List;

public abstract class ComponentFactory2 {
    /**
     * finder reaches ge6 by two routes: inside the v2b adapter, and through si1.a together with
     * builtInsModule, notFoundClasses, storageManager and version.
     */
    public static final ge6 createComponent(csd builtInsModule, fql storageManager, hoe notFoundClasses, vub deserializationComponents, lkb finder, kotlin.reflect.jvm.internal.impl.load.kotlin.e kotlinClassFinder, wm7 errorReporter, tmd version) {
        v2b classFinderAdapter = new v2b(finder, kotlinClassFinder);
        return new ge6(storageManager, builtInsModule, ie6.a.a, classFinderAdapter, si1.a(builtInsModule, notFoundClasses, storageManager, finder, version), deserializationComponents, notFoundClasses, errorReporter, pqc.a.a, gk4.a_4.a(), kotlin.reflect.jvm.internal.impl.types.checker.e.b_4.a(), new axn(kotlin.collections.CollectionsKt.listOf(r56.a)));
    }

    public static vub createDeserializationComponents$default(y2b javaResolverCache, csd module, fql storageManager, hoe notFoundClasses, lkb finder, kotlin.reflect.jvm.internal.impl.load.kotlin.e kotlinClassFinder, wm7 errorReporter, o4b signaturePropagator, zrd resolver, cnf sourceElementFactory, int mask, Object marker) {
        // Bit 512 of mask replaces the caller's sourceElementFactory with cnf.a.a. For example, a
        // mask of 512 discards the argument, while a mask of 0 keeps it.
        if ((mask & 512) != 0) {
            sourceElementFactory = cnf.a.a;
        }
        return createDeserializationComponents(javaResolverCache, module, storageManager, notFoundClasses, finder, kotlinClassFinder, errorReporter, signaturePropagator, resolver, sourceElementFactory);
    }

    public static final vub createDeserializationComponents(y2b javaResolverCache, csd module, fql storageManager, hoe notFoundClasses, lkb finder, kotlin.reflect.jvm.internal.impl.load.kotlin.e kotlinClassFinder, wm7 errorReporter, o4b signaturePropagator, zrd resolver, cnf sourceElementFactory) {
        // one shared instance is handed to both the f50 wrapper and the components
        z4b sharedSettings = z4b.d.b(new imb(1, 9));
        // The anonymous v3b returns null for every type. The trailing null, 8388608 and null
        // arguments go to the g4b constructor as they are.
        return new vub(new g4b(storageManager, javaResolverCache, finder, kotlinClassFinder, rwk.a, errorReporter, f4b.a, d4b.a.a, new d0j(storageManager, tn2.n()), signaturePropagator, resolver, sourceElementFactory, ldm.a.a, pqc.a.a, module, new n9i(module, notFoundClasses), new f50(sharedSettings), new owk(new x4b(h4b.a.a)), a3b.a.a, h4b.a.a, kotlin.reflect.jvm.internal.impl.types.checker.e.b_4.a(), sharedSettings, new v3b() {
            @Override
            public List a(vi2 type) {
                return null;
            }
        }, null, 8388608, null));
    }
}
