/*
 * View binding for the tooltip layout. Inflation can attach the view to a parent, and binding
 * finds the arrow and text children and wraps the root as a LinearLayout.
 */
package unnamed;

import com.peltador.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class TooltipViewBinding implements ViewBinding {
    public final View arrow;
    public final LinearLayout root;
    public final TextView text;

    public TooltipViewBinding(LinearLayout linearLayout, View view, TextView textView) {
        this.root = linearLayout;
        this.arrow = view;
        this.text = textView;
    }

    public static TooltipViewBinding bind(View view) {
        // i holds the id being looked up, so the error below names whichever child was missing
        // first.
        int i = R.id.tooltip_arrow;
        View arrowView = ViewBindings.findChildViewById(view, i);
        if (arrowView != null) {
            i = R.id.tooltip_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new TooltipViewBinding((LinearLayout) view, arrowView, textView);
            }
        }
        // The null return after the throw only satisfies the return type; a root that is not a
        // LinearLayout fails the cast above instead.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static TooltipViewBinding inflate(LayoutInflater layoutInflater) {
        return inflateInto(layoutInflater, null, false);
    }

    public static TooltipViewBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout params, with attachToParent false; attaching
        // happens below, so the returned root is always the inflated view.
        View inflated = layoutInflater.inflate(R.layout.feedback_tool_tip, viewGroup, false);
        if (z) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
