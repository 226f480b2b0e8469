/*
 * ValueSupplier that forwards get() to its delegate, which must actually be a SupplierImpl, or the
 * cast throws ClassCastException.
 */
package unnamed;

public final class DelegatingSupplier implements ValueSupplier {
	public final SessionStore2 delegate;

	public DelegatingSupplier(SessionStore2 delegate) {
		this.delegate = delegate;
	}

	public static DelegatingSupplier of(SessionStore2 delegate) {
		return new DelegatingSupplier(delegate);
	}

	@Override
	public final Object get() {
		return ((SupplierImpl) delegate).get();
	}
}
