/*
 * Package-private supplier whose single method returns an Object.
 */
package unnamed;

interface ValueSupplier {
    Object zza();
}
