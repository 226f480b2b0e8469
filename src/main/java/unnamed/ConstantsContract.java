package unnamed;

/**
 * The type of the constant holders that implement it; it declares nothing itself.
 */
public interface ConstantsContract {
}
