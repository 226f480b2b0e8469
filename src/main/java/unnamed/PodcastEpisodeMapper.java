/*
 * Maps podcast query results to Episode models. mapAllEpisodes first builds the list of series
 * items with mapEpisodes, then turns each episode edge into an Episode through mapEpisode, handing
 * the same item list to every episode. mapEpisode takes the series title and first image rendition
 * from mapAudio, and gets the publish date from formatDate, which applies the injected formatter
 * to the UTC date.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.media.audio.podcast.Episode;
import com.peltador.android.media.audio.podcast.Source;
import com.peltador.android.utils.TimeDuration;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class PodcastEpisodeMapper {
    public final DateTimeFormatter formatter;

    public PodcastEpisodeMapper(final DateTimeFormatter formatter) {
        formatter.getClass();
        this.formatter = formatter;
    }

    public final List mapEpisodes(final PodcastQuery.Data data) {
        final PodcastQuery.Program program = data.getProgram();
        // A null program, series or items list yields an empty list rather than an error.
        if (program != null) {
            final PodcastQuery.Series series = program.getSeries();
            if (series != null) {
                final List items = series.getItems();
                if (items != null) {
                    final Iterable iterable = (Iterable) items;
                    final Collection collection = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                    for (final PodcastQuery.SeriesItem item : (Iterable<PodcastQuery.SeriesItem>) iterable) {
                        // Each item becomes a model through SeriesItems.toModel, in source order.
                        collection.add(SeriesItems.toModel(item));
                    }
                    final List n = CollectionsKt.toList(collection);
                    if (n != null) {
                        return n;
                    }
                }
            }
        }
        return CollectionsKt.emptyList();
    }

    public final Episode mapEpisode(final Episode2 episode2, final List list) {
        Episode2.PodcastSeries2 podcastSeries2;
        if (episode2 != null) {
            podcastSeries2 = episode2.getPodcastSeries();
        }
        else {
            podcastSeries2 = null;
        }
        // getClass() acts as a null check. A null episode, or an episode without a series, throws
        // NullPointerException here.
        podcastSeries2.getClass();
        final Pair mapAudio = this.mapAudio(podcastSeries2);
        final String s = (String) mapAudio.getFirst();
        final Source b = (Source) mapAudio.getSecond();
        final Episode2.HeadlineDefault headline = episode2.getHeadlineDefault();
        // The headline object must be non-null. The summary and file URL are passed through
        // exactly as the query returned them.
        headline.getClass();
        final String headline2 = headline.getHeadline();
        final String summary = episode2.getSummary();
        final String formatDate = this.formatDate(episode2.getFirstPublished());
        final String fileUrl = episode2.getFileUrl();
        final String b2 = b.getUrl();
        // The length is read as seconds, so a length of 1800 gives a 30-minute duration.
        final TimeDuration timeDuration = new TimeDuration(episode2.getLength(), TimeUnit.SECONDS);
        // The arguments are headline, summary, date, file URL, image rendition URL, series title,
        // duration and the shared item list, and this order must match Episode's constructor.
        return new Episode(headline2, summary, formatDate, fileUrl, b2, s, timeDuration, list);
    }

    /**
     * The element chosen by firstOrNull must be non-null, for both the crop and its rendition, or a
     * NullPointerException is thrown.
     */
    public final Pair mapAudio(final Episode2.PodcastSeries2 podcastSeries2) {
        final String title = podcastSeries2.getTitle();
        final Episode2.Image2 image = podcastSeries2.getImage();
        // The image must be non-null. The first crop and the first rendition of that crop are the
        // ones used.
        image.getClass();
        final Object crop = CollectionsKt.firstOrNull(image.getEpisodeCrop().getCrops());
        crop.getClass();
        final Object rendition = CollectionsKt.firstOrNull(((EpisodeCrop.Crop) crop).getRenditions());
        rendition.getClass();
        return TuplesKt.to(title, this.mapSource((EpisodeCrop.Rendition) rendition));
    }

    public final Source mapSource(final EpisodeCrop.Rendition rendition) {
        return new Source(rendition.getName(), rendition.getUrl());
    }

    public final String formatDate(final Instant instant) {
        String format;
        if (instant != null) {
            // The instant is read as a UTC date, so the result does not depend on the device time
            // zone. An instant late in the UTC day keeps that day, even in zones ahead of UTC.
            format = LocalDate.from(instant.atOffset(ZoneOffset.UTC)).format(this.formatter);
        }
        else {
            format = null;
        }
        return format;
    }

    public final List mapAllEpisodes(final PodcastQuery.Data data) {
        data.getClass();
        final List episodes = this.mapEpisodes(data);
        final PodcastQuery.Program program = data.getProgram();
        // Unlike mapEpisodes, this path requires the program, the series, the episode connection
        // and its edge list all to be non-null, and throws NullPointerException otherwise.
        program.getClass();
        final PodcastQuery.Series series = program.getSeries();
        series.getClass();
        final PodcastQuery.EpisodeConnection connection = series.getEpisodes();
        connection.getClass();
        final List edges = connection.getEdges();
        edges.getClass();
        final Iterable iterable = (Iterable) edges;
        final ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
        for (final PodcastQuery.EpisodeEdge edge : (Iterable<PodcastQuery.EpisodeEdge>) iterable) {
            PodcastQuery.EpisodeNode node;
            Episode2 episode2;
            // A null edge or node becomes a null episode, which mapEpisode rejects.
            if (edge != null && (node = edge.getNode()) != null) {
                episode2 = node.getEpisode();
            }
            else {
                episode2 = null;
            }
            list.add(this.mapEpisode(episode2, episodes));
        }
        return list;
    }
}
