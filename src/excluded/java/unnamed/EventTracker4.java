/*
 * Contract for an event tracker with lifecycle controls, a session, event flows and global
 * properties. A static helper fills in the default options argument of sendEvent.
 */
package unnamed;

import com.peltador.android.eventtracker.model.Session;

import java.util.Map;

import kotlinx.coroutines.flow.SharedFlow;

public interface EventTracker4 {

   // Applies only the default for the options argument when its bit is set in the mask.
   static void sendEventWithDefaults(EventTracker4 eventTracker, Et2Event analyticsEvent3, Map map, String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue, EventOptions eventOptions, int mask, Object superMarker) {
      if (superMarker == null) {
         // For example, mask 128 sends EventOptions.Default.INSTANCE and mask 0 sends the given
         // eventOptions; the five strings always pass through unchanged.
         eventTracker.sendEvent(analyticsEvent3, map, firstValue, secondValue, thirdValue, fourthValue, fifthValue, (mask & 128) != 0 ? EventOptions.Default.INSTANCE : eventOptions);
         return;
      }
      // A non-null superMarker marks a super call, which this helper rejects instead of sending
      // the event.
      DefaultArgumentErrors.superCallNotSupported("Super calls with default arguments not supported in this target, function: sendEvent");
   }

   EventFlow getEventFlow();

   Session getSession();

   SharedFlow getSharedFlow();

   void setGlobalProperties(Map map);

   void sendEvent(Et2Event analyticsEvent3, Map map, String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue, EventOptions eventOptions);

   void start();

   void stop();

   void flush();

   void resume();

   void pause();

   void close();
}
