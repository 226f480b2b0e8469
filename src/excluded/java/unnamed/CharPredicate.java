/*
 * Tests single characters; forChar builds a predicate for one given character.
 */
package unnamed;

public abstract class CharPredicate {
  public static CharPredicate forChar(char c) {
    return new SingleCharPredicate(c);
  }

  public abstract boolean matches(char c);
}
