package com.peltador.android.home.domain.styled.divider

/**
 * A card as the divider rules see it: its id (the card's duration, which the rules compare as its
 * identity) and whether it is shown.
 */
data class HomeCard(val duration: Long, val isVisible: Boolean)
