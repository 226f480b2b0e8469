/*
 * Holds two Function1 values fixed at construction and returns them through getFirst and getSecond
 * without calling them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Holds two functions. */
public final class FunctionPair {

  public final Function1 first;
  public final Function1 second;

  public FunctionPair(Function1 firstPart, Function1 secondPart) {
    this.first = firstPart;
    this.second = secondPart;
  }

  public final Function1 getFirst() {
    return this.first;
  }

  public final Function1 getSecond() {
    return this.second;
  }
}
