/*
 * Marker interface that adds no members of its own to BaseListener.
 */
package unnamed;

public abstract interface AnalyticsListener
  extends BaseListener
{}
