/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex digits.
 */
package com.peltador.android.utils

import java.math.BigInteger
import java.security.MessageDigest

fun md5Hex(input: String): String {
    return MessageDigest
            .getInstance("MD5")
            .digest(input.toByteArray())
            .let {
                // Signum 1 keeps the value non-negative; toString drops leading zeros, which
                // padStart restores.
                BigInteger(1, it).toString(16)
            }
            .padStart(32, '0')
}
