/*
 * Lets the activity component inject TextSizeActivity's fields.
 */
package com.peltador.android.textsize;

public interface TextSizeActivity_GeneratedInjector {
  void injectTextSizeActivity(TextSizeActivity textSizeActivity);
}
