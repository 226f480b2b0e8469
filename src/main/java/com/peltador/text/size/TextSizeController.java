package com.peltador.text.size;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Scales the text of registered hosts (views, view holders, presenters whose TextViews the
 * registry knows) and of registered view trees by the reader's text size for one scale context
 * (article or section front), and scales them again when the size changes.
 */
public class TextSizeController implements TextSizeHandler {
    private final TextSizePreferences preferences;
    private final ScaleContext scaleContext;
    private final FontSizeSelector config;
    private final ResizerRegistry<TextView> registry;

    private final Map<Object, List<TextView>> hosts = new IdentityHashMap<>();
    private final Map<View, Resizable> viewTrees = new IdentityHashMap<>();
    private Disposable sizeChanges;

    public TextSizeController(TextSizePreferences preferences, ScaleContext scaleContext,
            FontSizeSelector config, ResizerRegistry<TextView> registry) {
        this.preferences = preferences;
        this.scaleContext = scaleContext;
        this.config = config;
        this.registry = registry;
    }

    /** A host whose class the registry does not know has nothing to scale and is ignored. */
    @Override
    public void register(Object host) {
        ResizableFieldFinder<Object, TextView> finder =
                registry.getResizableFinder((Class<Object>) (Class<?>) host.getClass());
        if (finder == null) {
            return;
        }
        List<TextView> views = new ArrayList<>();
        for (TextView view : finder.getResizableViews(host, registry)) {
            if (view != null) {
                views.add(view);
            }
        }
        hosts.put(host, views);
        float scale = currentScale();
        for (TextView view : views) {
            TextResizer.applyRelativeSize(view, scale);
        }
        listenForChanges();
    }

    @Override
    public void unregister(Object host) {
        hosts.remove(host);
    }

    /** Scales the TextViews under [root] with one of [ids]; with no ids, every TextView under it. */
    @Override
    public void registerViews(View root, int... ids) {
        BreakpointFilter filter = (ids == null || ids.length == 0) ? null : new BreakpointFilter(IntSets.setOf(ids));
        Resizable resizable = ResizableViewCollector.createResizable(root, filter);
        if (resizable == null) {
            return;
        }
        viewTrees.put(root, resizable);
        resizable.setScale(currentScale());
        listenForChanges();
    }

    @Override
    public void unregisterViews(View root) {
        viewTrees.remove(root);
    }

    @Override
    public void onDestroy() {
        hosts.clear();
        viewTrees.clear();
        if (sizeChanges != null) {
            sizeChanges.dispose();
            sizeChanges = null;
        }
    }

    private float currentScale() {
        return preferences.getFontSize().getScale(scaleContext);
    }

    private void listenForChanges() {
        if (sizeChanges != null) {
            return;
        }
        sizeChanges = preferences.getFontBus().subscribe(size -> rescaleAll(size.getScale(scaleContext)));
    }

    private void rescaleAll(float scale) {
        for (List<TextView> views : hosts.values()) {
            for (TextView view : views) {
                TextResizer.applyRelativeSize(view, scale);
            }
        }
        for (Resizable resizable : viewTrees.values()) {
            resizable.setScale(scale);
        }
    }
}
