/*
 * Stores an incoming NPA decision and its time in SignalStorage, gated by two config flags.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

public final class NpaDecisionApplier {
   public final SignalStorage npaController;

   public NpaDecisionApplier(Clock clock, SignalStorage npaController, NpaPreferences gam) {
      this.npaController = npaController;
   }

   public final void applyDecision(int decision, long decisionTimeMs) {
      FlagKey NPA_IGNORE_FLAG = AdConfig.NPA_IGNORE_FLAG;
      // A true ignore flag makes the call do nothing.
      if( !(boolean)ConfigProvider2.getInstance().getValue( NPA_IGNORE_FLAG ) ){
      	SignalStorage storage = this.npaController;
      	long lastNpaTime = storage.getLastNpaTime();
      	
      	// Older decisions are dropped with a warning: stored time 1000 and decision time 900 give
      	// -100.
      	if( decisionTimeMs - lastNpaTime < 0L ){
      	   ErrorLogger2.warn("Receiving npa decision in the past, ignoring.");
      	} else {
      	   FlagKey NPA_CLEAR_FLAG = AdConfig.NPA_CLEAR_FLAG;
      	   
      	   // A false clear flag stores -1 instead of the decision; the time is updated either way.
      	   if( !(boolean)ConfigProvider2.getInstance().getValue( NPA_CLEAR_FLAG ) ) {
      	      storage.setDecision(-1);
      	      storage.setTime(decisionTimeMs);
      	   } else {
      	      storage.setDecision(decision);
      	      storage.setTime(decisionTimeMs);
      	   }
      	}
      }

   }
}
