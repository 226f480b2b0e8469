/*
 * Final class built from a ServiceProvider, with no other members.
 */
package unnamed;

public final class ServiceHolder {

    public ServiceHolder(ServiceProvider provider) {
    }
}
