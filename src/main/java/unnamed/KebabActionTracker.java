/*
 * Sends ET2 dock-subscribe tracking events for taps on a kebab action sheet. Each public track
 * method checks that id and kebabContext are not null and then reaches sendEvent with its own
 * action name. Share, add-to-queue, remove-from-queue and gift-share pass the context's recirc
 * flag. The other actions go through trackWithDefaults with mask 16, which always sends false.
 */
package unnamed;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

import java.util.List;

public final class KebabActionTracker {
  public final ET2Scope scope;
  
  public KebabActionTracker(ET2Scope scope)
  {
    // getClass serves as a null check and throws NullPointerException for a null scope.
    scope.getClass();
    this.scope = scope;
  }
  
  public final void sendEvent(String action, String id, String description, KebabContext kebabContext, boolean inRecirc)
  {
    // A true inRecirc adds the single pair is_kebab_recirc = true. A false value sends an empty
    // list rather than a false entry.
    List details = inRecirc ? kotlin.collections.CollectionsKt.listOf(kotlin.TuplesKt.to("is_kebab_recirc", Boolean.valueOf(true))) : kotlin.collections.CollectionsKt.emptyList();
    // The integers 25, 636 and 1 with a trailing null use the same default-argument mask form as
    // trackWithDefaults. For example, 25 is binary 11001, which marks the first, fourth and fifth
    // ActionDetails arguments, exactly the nulls passed there.
    EventSender.send(scope, new Et2Event.DockSubscribe(), 
      new DockEventBuilder(action, "kebab-action-sheet", null, null, null, null, null, new ActionDetails(null, description, id, null, null, details, 25, null), kebabContext.getEventContext(), null, 636, null), 
      new InteractionDetails(null, kebabContext.getInteractionLabel(), "tap", 1, null));
  }
  
  // Default-argument bridge: bit 0x10 of the mask replaces inRecirc with false.
  public static void trackWithDefaults(KebabActionTracker tracker, String action, String id, String description, KebabContext kebabContext, boolean inRecirc, int mask, Object unused) {
    tracker.sendEvent(action, id, description, kebabContext, (mask & 0x10) != 0 ? false : inRecirc);
  }

  public final void trackOpen(String id, String description, KebabContext kebabContext)
  {
    // Only id and kebabContext are checked, and description may be null.
    id.getClass();
    kebabContext.getClass();

    // Mask 16 sets bit 0x10, so the inRecirc passed here is replaced by false whatever its value.
    trackWithDefaults(this, "open", id, description, kebabContext, false, 16, null);
  }
  
  public final void trackShare(String id, String description, KebabContext kebabContext)
  {
    id.getClass();
    kebabContext.getClass();

    // Share uses the context's own recirc flag, so the is_kebab_recirc detail can appear.
    sendEvent("share", id, description, kebabContext, kebabContext.isRecirc());
  }
  
  public final void trackSave(String id, String description, KebabContext kebabContext)
  {
    id.getClass();
    kebabContext.getClass();

    trackWithDefaults(this, "save", id, description, kebabContext, false, 16, null);
  }
  
  public final void trackUnsave(String id, String description, KebabContext kebabContext)
  {
    id.getClass();
    kebabContext.getClass();

    trackWithDefaults(this, "unsave", id, description, kebabContext, false, 16, null);
  }
  
  public final void trackListen(String id, String description, KebabContext kebabContext)
  {
    id.getClass();
    kebabContext.getClass();

    trackWithDefaults(this, "listen", id, description, kebabContext, false, 16, null);
  }

  public final void trackAddToQueue(String id, String description, KebabContext kebabContext)
  {
    id.getClass();
    kebabContext.getClass();

    sendEvent("add-to-queue", id, description, kebabContext, kebabContext.isRecirc());
  }
  
  public final void trackRemoveFromQueue(String id, String description, KebabContext kebabContext)
  {
    id.getClass();
    kebabContext.getClass();

    sendEvent("remove-from-queue", id, description, kebabContext, kebabContext.isRecirc());
  }
  
  public final void trackGotoComments(String id, String description, KebabContext kebabContext)
  {
    id.getClass();
    kebabContext.getClass();

    trackWithDefaults(this, "goto-comments", id, description, kebabContext, false, 16, null);
  }
  
  public final void trackGiftShare(String id, String description, KebabContext kebabContext)
  {
    id.getClass();
    kebabContext.getClass();

    sendEvent("gift-share", id, description, kebabContext, kebabContext.isRecirc());
  }
}
