/*
 * Builder that takes a RemoteCallback before build yields a SignalProvider.
 */
package unnamed;

public interface ComponentBuilder {

  ComponentBuilder withParams(RemoteCallback paramBundle);

  SignalProvider build();
}
