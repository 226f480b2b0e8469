/*
 * Binds the list_item_group layout, a LinearLayout row with a group name, an indicator icon and a
 * bottom divider, to typed fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up four required children in order and throws with the name of the first
 * missing one. The inner RelativeLayout row is a separate looked-up child rather than the root.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class ListItemGroupBinding implements ViewBinding {
    public final View dividerBottom;
    public final ImageView groupIndicator;
    public final CustomFontTextView groupName;
    public final RelativeLayout listItemGroup;
    private final LinearLayout rootView;

    private ListItemGroupBinding(LinearLayout rootView, View dividerBottom, ImageView groupIndicator, CustomFontTextView groupName, RelativeLayout listItemGroup) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.groupIndicator = groupIndicator;
        this.groupName = groupName;
        this.listItemGroup = listItemGroup;
    }

    public static ListItemGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemGroupBinding bind(View rootView) {
        // id is advanced before each lookup; for example, if group_name is absent, id holds
        // R.id.group_name when the throw is reached.
        int id = R.id.divider_bottom;
        View dividerBottom = rootView.findViewById(R.id.divider_bottom);
        if (dividerBottom != null) {
            id = R.id.group_indicator;
            ImageView groupIndicator = (ImageView) rootView.findViewById(R.id.group_indicator);
            if (groupIndicator != null) {
                id = R.id.group_name;
                CustomFontTextView groupName = (CustomFontTextView) rootView.findViewById(R.id.group_name);
                if (groupName != null) {
                    id = R.id.list_item_group;
                    RelativeLayout listItemGroup = (RelativeLayout) rootView.findViewById(R.id.list_item_group);
                    if (listItemGroup != null) {
                        // The root is cast to LinearLayout only after all four lookups succeed, so
                        // a wrong root type shows up as ClassCastException here rather than
                        // earlier.
                        return new ListItemGroupBinding((LinearLayout) rootView, dividerBottom, groupIndicator, groupName, listItemGroup);
                    }
                }
            }
        }
        // getResourceName converts the tracked numeric ID to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
