/*
 * Holds the fully qualified terms-of-sale view model class name as a string.
 */
package unnamed;

public abstract class TermsOfSaleClassNames2 {
  public static String CLASS_NAME = "com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel";
}
