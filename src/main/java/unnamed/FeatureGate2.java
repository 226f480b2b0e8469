/*
 * Declares two boolean queries, isEnabled and isReady, for implementers to answer.
 */
package unnamed;

public interface FeatureGate2 {

   boolean isEnabled();

   boolean isReady();
}
