/*
 * Holds one mutable static string: the fully qualified TermsOfSaleViewModel class name.
 */
package unnamed;

public abstract class TermsOfSaleClassNames {
    public static String termsOfSaleViewModelClassName = "com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel";
}
