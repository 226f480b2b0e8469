/*
 * Provider that builds a set with SingletonSetFactory.singletonSet from the SessionEntry supplied
 * by provider and ProviderRegistry.current(), then passes it through
 * ProvidesNullChecks.checkNonNullProvision before returning it.
 */
package unnamed;

import java.util.Set;

public final class SetFactory implements InstanceFactory
{

	public static SetFactory create(
			SingletonSetFactory singletonSetI,
			SessionStore2 a, SessionStore2 b)
	{
		return new SetFactory(singletonSetI, a, b);
	}

	public SetFactory(SingletonSetFactory singletonSetFactory, SessionStore2 a, SessionStore2 b)
	{
		provider = a;
	}

	public final SessionStore2 provider;

	@Override
	public final Object get()
	{
		// provider is queried on each get, so no result is cached here.
		Set singletonSet = SingletonSetFactory
				.singletonSet((SessionEntry) provider.get(),
							   ProviderRegistry.current());
		ProvidesNullChecks.checkNonNullProvision(singletonSet);
		return  singletonSet;
	}
}
