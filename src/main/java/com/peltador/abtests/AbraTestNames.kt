/*
 * Prepends the fixed "abraV12_" prefix, so "paywall" becomes "abraV12_paywall".
 */
package com.peltador.abtests

internal fun withAbraPrefix(testName: String) = "abraV12_$testName"
