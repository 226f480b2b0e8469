/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, so the
 * binding's root is that parent, not a new view. inflate requires the parent, inflates into it,
 * then binds the parent. bind finds the app bar and its collapsing toolbar by ID and throws if
 * either is missing.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class ArticleActivityBaseBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    private final View rootView;

    private ArticleActivityBaseBinding( View rootView,  AppBarLayout appBarLayout,
             CollapsingToolbarLayout collapsingToolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ArticleActivityBaseBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Checked before inflating, so a null parent fails with the message "parent" and nothing
        // is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent. bind then searches the whole
        // parent, so views the parent already held with the same IDs can be matched first.
        inflater.inflate(R.layout.article_activity_base, parent);
        return bind(parent);
    }

    public static ArticleActivityBaseBinding bind(View rootView) {
        // Each lookup records the field name; a missing view breaks out to the throw below.
        String missingId;
        missingId: {
            missingId = "appBarLayout";
            AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
            if (appBarLayout == null) {
                break missingId;
            }

            missingId = "collapsingToolbar";
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
            if (collapsingToolbar == null) {
                break missingId;
            }

            // No cast here: the root stays a plain View because it is whatever parent the caller
            // gave.
            return new ArticleActivityBaseBinding(rootView, appBarLayout,
                    collapsingToolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
