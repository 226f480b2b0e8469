/*
 * Wraps the Application so it can be passed as a single value, as createComponent's appProvider.
 */
package com.peltador.android.subauth.injection

import android.app.Application

class ApplicationHolder(val application: Application)
