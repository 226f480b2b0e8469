/*
 * Declares a public class with no members of its own.
 */
package com.peltador.text.size;

public class TextSizeHelper {
}
