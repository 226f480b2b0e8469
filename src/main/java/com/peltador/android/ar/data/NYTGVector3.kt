/*
 * Holds three floats both as properties and as a map keyed "x", "y" and "z".
 */
package com.peltador.android.ar.data

class NYTGVector3(val x: Float, val y: Float, val z: Float) :
    HashMap<String, Float>(mapOf("x" to x, "y" to y, "z" to z))
