/*
 * Key listener shared by two dialog fragments: kind 0 hands key events to
 * ShowMovieInfoDlgFragment's static handler, and any other value hands them to
 * ShowEpisodesDlgFragment's.
 */
package com.zalriren.activity.movie;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import com.zalriren.activity.series.ShowEpisodesDlgFragment;

public final class MovieInfoKeyListener implements DialogInterface.OnKeyListener {
    public final DialogFragment fragment;
    public final int kind;

    public MovieInfoKeyListener(DialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int i = this.kind;
        // The handler's boolean is returned as is; true tells the dialog that the key was
        // consumed.
        if (i != 0) {
            return ShowEpisodesDlgFragment.onDialogKey((ShowEpisodesDlgFragment)this.fragment, dialog, keyCode, event);
        }
        return ShowMovieInfoDlgFragment.onDialogKey((ShowMovieInfoDlgFragment)this.fragment, dialog, keyCode, event);
    }
}
