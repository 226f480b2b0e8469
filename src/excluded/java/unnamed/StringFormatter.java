/*
 * Turns one argument into a String according to a FormatSpec.
 */
package unnamed;

public interface StringFormatter
{

	String format(FormatSpec spec, Object arg);

}
