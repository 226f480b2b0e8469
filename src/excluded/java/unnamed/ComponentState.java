/*
 * Holds an immutable snapshot of seven values read from a StateBuilder; toBuilder copies them into
 * a fresh builder so that a changed copy can be built. The marker array is never read.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ComponentState
{

    /**
     * Setter calls made on the builder after this point do not change these fields.
     */
    public ComponentState(StateBuilder builder, byte[] marker)
    {
        context = builder.getContext();
        owner = builder.getOwner();
        arguments = builder.getArguments();
        registry = builder.getRegistry();
        router = builder.getRouter();
        session = builder.getSession();
        flags = builder.getFlags();
    }


	/**
	 * Copies context, owner, arguments, registry, router, session and flags into a new builder.
	 */
	public final StateBuilder toBuilder()
	{
		final StateBuilder builder = new StateBuilder();
		builder.setContext(context);
		builder.setOwner(owner);
		builder.setArguments(arguments);
		builder.setRegistry(registry);
		builder.setRouter(router);
		builder.setSession(session);
		builder.setFlags(flags);
		return builder;
	}

	public final Config2 getOwner()
	{
		return owner;
	}


	public final ServiceRegistry getRegistry()
	{
		return registry;
	}

	public final Bundle getArguments()
	{
		return arguments;
	}

	public final TripleHolder getRouter()
	{
		return router;
	}

	/**
	 * The argument is ignored; the context captured at construction is returned.
	 */
	public final Context getContext(final Context context)
	{
		return this.context;
	}

	/**
	 * Without a stored session, each call creates a new SessionTag for fragment_tag and keeps none
	 * of them, so repeated calls return distinct objects.
	 */
	public final SessionTag getSession(final String fragment_tag)
	{
		if (session != null)
		{
			return session;
		}
		return new SessionTag(fragment_tag);
	}

	public final int getFlags()
	{
		return flags;
	}





    public final Context context;

    public final Config2 owner;

    public final Bundle arguments;

    public final ServiceRegistry registry;

    public final TripleHolder router;

    public final SessionTag session;

    public final int flags;

}
