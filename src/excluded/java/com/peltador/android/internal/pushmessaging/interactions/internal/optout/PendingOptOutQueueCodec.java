/*
 * Converts a queue of pending opt-out events to and from a JSON array string. encodeQueue writes
 * each event as a flat object whose keys are the ones parseEntry reads back, so the two must
 * change together. decodeQueue parses the array and hands each object element to parseEntry, which
 * reads raw fields with optField, builds the optional prompt with buildPrompt and validates the
 * entry in buildEntry; a null anywhere in that chain drops the entry. The codec keeps no state
 * beyond its shared instance.
 */
package com.peltador.android.internal.pushmessaging.interactions.internal.optout;

import com.peltador.android.internal.pushmessaging.interactions.api.NotificationAuthStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.f;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger;
import unnamed.PendingOptOutEvent;
import unnamed.PushOptOutElement;
import unnamed.ora;
import unnamed.tn2;
import unnamed.un2;

/**
 * (De)serialization for the pending opt-out queue. When decoding, malformed entries are skipped
 * and an unparseable queue is read as empty.
 */
public final class PendingOptOutQueueCodec {

  /**
   * Shared instance; decodeQueue reaches parseEntry through it.
   */
  public static final PendingOptOutQueueCodec INSTANCE = new PendingOptOutQueueCodec();

  /**
   * A queue read result: the surviving items and whether anything was dropped.
   */
  public static final class DecodeResult {

    public final List<PendingOptOutEvent> items;
    /**
     * True when the raw text failed to parse or when at least one array element did not survive
     * decoding.
     */
    public final boolean dropped;

    public DecodeResult(List<PendingOptOutEvent> items, boolean dropped) {
      this.items = items;
      this.dropped = dropped;
    }

    public final List<PendingOptOutEvent> getItems() {
      return items;
    }

    public final boolean getDropped() {
      return dropped;
    }
  }

  public final DecodeResult decodeQueue(String raw) {

      org.json.JSONArray array;
    try {
        array = new org.json.JSONArray(raw);
    } catch (org.json.JSONException e) {
      Logger.INSTANCE.warn(e, "PendingOptOutQueueCodec: unparseable pending queue, clearing");
      // A parse failure returns no items with dropped set to true, so a caller can tell it apart
      // from a valid empty array "[]", which returns dropped false.
      return new DecodeResult(tn2.n(), true);
    }

      Iterable range = f.v(0, array.length());
      List arrayList = new ArrayList(un2.y(range, 10));
      Iterator it = range.iterator();

      while(it.hasNext()){

          // optJSONObject gives null for an element that is not a JSON object; those nulls stay in
          // the list so its size still equals the array length compared below.
          arrayList.add(array.optJSONObject(((ora) it).nextInt()));
    }
      Iterable iterable = arrayList;

          List<PendingOptOutEvent> decoded = new ArrayList<>();

      for(Object item : iterable){
          JSONObject entry = (JSONObject) item;
          PendingOptOutEvent parsed = null;
          if(  entry != null){
           parsed = INSTANCE.parseEntry( entry);
          }
          if(parsed!=null){
          decoded.add(parsed);
          }
      }


    // Compares survivors with the element count: for three elements where one is a string and one
    // lacks "id", one item survives, so dropped is true.
    return new DecodeResult(decoded, decoded.size() != arrayList.size());
  }


  public final String encodeQueue(List<PendingOptOutEvent> items) {
    try {
        org.json.JSONArray array;

      java.lang.Iterable<PendingOptOutEvent> iterable = items;
          array = new JSONArray();
      for(Object item : iterable){

          PendingOptOutEvent event = (PendingOptOutEvent) item;
          // The trigger is written by enum name and the statuses by wire value, matching the
          // fromName and fromWireValue lookups in buildEntry.
          org.json.JSONObject currentStatus = new org.json.JSONObject().put("id",event.getId()).put("trigger",event.getTrigger().name()).put("previous_status",event.getPreviousStatus().getWireValue()).put("current_status",event.getCurrentStatus().getWireValue());
          OptOutPrompt exists = event.getPrompt();
          PushOptOutElement promptElement = null;
          // putOpt skips a null value, so an event without a prompt gets none of the five prompt
          // keys; putOpt also returns the same object, so the chained names below all refer to
          // currentStatus.
          currentStatus.putOpt("prompt_trigger", exists != null ? exists.getTrigger() : null);
          org.json.JSONObject promptModule = currentStatus.putOpt("prompt_module_label", event.getPrompt() !=null ? event.getPrompt().getModuleLabel() : null);
          OptOutPrompt prompt = event.getPrompt();
          // Element name and label are written only when the prompt has an element; otherwise both
          // keys are left out.
          org.json.JSONObject promptElemName  = promptModule.putOpt("prompt_element_name",prompt!=null&&(promptElement = prompt.getElement())!=null?promptElement.getName() : null);
          OptOutPrompt prompt2 = event.getPrompt();
          org.json.JSONObject promptElemLabel = promptElemName.putOpt("prompt_element_label",prompt2 != null&&(promptElement = prompt2.getElement())!=null ? promptElement.getLabel() :null);
          OptOutPrompt prompt3 = event.getPrompt();
          array.put(promptElemLabel.putOpt("prompt_is_onboarding",prompt3!=null ? prompt3.isOnboarding() : null));


      }

      return array.toString();
    } catch (JSONException e) {
      // sneakyThrow never returns; the throw keyword only satisfies the compiler's return check.
      throw sneakyThrow(e);
    }

  }


  public final PendingOptOutEvent parseEntry(JSONObject json) {
      JSONObject entry = json;
    // A missing prompt_is_onboarding reads as false through optBoolean.
    return buildEntry(optField(entry, "id"),optField(entry, "trigger"),optField(entry, "previous_status"),optField(entry, "current_status"),buildPrompt(optField(entry, "prompt_trigger"),optField(entry, "prompt_module_label"),optField(entry, "prompt_element_name"),optField(entry, "prompt_element_label"),entry.optBoolean("prompt_is_onboarding")));
  }

  public final OptOutPrompt buildPrompt(
      String trigger,
      String moduleLabel,
      String elementName,
      String elementLabel,
      boolean onboarding) {
      String promptElementName = elementName;
      String promptElementLabel = elementLabel;
      PushOptOutElement promptElement = null;

      // Trigger and module label are both required; without either the whole prompt is null even
      // if element fields exist.
      if ( trigger != null && ( moduleLabel!= null)){
      // An element needs both name and label; with only one of them the prompt is kept with a null
      // element.
      if(promptElementName!=null && (promptElementLabel!=null )){
              promptElement = new PushOptOutElement(promptElementName,promptElementLabel);
      } else {
            promptElement = null;
       }

      return new OptOutPrompt(trigger,moduleLabel,promptElement,onboarding);
   }

    return null;
  }

  public final PendingOptOutEvent buildEntry(
      String id,
      String triggerWire,
      String previousStatusWire,
      String currentStatusWire,
      OptOutPrompt prompt) {
      String entryId = id;
      String promptTriggerWire = triggerWire;
      String promptPreviousStatusWire = previousStatusWire;
      String promptCurrentStatusWire = currentStatusWire;
      OptOutTriggerKind promptTrigger = null;
      NotificationAuthStatus promptPreviousStatus = null;
      NotificationAuthStatus promptCurrentStatus = null;

      // A lookup that returns null has the same effect as a missing field.
      if(promptTriggerWire !=null){
          OptOutTriggerKind.Companion companion2 = OptOutTriggerKind.Companion;
          OptOutTriggerKind kind = companion2.fromName(promptTriggerWire);
          promptTrigger = kind;
      }

      if(promptPreviousStatusWire !=null ){
          NotificationAuthStatus.Companion companion2 = NotificationAuthStatus.Companion;
          NotificationAuthStatus status = companion2.fromWireValue(promptPreviousStatusWire);
          promptPreviousStatus = status;
      }

      if(promptCurrentStatusWire !=null){
            NotificationAuthStatus.Companion companion2 = NotificationAuthStatus.Companion;
            NotificationAuthStatus status = companion2.fromWireValue(promptCurrentStatusWire);
            promptCurrentStatus = status;
      }

      // True only when id, trigger and both statuses are all non-null.
      boolean isPromptBlank = promptTrigger != null && promptPreviousStatus != null && promptCurrentStatus != null && entryId != null;
      boolean promptNotNull = promptTrigger != null;
      boolean b = false;
      // Triggers that need a prompt are dropped when the prompt is missing
      if(promptNotNull && promptTrigger.getNeedsPrompt()){
          b = true;
      }

     if(b &&  prompt==null ) {
         return null;
     }

     // An incomplete entry gives null; the prompt itself stays optional unless the trigger needs
     // one.
     return !isPromptBlank ? null : new PendingOptOutEvent(entryId,promptTrigger,promptPreviousStatus,promptCurrentStatus,prompt);

  }

  public final String optField(JSONObject json, String key) {
      JSONObject entry = json;
      String promptFieldKey = key;

      // isNull is true for an absent key and for an explicit JSON null; any other value goes
      // through optString, so a number such as 5 comes back as "5".
      return entry.isNull(promptFieldKey) ? null : entry.optString(promptFieldKey);
  }

  // Rethrows a checked exception without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
