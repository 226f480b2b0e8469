/*
 * Empty abstract base class; subclasses supply all state and behavior.
 */
package unnamed;

public abstract class BaseEvent {
}
