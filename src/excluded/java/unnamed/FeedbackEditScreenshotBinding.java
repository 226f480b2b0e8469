/*
 * Binds the feedback edit-screenshot layout: a root LinearLayout with delete and update text
 * views. inflate builds the view tree unattached, adds it to the parent if asked, then passes it
 * to bind. bind looks up both children by ID and throws if either is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackEditScreenshotBinding implements LayoutBinding {
   public final TextView feedbackBottomsheetDelete;
   public final LinearLayout rootView;
   public final TextView feedbackBottomsheetUpdate;

   public FeedbackEditScreenshotBinding(LinearLayout rootView, TextView feedbackBottomsheetDelete, TextView feedbackBottomsheetUpdate) {
      this.rootView = rootView;
      this.feedbackBottomsheetDelete = feedbackBottomsheetDelete;
      this.feedbackBottomsheetUpdate = feedbackBottomsheetUpdate;
   }

   /**
    * Looks up delete first, then update. id always holds the last ID tried, so the error names the
    * view that was absent.
    */
   public static FeedbackEditScreenshotBinding bind(View view) {
      int id = R.id.feedback_bottomsheet_delete;
      TextView feedbackBottomsheetDelete = (TextView)LayoutBindings.findView(view, id);
      if (feedbackBottomsheetDelete != null) {
         id = R.id.feedback_bottomsheet_update;
         TextView feedbackBottomsheetUpdate = (TextView)LayoutBindings.findView(view, id);
         if (feedbackBottomsheetUpdate != null) {
            return new FeedbackEditScreenshotBinding((LinearLayout)view, feedbackBottomsheetDelete, feedbackBottomsheetUpdate);
         }
      }

      // Reached only when a lookup returned null.
      Intrinsics.throwJavaNpe("Missing required view with ID: " + view.getResources().getResourceName(id));
      return null;
   }

   public static FeedbackEditScreenshotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // With attach false, inflate returns the layout root itself, which bind needs.
      View view = inflater.inflate(R.layout.feedback_edit_screenshot, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
