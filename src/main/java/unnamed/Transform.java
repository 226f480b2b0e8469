package unnamed;

/**
 * Single-method contract mapping one object to another through apply.
 */
public interface Transform {

    Object apply(Object input);
}
