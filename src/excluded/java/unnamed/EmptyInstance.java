/*
 * Holds one shared EmptyInstance, typed as InstanceMarker, in the static field instance.
 */
package unnamed;

public final class EmptyInstance implements InstanceMarker
{
	public static final InstanceMarker instance = new EmptyInstance();
}
