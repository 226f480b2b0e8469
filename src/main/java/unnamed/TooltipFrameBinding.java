/*
 * View binding for a layout that must contain a FrameLayout with the id layout_frame_tooltip. bind
 * looks that frame up under a given view and keeps the view as root. inflate adds the tooltip
 * layout to a required parent and then binds against the parent, so the parent itself becomes the
 * root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class TooltipFrameBinding implements ViewBinding {
    public final View root;
    public final FrameLayout tooltipFrame;

    public TooltipFrameBinding(View root, FrameLayout tooltipFrame) {
        this.root = root;
        this.tooltipFrame = tooltipFrame;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * A missing frame makes throwJavaNpe throw a NullPointerException whose message names the
     * resource, so no null binding is returned in that case.
     */
    public static TooltipFrameBinding bind(View view) {
        FrameLayout tooltipFrame = (FrameLayout) ViewBindings.findChildViewById(view, ViewIds5.layout_frame_tooltip);
        if (tooltipFrame == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds5.layout_frame_tooltip)));
            return null;
        } else {
            return new TooltipFrameBinding(view, tooltipFrame);
        }
    }

    /**
     * A null parent throws a NullPointerException with the message parent. Otherwise the
     * two-argument inflate attaches the layout to the parent, and the frame is then found by
     * searching the parent.
     */
    public static TooltipFrameBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            Intrinsics.throwJavaNpe("parent");
            return null;
        } else {
            inflater.inflate(LayoutIds.view_action_sub_tooltip, parent);
            return TooltipFrameBinding.bind((View) parent);
        }
    }
}
