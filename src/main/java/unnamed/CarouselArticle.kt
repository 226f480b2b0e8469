package unnamed

/** An item of a show's episode carousel in the recent catalog: an episode card. */
typealias CarouselArticle = ShowEpisode
