/*
 * View binding for the feedback_info_item layout, whose root view is itself the TextView, so root
 * and textView hold the same instance. Both inflate methods inflate without attaching and then go
 * through bind.
 */
package unnamed;

import com.peltador.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackInfoItemBinding implements ViewBinding {
    public final TextView root;
    public final TextView textView;

    public FeedbackInfoItemBinding(TextView root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    public static FeedbackInfoItemBinding bind(View view) {
        if (view != null) {
            // The root must be a TextView; any other view type fails this cast with a
            // ClassCastException.
            final TextView textView = (TextView) view;

            return new FeedbackInfoItemBinding(textView, textView);
        }
        Intrinsics.throwJavaNpe("rootView");

        return null;
    }

    public static FeedbackInfoItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FeedbackInfoItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.feedback_info_item, viewGroup, false);
        // Attaching is done by hand after inflating with attachToRoot false. Passing true with a
        // null viewGroup throws NullPointerException here.
        if (b) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }

    @Override
    public TextView getRoot() {
        return root;
    }
}
