package com.peltador.android.media.data;

import com.google.gson.Gson;
import com.peltador.android.external.store3.base.impl.RealStore;
import com.peltador.android.external.store3.util.NoopPersister;
import com.peltador.android.media.data.models.Playlist;

import unnamed.GsonParsers;

/**
 * Store that maps Long playlist IDs to Playlist objects: PlaylistFetcher supplies the raw body, a
 * Gson parser for Playlist reads it, and NoopPersister.create() fills the persister slot.
 */
public class VideoPlaylistStore
  extends RealStore<Playlist, Long>
{
  public VideoPlaylistStore(PlaylistFetcher fetcher, Gson gson)
  {
    super(fetcher, NoopPersister.create(), GsonParsers.forType(gson, Playlist.class));
  }
}
