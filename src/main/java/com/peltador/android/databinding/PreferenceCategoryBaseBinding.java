/*
 * Inflates and binds the preference category layout, exposing its FrameLayout root and a required
 * title TextView. Both inflate overloads funnel into bind, which looks up the title child by a
 * fixed id and throws when it is absent.
 */
package com.peltador.android.databinding;

import com.peltador.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceCategoryBaseBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView title;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PreferenceCategoryBaseBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attach false leaves the inflated view detached.
        return inflate(layoutInflater, null, false);
    }

    private PreferenceCategoryBaseBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.title = textView;
    }

    public static PreferenceCategoryBaseBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 16908310);
        if (textView != null) {
            return new PreferenceCategoryBaseBinding((FrameLayout) view, textView);
        }
        // A missing title raises a NullPointerException carrying the resource name of the absent
        // id.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(16908310)));
        return null;
    }

    public static PreferenceCategoryBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, then adds the view itself only when z is true; in that case
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.preference_category_base, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
