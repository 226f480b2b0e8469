/*
 * Reports two separate boolean states, ready and closed, for an implementing object.
 */
package unnamed;

public interface FeatureFlags6 {
   boolean isReady();

   boolean isClosed();
}
