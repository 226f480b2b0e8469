/*
 * Binds the compass layout, a RelativeLayout root holding a RelativeLayout under R.id.compass and
 * three image views. inflate either stands alone or goes through a parent for layout params, and
 * bind finds all four views by ID, reporting the first one absent. ControlsViewBinding also calls
 * bind directly on a compass view it has already found, so bind must work on a subtree, not only
 * on a freshly inflated root.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class CompassBinding implements ViewBinding {
    public final RelativeLayout compass;
    public final ImageView cone;
    public final ImageView eyes;
    public final ImageView imageView;
    private final RelativeLayout rootView;

    private CompassBinding( RelativeLayout rootView,  RelativeLayout compass,
             ImageView cone,  ImageView eyes,  ImageView imageView) {
        this.rootView = rootView;
        this.compass = compass;
        this.cone = cone;
        this.eyes = eyes;
        this.imageView = imageView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CompassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent here only provides layout params. The root is attached by addView below when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.compass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompassBinding bind(View rootView) {
        // Each lookup records the field name; a missing view breaks out to the throw below.
        String missingId;
        missingId: {
            missingId = "compass";
            // When bind is handed a view that itself has R.id.compass, as ControlsViewBinding
            // does, findViewById returns that view, so compass and rootView are then the same
            // object.
            RelativeLayout compass = rootView.findViewById(R.id.compass);
            if (compass == null) {
                break missingId;
            }

            missingId = "cone";
            ImageView cone = rootView.findViewById(R.id.cone);
            if (cone == null) {
                break missingId;
            }

            missingId = "eyes";
            ImageView eyes = rootView.findViewById(R.id.eyes);
            if (eyes == null) {
                break missingId;
            }

            missingId = "imageView";
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after all
            // four lookups pass.
            return new CompassBinding((RelativeLayout) rootView, compass, cone, eyes, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
