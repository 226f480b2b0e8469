/*
 * Factory whose zzb returns a new x1t from create on every call.
 */
package unnamed;

public final class DefaultFactory implements day {

    public static x1t create() {
        return new x1t();
    }

    @Override
    public final Object zzb() {
        return create();
    }
}
