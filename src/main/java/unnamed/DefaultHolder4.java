/*
 * Stateless singleton whose only member is its shared instance.
 */
package unnamed;

public final class DefaultHolder4 {

    public static final DefaultHolder4 INSTANCE = new DefaultHolder4();
}
