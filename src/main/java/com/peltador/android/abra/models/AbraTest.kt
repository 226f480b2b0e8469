package com.peltador.android.abra.models

/**
 * A test as the manager has allocated it: the test's name and the name of the variant the user is
 * in.
 */
data class AbraTest(
    val testName: String,
    val variant: String,
)
