/*
 * Binds the VR controls layout: a RelativeLayout root with bottom controls, cardboard, share and
 * volume containers, a fullscreen button and an embedded compass. bind looks up each view by ID in
 * a fixed order. For the compass, it wraps the found view in its own CompassBinding, so that field
 * is a nested binding rather than a view. A failure at either level surfaces as a
 * NullPointerException naming the missing field, and the first one met in lookup order stops the
 * binding.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class ControlsViewBinding implements ViewBinding {
    public final RelativeLayout bottomControls;
    public final LinearLayout cardboard;
    /**
     * Nested binding for the included compass layout. Its getRoot, and its own compass field, is
     * the view found under R.id.compass.
     */
    public final CompassBinding compass;
    public final AppCompatImageView fullscreenButton;
    public final LinearLayout fullscreenButtonContainer;
    public final LinearLayout share;
    public final AppCompatImageView volume;
    public final LinearLayout volumeContainer;
    private final RelativeLayout rootView;

    private ControlsViewBinding( RelativeLayout rootView,  RelativeLayout bottomControls, 
             LinearLayout cardboard,  CompassBinding compass,
             AppCompatImageView fullscreenButton,
             LinearLayout fullscreenButtonContainer,  LinearLayout share,  AppCompatImageView volume,
             LinearLayout volumeContainer) {
        this.rootView = rootView;
        this.bottomControls = bottomControls;
        this.cardboard = cardboard;
        this.compass = compass;
        this.fullscreenButton = fullscreenButton;
        this.fullscreenButtonContainer = fullscreenButtonContainer;
        this.share = share;
        this.volume = volume;
        this.volumeContainer = volumeContainer;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ControlsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ControlsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand when attachToParent is true, in which case parent
        // must be non-null.
        View root = inflater.inflate(R.layout.controls_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ControlsViewBinding bind(View rootView) {
        // Each lookup records the field name; a missing view breaks out to the throw below.
        String missingId;
        missingId: {
            missingId = "bottomControls";
            RelativeLayout bottomControls = rootView.findViewById(R.id.bottomControls);
            if (bottomControls == null) {
                break missingId;
            }

            missingId = "cardboard";
            LinearLayout cardboard = rootView.findViewById(R.id.cardboard);
            if (cardboard == null) {
                break missingId;
            }

            missingId = "compass";
            // Looked up as a plain View because only its presence is checked here; the typed child
            // views come from CompassBinding.bind.
            View compass = rootView.findViewById(R.id.compass);
            if (compass == null) {
                break missingId;
            }
            // Runs before the remaining lookups. So a compass lacking cone, eyes or imageView
            // throws with that inner name, for example "cone", even if fullscreenButton is also
            // absent. The inner bind also casts the compass view to RelativeLayout, which can
            // throw ClassCastException.
            CompassBinding binding_compass = CompassBinding.bind(compass);

            missingId = "fullscreenButton";
            AppCompatImageView fullscreenButton = rootView.findViewById(R.id.fullscreen_button);
            if (fullscreenButton == null) {
                break missingId;
            }

            missingId = "fullscreenButtonContainer";
            LinearLayout fullscreenButtonContainer = rootView.findViewById(R.id.fullscreen_button_container);
            if (fullscreenButtonContainer == null) {
                break missingId;
            }

            missingId = "share";
            LinearLayout share = rootView.findViewById(R.id.share);
            if (share == null) {
                break missingId;
            }

            missingId = "volume";
            AppCompatImageView volume = rootView.findViewById(R.id.volume);
            if (volume == null) {
                break missingId;
            }

            missingId = "volumeContainer";
            LinearLayout volumeContainer = rootView.findViewById(R.id.volumeContainer);
            if (volumeContainer == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout for this cast. It is checked only after all seven
            // lookups and the nested bind have succeeded.
            return new ControlsViewBinding((RelativeLayout) rootView, bottomControls, cardboard,
                    binding_compass, fullscreenButton, fullscreenButtonContainer, share, volume,
                    volumeContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
