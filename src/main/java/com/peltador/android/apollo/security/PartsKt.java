/*
 * Holds one shared Parts instance built from six fixed strings.
 */
package com.peltador.android.apollo.security;

public final class PartsKt {
   public static final Parts androidParts = new Parts("3dfi600q", "ibq9t4h9", "njfo3uk8", "59cqe8hc", "p54dtiaq", "jtfc71pq");
}
