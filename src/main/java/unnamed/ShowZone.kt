package unnamed

/** One zone of the Shows tab's recent catalog: a show's latest episode, or a carousel of its episodes. */
sealed interface ShowZone {
    data class Episode(val episode: ShowEpisode) : ShowZone

    data class Carousel(val carousel: ShowEpisodeCarousel) : ShowZone
}
