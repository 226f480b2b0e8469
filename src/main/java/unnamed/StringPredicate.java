/*
 * Functional interface that tests one string name and returns true or false.
 */
package unnamed;

public interface StringPredicate {
  boolean test(String name);
}
