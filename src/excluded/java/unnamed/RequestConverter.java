/*
 * Converts a Request2 into a Response3, as a kind of ie8.
 */
package unnamed;

public interface RequestConverter extends ie8 {
   Response3 convert(Request2 request);
}
