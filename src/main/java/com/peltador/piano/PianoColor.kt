/*
 * Defines a palette of named colors, each holding a light-theme and a dark-theme value as a Long.
 * When only one value is given, darkHex falls back to lightHex.
 */
package com.peltador.piano


@Suppress("ktlint:standard:filename")
enum class PianoColor(val lightHex: Long, val darkHex: Long = lightHex) {
    /**
     * Some entries, such as this one and content_inverse_primary, hold the same two values with
     * light and dark swapped.
     */
    background_inverse_primary(4279374354, 4294967295),
    content_inverse_primary(4294967295, 4279374354),
    background_primary(4294967295, 4279374354),
    content_primary(4279374354, 4294967295),
    stroke_secondary(4287335307, 4287335307),
    stroke_quaternary(4292861919, 4282532418),
    content_secondary(4281742902, 4292861919),
    signal_breaking(4291822107, 4292955739),
    signal_positive(4280712240, 4284721241),
    /**
     * With only a light value given, darkHex equals lightHex here.
     */
    signal_highlight(4280709596),
    stroke_primary(4279374354, 4294967295),
    content_quintary(4287335307, 4287335307),
    background_inverse_secondary(4281742902, 4292861919),
    background_overlay(2484212242, 2499805183),
    background_tertiary(4292861919, 4281742902),
    background_secondary(4294506744, 4280163870),
    signal_negative(4289265937, 4293556608),
    signal_editorial(4281493649, 4286359496),
    static_gray_100(4278190080),
    static_white(4294967295),
    content_tertiary(4284111450, 4290493371),
    stroke_tertiary(4291282887, 4284111450),
    content_quaternary(4285690482, 4288914339),
    stroke_inverse_primary(4294967295, 4279374354),
    /**
     * The semicolon ends the entry list, and no members follow it.
     */
    ;
}
