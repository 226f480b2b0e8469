/*
 * Gets the outage component provider attached to this Activity through ComponentLookup.
 */
package com.peltador.android.gcpoutage

import android.app.Activity
import unnamed.ComponentLookup

fun Activity.gcpOutageActivityComponent() =
    ComponentLookup.getComponent(this, GcpOutageComponentProvider::class.java)
