/*
 * Checked IOException subtype with no fields or constructors of its own, told apart only by its
 * type.
 */
package com.peltador.android.apollo;

import java.io.IOException;

public final class OldProgramException extends IOException {
}
