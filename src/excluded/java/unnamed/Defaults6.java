/*
 * Exposes one shared default implementation through the DEFAULT constant.
 */
package unnamed;

public interface Defaults6 {

	Defaults6 DEFAULT = StandardDefaults6.INSTANCE;
}
