package com.zalriren.activity.series;

import androidx.appcompat.app.AppCompatActivity;

import com.zalriren.models.EpisodeModel;

/**
 * The episodes of a season as a grid (EpisodeGridAdapter); nothing in the app opens it yet. The
 * grid's callback (MovieModelInvoker, kind 1) hands it an episode, its position, and 0 for focus
 * or 1 for click; it keeps the episode last focused or clicked.
 */
public class EpisodeActivity extends AppCompatActivity {
    EpisodeModel episodeModel;
    int episodePos;

    public static Object handleEpisodeItem(EpisodeActivity activity, EpisodeModel model, Integer pos, Integer type) {
        activity.episodeModel = model;
        activity.episodePos = pos;
        return null;
    }
}
