/*
 * Names where an error is shown: a dialog, inline on one field, or a snackbar.
 */
package com.peltador.subauth.ui.login.helpers

enum class ErrorDisplayType {
    Dialog,
    EmailInline,
    PasswordInline,
    Snackbar
}
