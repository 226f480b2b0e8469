// Stand-in for the sign-in SDK's stored registration record (the SDK is not served by any registry).
// The app only passes it on to listeners.
package com.peltador.android.subauth.core.database.userdata.regi

class RegiData
