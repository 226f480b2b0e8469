/*
 * Abstract ProducerIndexQueue subclass whose constructor only forwards its int argument.
 */
package unnamed;

public abstract class IntArgBase extends ProducerIndexQueue {
    public IntArgBase(int version) {
        super(version);
    }
}
