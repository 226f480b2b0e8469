/*
 * Holds one Gson instance, exposed as the public gson property.
 */
package com.peltador.android.hybrid.ad

import com.google.gson.Gson

class GsonWrapper constructor(val gson: Gson)
