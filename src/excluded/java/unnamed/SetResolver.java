/*
 * Picks the module's first-or-default sink from the given set and returns it after passing it
 * through NullChecks2.checkProvidesReturn.
 */
package unnamed;

import dagger.internal.Factory;
import java.util.Set;

public abstract class SetResolver implements Factory{

   public static EventSink resolve(EventModule eventModule,Set eventSinks) {
      return (EventSink) NullChecks2.checkProvidesReturn(eventModule.provideFirstOrDefault(eventSinks));
   }
}
