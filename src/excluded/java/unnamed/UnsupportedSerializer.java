/*
 * TypeSerializer whose read and write both raise NullPointerException through throw null.
 */
package unnamed;

public final class UnsupportedSerializer extends TypeSerializer
{
	// Both directions always fail.
	@Override
	public final Object read(SerialReader reader)
	{
		throw null;
	}

	@Override
	public final void write(SerialWriter writer, Object o)
	{
		throw null;
	}
}
