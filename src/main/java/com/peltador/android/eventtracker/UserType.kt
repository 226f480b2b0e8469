package com.peltador.android.eventtracker

/** The kind of user events are tracked for, by subscription and registration. */
enum class UserType(val value: String) {
    ANONYMOUS("anonymous"),
    ANONYMOUS_SUB("anonymous_sub"),
    REGISTERED("registered"),
    SUBSCRIBER("subscriber"),
}
