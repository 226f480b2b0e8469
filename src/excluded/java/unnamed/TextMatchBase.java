/*
 * Adds no members or constructors of its own to its superclass.
 */
package unnamed;

public class TextMatchBase extends kotlin.text.d {

}
