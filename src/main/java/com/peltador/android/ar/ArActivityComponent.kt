/*
 * Declares ArActivityComponent as an interface with no members.
 */
package com.peltador.android.ar

interface ArActivityComponent
