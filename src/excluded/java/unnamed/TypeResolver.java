/*
 * Interface with two Class-returning methods and resolve, which turns a ResolverInput into an
 * object.
 */
package unnamed;

public interface TypeResolver {
    Class zza();

    Class zzb();

    Object resolve(ResolverInput input);
}
