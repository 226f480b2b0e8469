/*
 * Hands EnumConverter the Tone rawValue getter and every Tone value.
 */
package com.peltador.android.home.domain.data.database

import type.Tone

import com.peltador.android.utils.EnumConverter

class ToneConverter : EnumConverter<Tone>(Tone::rawValue, Tone.values())
