/*
 * A reflective task that samples a timestamp once, at construction. On execute it passes the
 * timestamp to the superclass's reflected method and stores the Long result in the builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class TimeSampleTask
		extends ReflectiveTask
{
	public final TimestampProvider provider;
	public long timestamp;

	public TimeSampleTask(TaskHost taskHost, String jobClass, String jobMethod, TaskParams taskParams, int i, int i2, TimestampProvider provider)
	{
		super(taskHost, "mkunJHFc5vhTAVOcsaNSYx7OvFB6slgbORGrA/joIDO0IYq5rQvDcAbp2AI6CPUh", "k8GEQUoJxJPI/0jAlfeUix8QD7WaaXAfMcSQAzrpgrU=", taskParams, i, 53);
		this.provider = provider;
		if (provider != null)
		{
			// Without a provider, timestamp stays 0 and execute does nothing.
			timestamp = provider.getTimestamp();
		}
	}

	@Override
	public final void execute()
			throws IllegalAccessException, InvocationTargetException
	{
		if (provider != null)
		{
			// invoke with a null receiver needs a static method; the return value is cast to Long.
			builder.setValue((Long) method.invoke(null, timestamp));
		}
	}
}
