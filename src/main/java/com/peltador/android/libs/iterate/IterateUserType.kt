package com.peltador.android.libs.iterate

/**
 * The kind of user that survey traits describe: subscriber, registered (signed in without a
 * subscription) or anonymous.
 */
enum class IterateUserType {
    Sub,
    Regi,
    Anon,
    ;

    /** The user type as sent in the survey attributes. */
    val value: String
        get() = name
}
