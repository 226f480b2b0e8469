package com.peltador.android.media.audio.podcast;

import com.apollographql.apollo.ApolloClient;

import unnamed.PodcastEpisodeMapper;

/**
 * A binding of the app's graph (createPodcastFetcher(): the GraphQL client, the fetcher's config and
 * the episode mapper, {@link PodcastEpisodeMapper}); no code uses any of its members.
 */
public final class PodcastFetcher {
    private final ApolloClient apolloClient;
    private final PodcastFetcherConfig config;
    private final PodcastEpisodeMapper episodeMapper;

    public PodcastFetcher(ApolloClient apolloClient, PodcastFetcherConfig config, PodcastEpisodeMapper episodeMapper) {
        this.apolloClient = apolloClient;
        this.config = config;
        this.episodeMapper = episodeMapper;
    }
}
