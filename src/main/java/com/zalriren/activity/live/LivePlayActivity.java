package com.zalriren.activity.live;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * A full-screen player of one live stream, the "url" extra. Nothing in the app starts it; its
 * listeners and runnables (LiveActivityClickListener, LiveActivityDialogListener,
 * LivePlayDialogClickListener, LivePlayRunnable, LiveTaskRunnable) reach it through the statics
 * below: a click pauses or resumes, a dialog's answer closes the dialog (a resume position also
 * seeks there), and the tasks hide or show the controls or close the screen.
 */
public class LivePlayActivity extends AppCompatActivity {
    SimpleExoPlayer player;
    PlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerView = new PlayerView(this);
        setContentView(playerView);
        playerView.setOnClickListener(new LiveActivityClickListener(this, 1));
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            player.prepare();
            player.setPlayWhenReady(true);
        }
        playerView.postDelayed(new LivePlayRunnable(this, 0), 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    public static void onViewClick(LivePlayActivity activity, View view) {
        activity.player.setPlayWhenReady(!activity.player.getPlayWhenReady());
        activity.runOnUiThread(new LiveTaskRunnable(0, new LivePlayActivity$1(activity)));
    }

    public static void onEpisodeYesClick(LivePlayActivity activity, Dialog dialog, long position) {
        dialog.dismiss();
        activity.player.seekTo(position);
    }

    public static void onFirstDialogClick(LivePlayActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onSecondDialogClick(LivePlayActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onThirdDialogClick(LivePlayActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onFourthDialogClick(LivePlayActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onDefaultDialogClick(LivePlayActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }

    public static void runFirstTask(LivePlayActivity activity) {
        activity.playerView.hideController();
    }

    public static void runSecondTask(LivePlayActivity activity) {
        activity.playerView.showController();
    }

    public static void runDefaultTask(LivePlayActivity activity) {
        activity.finish();
    }
}

/** The controls shown after a click, posted to the UI thread through LiveTaskRunnable kind 0. */
final class LivePlayActivity$1 {
    final LivePlayActivity activity;

    LivePlayActivity$1(LivePlayActivity activity) {
        this.activity = activity;
    }

    static void runPosted(LivePlayActivity$1 posted) {
        LivePlayActivity.runSecondTask(posted.activity);
    }
}
