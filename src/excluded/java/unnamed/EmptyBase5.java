/*
 * Abstract subclass of OveBase that declares no members of its own.
 */
package unnamed;

public abstract class EmptyBase5 extends OveBase {
}
