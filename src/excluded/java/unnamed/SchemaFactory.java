/*
 * Supplies two Transformer4 schemas created once at class load: a full one instantiated by
 * reflection from a class name, and a lite one that is a MessageBuilder8.
 */
package unnamed;

public abstract class SchemaFactory
{
	public static final Transformer4 FULL_SCHEMA = createFullSchema();
	public static final Transformer4 LITE_SCHEMA = new MessageBuilder8();

	public static Transformer4 getFullSchema()
	{
		return FULL_SCHEMA;
	}

	public static Transformer4 getLiteSchema()
	{
		return LITE_SCHEMA;
	}

	public static Transformer4 createFullSchema()
	{
		Transformer4 MyParser;
		Transformer4 result = null;
		// With the flag set, FULL_SCHEMA is null.
		if (SchemaFlags.fullSchemaDisabled)
		{
			return result;
		}
		try
		{
			// Any Exception from class lookup, constructor access, construction or the cast yields
			// null, so callers of getFullSchema must handle null.
			MyParser = (Transformer4) Class.forName("androidx.glance.appwidget.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			return result;
		}
		return MyParser;
	}
}
