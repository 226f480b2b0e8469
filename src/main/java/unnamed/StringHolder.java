/*
 * Holds one String, set once in the constructor and never changed.
 */
package unnamed;

public final class StringHolder {

  public StringHolder(String value) {
    this.value= value;
  }

  public final String value;


  public final String getValue() {
    return this.value;
  }


}
