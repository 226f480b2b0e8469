/*
 * Listener that is called when web content starts and when it stops.
 */
package unnamed;

public interface LifecycleListener extends EventListener2 {
    public void handleStart(final StartedWebContent webContent);

    public void handleStop(final StoppedWebContent webContent);
}
