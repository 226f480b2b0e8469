/*
 * Throws NullPointerException for an entry whose value is null. For example, key k gives the
 * message "null value in entry: k=null".
 */
package unnamed;

public final class NullValues {

	public static void throwNullValueInEntry(Object obj) {
		throw new NullPointerException("null value in entry: " + obj.toString() + "=null");
	}
}
