/*
 * Marker subtype of BaseListener that adds no methods of its own.
 */
package unnamed;

public interface ExtendedListener extends BaseListener {

}
