package unnamed

/** The pinned (editorial importance) episode at the top of the Shows tab: an episode card. */
typealias PinnedShow = ShowEpisode
