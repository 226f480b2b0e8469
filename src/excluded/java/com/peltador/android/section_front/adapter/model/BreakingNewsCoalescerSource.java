/*
 * Turns breaking news alerts into adapter items for a section front and republishes them whenever
 * the alert manager signals a change. The constructor subscribes to the manager's change stream
 * with two closures: one rebuilds the item list while the flag is set, and the other logs stream
 * errors. setSection sets that flag from the section name; switching it on publishes the current
 * alerts, and switching it off publishes an empty list. The class also implements GroovyObject,
 * routing dynamic property and method access through a lazily built MetaClass, and onDestroy ends
 * the subscription.
 */
package com.peltador.android.section_front.adapter.model;

import android.content.Context;

import com.peltador.android.NYTApplication;
import com.peltador.android.api.cms.Section;
import com.peltador.android.push.BreakingNewsAlertAsset;
import com.peltador.android.push.BreakingNewsAlertManager;
import com.peltador.android.utils.BreakingNewsUtils;

import groovy.lang.Closure;
import groovy.lang.GroovyObject;
import groovy.lang.MetaClass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscription;
import rx.functions.Action1;

public class BreakingNewsCoalescerSource
        extends BaseCoalescerSource implements GroovyObject {
    private static ClassInfo $staticClassInfo;
    private static ClassInfo $staticClassInfo$;
    public static transient boolean __$stMC;
    private static final Logger logger = LoggerFactory.getLogger(BreakingNewsCoalescerSource.class);
    /**
     * Starts false, so nothing is published until setSection names a breaking news section; the
     * change closure reads it through Groovy property lookup on its owner.
     */
    private boolean shouldProcessBNAs = false;
    private transient MetaClass metaClass = $getStaticMetaClass();
    private Context context;
    @Inject
    protected BreakingNewsAlertManager bnaManager;
    private Collection<Long> assetIdsInSection;
    private Subscription bnaSubscription;

    public BreakingNewsCoalescerSource(Context context) {
        try {
            // Keeps the application context, not the passed one, for later alert lookups and
            // section-name checks.
            this.context = context.getApplicationContext();
            bnaManager = ((NYTApplication) ScriptBytecodeAdapter.castToType(this.context, NYTApplication.class))
                    .getComponent().getBreakingNewsAlertManager();
            assetIdsInSection = Collections.emptyList();
            // Both closures are coerced to Action1 handlers: the first runs on each change signal
            // and the second on a stream error. Both get this source as owner so the first can
            // read its flag.
            bnaSubscription = bnaManager.onChangeInBNA()
                    .subscribe((Action1) ScriptBytecodeAdapter.castToType(new _closure1(this, this), Action1.class),
                    (Action1) ScriptBytecodeAdapter.castToType(new _closure2(this, this), Action1.class));
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable, checked or not, leave the constructor without a throws
            // clause.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is assigned in the constructor, so it is non-null here unless
        // construction failed; after unsubscribing, alert changes no longer rebuild items.
        bnaSubscription.unsubscribe();
    }

    /**
     * The return value is always null, and the section name alone decides whether alerts show.
     */
    public Object setSection(Section section) {
        setShouldProcessBNAs(BreakingNewsUtils.isBreakingNewsSection(section.getName(), context));
        return null;
    }

    /**
     * Publishes only on a transition: false to true publishes the manager's current alerts, true
     * to false publishes an empty list to clear them, and setting the same value again publishes
     * nothing. Example: two breaking news sections in a row give one publish.
     */
    private void setShouldProcessBNAs(boolean shouldProcessBNAs) {
        boolean previousShouldProcessBNAs = this.shouldProcessBNAs;
        this.shouldProcessBNAs = shouldProcessBNAs;
        if (ScriptBytecodeAdapter.compareNotEqual(previousShouldProcessBNAs, this.shouldProcessBNAs)) {
            if (this.shouldProcessBNAs) {
                notifyDataChanged(toBreakingNewsItems());
            } else {
                notifyDataChanged(new ArrayList<>());
            }
        }
    }

    private List<AdapterItem> toBreakingNewsItems() {
        // The item list is reinterpreted as List<AdapterItem> through the raw List, an unchecked
        // cast with no copying.
        return (List<AdapterItem>) (List) toBreakingNewsItems(bnaManager.getAlertsAsAssets(context));
    }

    /**
     * Keeps the manager's order, with one BNA item per alert keyed by its asset id; an empty list
     * gives an empty list, and a null list throws NullPointerException at the loop.
     */
    private List<BreakingNewsItem> toBreakingNewsItems(List<BreakingNewsAlertAsset> list) {
        try {
            ArrayList<BreakingNewsItem> items = new ArrayList<>();
            for (Object o : list) {
                BreakingNewsAlertAsset asset = (BreakingNewsAlertAsset) ScriptBytecodeAdapter.castToType(o,
                        BreakingNewsAlertAsset.class);
                items.add(new BreakingNewsItem(SectionAdapterItemType.BNA, asset.getAssetId(), asset));
            }
            return items;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static entry that lets the change closure publish through this source's notifyDataChanged.
     */
    public static void access$0(BreakingNewsCoalescerSource source, List<AdapterItem> list) {
        source.notifyDataChanged(list);
    }

    /**
     * The argument is ignored; the error closure passes null and just gets the shared logger.
     */
    public static Logger pfaccess$0(BreakingNewsCoalescerSource source) {
        return logger;
    }

    /**
     * Subclasses get a MetaClass through initMetaClass; the exact class caches its ClassInfo in a
     * static field on first use and reads the MetaClass from it.
     */
    protected MetaClass $getStaticMetaClass() {
        MetaClass mc;
        if (getClass() != BreakingNewsCoalescerSource.class) {
            mc = ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                info = ClassInfo.getClassInfo(getClass());
                $staticClassInfo = info;
            }
            mc = info.getMetaClass();
        }
        return mc;
    }

    @Override
    public MetaClass getMetaClass() {
        // metaClass is transient, so it can be null, for example after Java deserialization; it is
        // rebuilt on demand.
        MetaClass metaClass = this.metaClass;
        if (metaClass == null) {
            this.metaClass = $getStaticMetaClass();
            metaClass = this.metaClass;
        }
        return metaClass;
    }

    @Override
    public Object getProperty(String s) {
        return getMetaClass().getProperty(this, s);
    }

    @Override
    public Object invokeMethod(String s, Object o) {
        return getMetaClass().invokeMethod(this, s, o);
    }

    @Override
    public void setMetaClass(MetaClass metaClass) {
        this.metaClass = metaClass;
    }

    @Override
    public void setProperty(String s, Object o) {
        getMetaClass().setProperty(this, s, o);
    }

    /**
     * The generic throws T lets a checked exception escape as if unchecked; the RuntimeException
     * return type only enables the throw rethrow$(...) form, and nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Republishes the breaking news items whenever the alerts change, if this source is active.
     */
    static class _closure1 extends Closure implements GeneratedClosure {
        private static ClassInfo $staticClassInfo;
        public static transient boolean __$stMC;

        /**
         * The emitted value is ignored. getProperty on a Closure resolves the flag against its
         * owner, this source, and a true value publishes a freshly built list of all current
         * alerts.
         */
        public Object doCall(Object o) {
            if (DefaultTypeTransformation.booleanUnbox(getProperty("shouldProcessBNAs"))) {
                BreakingNewsCoalescerSource.access$0((BreakingNewsCoalescerSource) getThisObject(),
                        ((BreakingNewsCoalescerSource) getThisObject()).toBreakingNewsItems());
            }
            return null;
        }

        public _closure1(Object owner, Object thisObject) {
            super(owner, thisObject);
        }

        protected MetaClass $getStaticMetaClass() {
            MetaClass mc;
            if (getClass() != _closure1.class) {
                mc = ScriptBytecodeAdapter.initMetaClass(this);
            } else {
                ClassInfo info = $staticClassInfo;
                if (info == null) {
                    info = ClassInfo.getClassInfo(getClass());
                    $staticClassInfo = info;
                }
                mc = info.getMetaClass();
            }
            return mc;
        }

        @Override
        public Object call() {
            return doCall(null);
        }

        @Override
        public Object call(Object o) {
            return doCall(o);
        }

        public Object doCall() {
            return doCall(null);
        }
    }

    /**
     * Logs errors from the breaking news alert stream.
     */
    static class _closure2 extends Closure implements GeneratedClosure {
        private static ClassInfo $staticClassInfo;
        public static transient boolean __$stMC;

        /**
         * Logs the stream error with its stack trace; under the Rx contract no further change
         * signals follow an error, so closure1 stops running.
         */
        public Object doCall(Object o) {
            try {
                BreakingNewsCoalescerSource.pfaccess$0(null)
                        .error("error onChangeInBNA", (Throwable) ScriptBytecodeAdapter.castToType(o, Throwable.class));
                return null;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public _closure2(Object owner, Object thisObject) {
            super(owner, thisObject);
        }

        protected MetaClass $getStaticMetaClass() {
            MetaClass mc;
            if (getClass() != _closure2.class) {
                mc = ScriptBytecodeAdapter.initMetaClass(this);
            } else {
                ClassInfo info = $staticClassInfo;
                if (info == null) {
                    info = ClassInfo.getClassInfo(getClass());
                    $staticClassInfo = info;
                }
                mc = info.getMetaClass();
            }
            return mc;
        }

        @Override
        public Object call() {
            return doCall(null);
        }

        @Override
        public Object call(Object o) {
            return doCall(o);
        }

        public Object doCall() {
            return doCall(null);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
