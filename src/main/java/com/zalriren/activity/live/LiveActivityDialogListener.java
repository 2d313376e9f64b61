/*
 * Serves as both the package dialog's item listener and the episode dialog's confirm listener for
 * one activity. Item clicks go to LiveActivity, and yes clicks go to LivePlayActivity.
 */
package com.zalriren.activity.live;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.zalriren.dialog.OSDDlg;
import com.zalriren.dialog.PackageDlg;

public final class LiveActivityDialogListener implements PackageDlg.DialogPackageListener, OSDDlg.EpisodeDlgListener {
    public final AppCompatActivity activity;

    public LiveActivityDialogListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnItemClick(Dialog dialog, int position) {
        // This cast needs a LiveActivity, so a listener built around any other activity fails on
        // item clicks.
        LiveActivity.onPackageItemClick((LiveActivity)this.activity, dialog, position);
    }

    @Override
    public void OnYesClick(Dialog dialog, long value) {
        // The dialog's long value is passed on unchanged, and this cast needs a LivePlayActivity.
        LivePlayActivity.onEpisodeYesClick((LivePlayActivity)this.activity, dialog, value);
    }
}
