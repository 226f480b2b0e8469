/*
 * Single-method contract that maps a content string to a result string.
 */
package unnamed;

public interface StringTransformer {
    String transform(String content);
}
