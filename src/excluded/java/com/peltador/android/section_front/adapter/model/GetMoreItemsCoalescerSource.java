/*
 * Supplies at most one SAVED_GET_MORE item to a section front. setSection stores the section name
 * and publishes right away: a one-item list when the section is the saved section and the
 * saved-section helper asks for the button, otherwise an empty list. Like the breaking news
 * source, it implements GroovyObject with a lazily built MetaClass.
 */
package com.peltador.android.section_front.adapter.model;

import android.content.Context;

import com.google.common.collect.Lists;
import com.peltador.android.NYTApplication;
import com.peltador.android.api.cms.Section;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.saved.SavedSectionHelper;

import groovy.lang.GroovyObject;
import groovy.lang.MetaClass;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link BaseCoalescerSource} that supplies the "get more" item of the saved section.
 */
public class GetMoreItemsCoalescerSource
        extends BaseCoalescerSource implements GroovyObject {
    private static ClassInfo $staticClassInfo;
    private static ClassInfo $staticClassInfo$;
    /**
     * Every published get-more item carries this same id, so successive publishes describe the
     * same item.
     */
    private static final int UNIQUE_SAVED_GET_MORE_ITEM_ID = 23421;
    public static transient boolean __$stMC;
    private static final Logger logger = LoggerFactory.getLogger(GetMoreItemsCoalescerSource.class);
    private String sectionName;
    private transient MetaClass metaClass = $getStaticMetaClass();
    protected Context context;
    @Inject
    protected SavedSectionHelper savedSectionHelper;

    public GetMoreItemsCoalescerSource(Context context) {
        try {
            this.context = context.getApplicationContext();
            // The helper comes from the application's component; the cast fails if the application
            // context is of another class, and that failure is rethrown unchanged.
            savedSectionHelper = ((NYTApplication) ScriptBytecodeAdapter.castToType(this.context, NYTApplication.class))
                    .getComponent().getSavedSectionHelper();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Publishes on every call, even when the same section is set again; the return value is always
     * null.
     */
    public Object setSection(Section section) {
        sectionName = section.getName();
        notifyDataChanged(toAdapterItems());
        return null;
    }

    private List<AdapterItem> toAdapterItems() {
        // The 1-or-0 comparison is just the boolean test. isSavedSection is checked first, so
        // addGetMoreButton is consulted only for the saved section. Lists.asList with an empty
        // rest array gives a one-element list.
        return (SavedManager.isSavedSection(sectionName) && savedSectionHelper.addGetMoreButton() ? 1 : 0) != 0
                ? Lists.asList(new AdapterItem(SectionAdapterItemType.SAVED_GET_MORE, UNIQUE_SAVED_GET_MORE_ITEM_ID),
                new AdapterItem[0]) : Collections.emptyList();
    }

    /**
     * Static wrapper that publishes a given list through notifyDataChanged.
     */
    public static void access$0(GetMoreItemsCoalescerSource source, List<AdapterItem> list) {
        source.notifyDataChanged(list);
    }

    protected MetaClass $getStaticMetaClass() {
        MetaClass mc;
        if (getClass() != GetMoreItemsCoalescerSource.class) {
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
        // Rebuilds the transient MetaClass on demand when it is null.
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
     * Rethrows any Throwable, checked or not, without a throws clause; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
