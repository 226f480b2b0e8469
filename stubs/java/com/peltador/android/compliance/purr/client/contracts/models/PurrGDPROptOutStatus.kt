// Stand-in for the sign-in/privacy SDK's GDPR opt-out status model (the SDK is not served by any
// registry). ALLOW_OPT_IN: the user is opted out and may opt in; ALLOW_OPT_OUT: the reverse.
package com.peltador.android.compliance.purr.client.contracts.models

enum class PurrGDPROptOutStatus {
    ALLOW_OPT_IN,
    ALLOW_OPT_OUT
}
