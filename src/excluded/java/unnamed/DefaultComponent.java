/*
 * A final subclass of BaseComponent that adds no members and keeps its inherited behaviour
 * unchanged.
 */
package unnamed;

public final class DefaultComponent extends BaseComponent
{
}
