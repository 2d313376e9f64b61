/*
 * Shows the splash layout full screen with the screen kept on, then opens MainActivity after a
 * two-second delay and finishes. Below Android 11 the launch waits on the storage write permission
 * check and its result callback; from Android 11 on, each resume posts the launch directly. The
 * launchPosted flag, set when a launch is posted, stops the permission check from running again
 * afterwards.
 */
package com.zalriren.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalriren.MainActivity;
import com.zalriren.R;
import com.zalriren.apps.LoadingEpg;

public class SplashActivity extends LoadingEpg {
    /**
     * Delay in milliseconds between posting the launch and opening MainActivity.
     */
    private final int SPLASH_DISPLAY_LENGTH = 2000;
    VideoView videoHolder;
    /**
     * Request code matched in onRequestPermissionsResult to recognise the answer to this request.
     */
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 100;
    private boolean launchPosted;

    /**
     * When the permission is already granted, this leads straight to the launch; otherwise the
     * system dialog is shown and the flow continues in onRequestPermissionsResult.
     */
    private void checkStoragePermissions() {
        if (launchPosted) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE_PERMISSION);
        } else {
            startActivity();
        }
    }

    private void startActivity() {
        /* Open MainActivity once the splash delay has passed. */
        launchPosted = true;
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the launch runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(mainIntent);
                // finish removes the splash, so pressing back from MainActivity does not return
                // here.
                finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        videoHolder = findViewById(R.id.videoholder);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("TAG", "onRequestPermissionsResult: " + requestCode);

        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            // On Android 11 and above the launch follows only when all-files access is held;
            // otherwise nothing happens here.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    startActivity();
                }
            } else {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity();
                } else {
                    // A denial asks again at once, unless the user chose not to be asked
                    // again; then startup continues without the permission.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE_PERMISSION);
                    } else {
                        startActivity();
                    }
                    // The toast shows on every denial, whether the request is repeated or startup
                    // goes on.
                    Toast.makeText(this, "Storage permission is required to save files", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. On Android 11 and above each call posts another delayed launch,
        // and both branches launch regardless of access.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                startActivity();
            } else {
                startActivity();
            }
        } else {
            checkStoragePermissions();
        }
    }
}
