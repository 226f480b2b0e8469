/*
 * Binds a header layout: bind() finds the rule view and the group title view inside a root view
 * and wraps them, with the root cast to LinearLayout, in a holder whose getRoot returns that
 * layout. A required view that is missing ends binding with a NullPointerException naming the
 * resource.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder implements ViewHolder {
  public final LinearLayout rootView;

  public final View headerRule;

  public final TextView notificationGroupTitle;

  public HeaderViewHolder(LinearLayout rootView, View headerRule,
      TextView notificationGroupTitle) {
    this.rootView = rootView;
    this.headerRule = headerRule;
    this.notificationGroupTitle = notificationGroupTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in order, rule first, so when both views are missing only the rule's resource name
   * is reported; the root must be a LinearLayout, or the cast at the end throws
   * ClassCastException.
   */
  public static HeaderViewHolder bind(View rootView) {
    View headerRule = ViewFinder.findRequiredView(rootView, ViewIds7.header_rule);
    if (headerRule == null) {
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds7.header_rule)));
      // Not reached, since throwJavaNpe always throws; the return only satisfies the compiler.
      return null;
    }
    else {
        TextView notificationGroupTitle = (TextView) ViewFinder.findRequiredView(rootView, ViewIds7.notificationGroupTitle);
        if (notificationGroupTitle == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds7.notificationGroupTitle)));
            return null;
        }
        else {
            return new HeaderViewHolder((LinearLayout) rootView, headerRule, notificationGroupTitle);
        }
    }
  }
}
