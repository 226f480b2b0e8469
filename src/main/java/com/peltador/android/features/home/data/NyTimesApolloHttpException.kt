/*
 * An exception that keeps an integer code, readable as a property, beside its message.
 */
package com.peltador.android.features.home.data

class NyTimesApolloHttpException(val code: Int, message: String) : Exception(message)
