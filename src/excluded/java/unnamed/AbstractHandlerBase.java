/*
 * Abstract subclass of DecorationBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractHandlerBase extends DecorationBase {
}
