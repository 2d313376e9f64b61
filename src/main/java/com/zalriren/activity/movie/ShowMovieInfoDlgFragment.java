package com.zalriren.activity.movie;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

/** The player's movie-info panel as a dialog fragment; BACK closes it. */
public class ShowMovieInfoDlgFragment extends DialogFragment {
    /** Static entry point, so MovieInfoKeyListener can reach the key handling. */
    public static boolean onDialogKey(ShowMovieInfoDlgFragment fragment, DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.dismiss();
            return true;
        }
        return false;
    }
}
