/*
 * Static holder for a shared lock object, a ContextStore and a context supplier built from
 * ContextSupplierSource.INSTANCE. isInitialized calls two fido helpers and then returns false in
 * every case.
 */
package unnamed;

public abstract class PhenotypeContext {

  // Always throws: no context is available here.
  public static PhenotypeContext requireContext() {
    com.google.android.gms.internal.fido.a.a();
    com.google.android.gms.internal.fido.a.b();
    com.google.android.gms.internal.fido.a.d();
    throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
  }

  public static boolean isInitialized() {
    com.google.android.gms.internal.fido.a.d();
    com.google.android.gms.internal.fido.a.c();
    return false;
  }

  public static final Object contextLock = new Object();

  public static final ContextStore contextStore = new ContextStore() ;
  public static final ContextSupplierHolder contextSupplier = (com.google.android.gms.internal.fido.b.a(ContextSupplierSource.INSTANCE));
}
