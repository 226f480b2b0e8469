/*
 * Returns the state flow exposed by the given BaseAction, unchanged.
 */
package unnamed;

public abstract class FlowUtilsKt {
   public static final StateFlow2 unwrap(BaseAction action) {
      return action.getStateFlow();
   }
}
