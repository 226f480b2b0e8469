/*
 * Declares ArModule as a class with no members or state.
 */
package com.peltador.android.ar

class ArModule
