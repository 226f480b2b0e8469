/*
 * Contract for looking up a ServiceHandle2 by its class token.
 */
package unnamed;

public interface ServiceLocator2 {

  ServiceHandle2 getService(Class type);

}
