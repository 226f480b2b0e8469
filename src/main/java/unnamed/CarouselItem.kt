package unnamed

/** A card of the Shows tab's don't-miss-it carousel: an episode card. */
typealias CarouselItem = ShowEpisode
