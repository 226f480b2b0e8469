/*
 * Binds the views of the dialog_bottom_nav_onboarding layout to typed fields. The layout is a
 * ScrollView holding a title, a button and three icon-and-description rows. Both inflate overloads
 * inflate the layout and hand the root to bind, which searches the tree for each child by ID.
 * Eight of the views are required, and a missing one ends in a NullPointerException that names it.
 * The five Barrier lookups are not checked, so those fields hold null when the layout lacks them.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class DialogBottomNavOnboardingBinding implements ViewBinding {
    public final Button button;
    /**
     * May be null, because bind stores whatever the lookup returns for each Barrier field without
     * checking it.
     */
    public final Barrier descriptionsBarrier;
    public final Barrier forYouBarrier;
    public final TextView forYouDescription;
    public final ImageView forYouIcon;
    public final Barrier iconsBarrier;
    public final Barrier sectionsBarrier;
    public final TextView sectionsDescription;
    public final ImageView sectionsIcon;
    public final TextView title;
    public final Barrier topStoriesBarrier;
    public final TextView topStoriesDescription;
    public final ImageView topStoriesIcon;
    /**
     * Root of the tree; bind casts the passed view to ScrollView, so a root of any other type
     * throws ClassCastException.
     */
    private final ScrollView rootView;

    private DialogBottomNavOnboardingBinding(ScrollView rootView, Button button, Barrier descriptionsBarrier, Barrier forYouBarrier, TextView forYouDescription, ImageView forYouIcon, Barrier iconsBarrier, Barrier sectionsBarrier, TextView sectionsDescription, ImageView sectionsIcon, TextView title, Barrier topStoriesBarrier, TextView topStoriesDescription, ImageView topStoriesIcon) {
        this.rootView = rootView;
        this.button = button;
        this.descriptionsBarrier = descriptionsBarrier;
        this.forYouBarrier = forYouBarrier;
        this.forYouDescription = forYouDescription;
        this.forYouIcon = forYouIcon;
        this.iconsBarrier = iconsBarrier;
        this.sectionsBarrier = sectionsBarrier;
        this.sectionsDescription = sectionsDescription;
        this.sectionsIcon = sectionsIcon;
        this.title = title;
        this.topStoriesBarrier = topStoriesBarrier;
        this.topStoriesDescription = topStoriesDescription;
        this.topStoriesIcon = topStoriesIcon;
    }

    public static DialogBottomNavOnboardingBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static DialogBottomNavOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater. When attachToParent is true, the root is added
        // by addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_bottom_nav_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBottomNavOnboardingBinding bind(View rootView) {
        // id is updated only before each checked lookup, so the message always names a required
        // view; the Barrier lookups in between leave it unchanged.
        int id = R.id.button;
        Button button = (Button) rootView.findViewById(R.id.button);
        if (button != null) {
            // These two Barrier lookups are not checked, and their results go into the binding as
            // they are, null included.
            Barrier descriptionsBarrier = (Barrier) rootView.findViewById(R.id.descriptionsBarrier);
            Barrier forYouBarrier = (Barrier) rootView.findViewById(R.id.forYouBarrier);
            id = R.id.forYouDescription;
            TextView forYouDescription = (TextView) rootView.findViewById(R.id.forYouDescription);
            if (forYouDescription != null) {
                id = R.id.forYouIcon;
                ImageView forYouIcon = (ImageView) rootView.findViewById(R.id.forYouIcon);
                if (forYouIcon != null) {
                    Barrier iconsBarrier = (Barrier) rootView.findViewById(R.id.iconsBarrier);
                    Barrier sectionsBarrier = (Barrier) rootView.findViewById(R.id.sectionsBarrier);
                    id = R.id.sectionsDescription;
                    TextView sectionsDescription = (TextView) rootView.findViewById(R.id.sectionsDescription);
                    if (sectionsDescription != null) {
                        id = R.id.sectionsIcon;
                        ImageView sectionsIcon = (ImageView) rootView.findViewById(R.id.sectionsIcon);
                        if (sectionsIcon != null) {
                            id = R.id.title;
                            TextView title = (TextView) rootView.findViewById(R.id.title);
                            if (title != null) {
                                // Unchecked like the other Barriers; if topStoriesBarrier is
                                // absent, the flow still goes on to topStoriesDescription.
                                Barrier topStoriesBarrier = (Barrier) rootView.findViewById(R.id.topStoriesBarrier);
                                id = R.id.topStoriesDescription;
                                TextView topStoriesDescription = (TextView) rootView.findViewById(R.id.topStoriesDescription);
                                if (topStoriesDescription != null) {
                                    id = R.id.topStoriesIcon;
                                    ImageView topStoriesIcon = (ImageView) rootView.findViewById(R.id.topStoriesIcon);
                                    if (topStoriesIcon != null) {
                                        // Built only after all eight required views are non-null,
                                        // with arguments in constructor parameter order.
                                        return new DialogBottomNavOnboardingBinding((ScrollView) rootView, button, descriptionsBarrier, forYouBarrier, forYouDescription, forYouIcon, iconsBarrier, sectionsBarrier, sectionsDescription, sectionsIcon, title, topStoriesBarrier, topStoriesDescription, topStoriesIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout has no sectionsIcon, id was set to R.id.sectionsIcon just before
        // its lookup, so the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
