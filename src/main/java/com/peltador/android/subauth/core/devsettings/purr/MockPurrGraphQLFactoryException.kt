/*
 * A runtime exception that carries only a message and no cause.
 */
package com.peltador.android.subauth.core.devsettings.purr

class MockPurrGraphQLFactoryException(
    errorMessage: String
) : RuntimeException(errorMessage)
