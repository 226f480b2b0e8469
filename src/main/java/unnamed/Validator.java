/*
 * validate throws NullPointerException for null and accepts anything else; DefaultValidator is a
 * shared instance with the same behavior.
 */
package unnamed;

public abstract class Validator {

    public void validate(Object obj) {
        obj.getClass();
    }

    public static final class DefaultValidator extends Validator {

        public static final DefaultValidator INSTANCE = new DefaultValidator();
    }
}
