/*
 * Declares one method through which an implementer supplies a directive name.
 */
package com.peltador.android.compliance.purr;

public interface PurrDirectiveNameSource {
  String getDirectiveName();
}
