/*
 * Two static int resource identifiers, named for a feedback bottom-sheet dialog theme and an
 * action-button widget style.
 */
package unnamed;

public abstract class FeedbackResources {
   public static int Theme_Feedback_BottomSheetDialog = 2132018194;
   public static int Widget_Feedback_ActionButton = 2132018528;
}
