package com.zalriren.activity.series;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

/** The player's episode list as a dialog fragment; BACK closes it. */
public class ShowEpisodesDlgFragment extends DialogFragment {
    /** Static entry point, so MovieInfoKeyListener can reach the key handling. */
    public static boolean onDialogKey(ShowEpisodesDlgFragment fragment, DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.dismiss();
            return true;
        }
        return false;
    }
}
