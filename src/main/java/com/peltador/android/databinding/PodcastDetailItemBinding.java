/*
 * Binds one podcast episode card, whose root is a CardView, to its audio control, date, title,
 * description and a scrim view over the description. inflate builds the card detached, attaches it
 * to a parent only on request, and passes it to bind. bind finds and casts all five children or
 * throws, and holders of the binding read the views through its public fields.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.peltador.android.R;
import com.peltador.android.media.audio.views.SfAudioControl;

import androidx.viewbinding.ViewBinding;

public final class PodcastDetailItemBinding implements ViewBinding {
    public final SfAudioControl episodeAudioControl;
    public final TextView episodeDate;
    public final TextView episodeDescription;
    /**
     * Kept as a plain View, so bind checks only that it exists.
     */
    public final View episodeDescriptionScrim;
    public final TextView episodeTitle;
    private final CardView rootView;

    private PodcastDetailItemBinding(CardView rootView, SfAudioControl episodeAudioControl, TextView episodeDate, TextView episodeDescription, View episodeDescriptionScrim, TextView episodeTitle) {
        this.rootView = rootView;
        this.episodeAudioControl = episodeAudioControl;
        this.episodeDate = episodeDate;
        this.episodeDescription = episodeDescription;
        this.episodeDescriptionScrim = episodeDescriptionScrim;
        this.episodeTitle = episodeTitle;
    }

    /**
     * Looks up the five children in order, from episode_audio_control to episode_title, and throws
     * a NullPointerException naming the first missing field. For example, when the audio control
     * exists but the date does not, the message is "Missing required view with ID: episodeDate".
     * The root is cast to CardView only once all five are found.
     */
    public static PodcastDetailItemBinding bind(View view) {
        String missingId;
        SfAudioControl episodeAudioControl = (SfAudioControl) view.findViewById(R.id.episode_audio_control);
        if (episodeAudioControl != null) {
            TextView episodeDate = (TextView) view.findViewById(R.id.episode_date);
            if (episodeDate != null) {
                TextView episodeDescription = (TextView) view.findViewById(R.id.episode_description);
                if (episodeDescription != null) {
                    View episodeDescriptionScrim = view.findViewById(R.id.episode_description_scrim);
                    if (episodeDescriptionScrim != null) {
                        TextView episodeTitle = (TextView) view.findViewById(R.id.episode_title);
                        if (episodeTitle != null) {
                            return new PodcastDetailItemBinding((CardView) view, episodeAudioControl, episodeDate, episodeDescription, episodeDescriptionScrim, episodeTitle);
                        }
                        missingId = "episodeTitle";
                    } else {
                        missingId = "episodeDescriptionScrim";
                    }
                } else {
                    missingId = "episodeDescription";
                }
            } else {
                missingId = "episodeDate";
            }
        } else {
            missingId = "episodeAudioControl";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, using the parent only for layout parameters, and attaches with addView
     * only when z is true. If z is true, the parent must not be null.
     */
    public static PodcastDetailItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.podcast_detail_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static PodcastDetailItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
