/*
 * Supplies a push registration id; get may throw IOException, and a null or empty result counts as
 * none.
 */
package com.peltador.android.push;

import java.io.IOException;

public interface RegistrationIdSupplier {
    String get() throws IOException;
}
