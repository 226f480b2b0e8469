/*
 * Single-method callback that receives two strings, so it can be written as a lambda.
 */
package unnamed;

public interface StringPairConsumer {
    void accept(String first, String second);
}
