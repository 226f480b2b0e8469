/*
 * Raises GeneralSecurityException as an unchecked throw: the generic cast in sneakyThrow is
 * erased, so the compiler sees no checked exception.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityExceptions2
{
	// Throws the checked exception without declaring it.
	public static void throwSecurityException(String message, Throwable cause)
	{
		try
		{
			throw new GeneralSecurityException(message, cause);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
		throws
		T
	{
		// This never returns normally. The RuntimeException return type only lets callers write
		// throw at the call site.
		throw (T) thrown;
	}
}
