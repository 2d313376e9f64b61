package com.zalriren;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown when the device has no network at start: retry starts the app again, settings opens the
 * network settings, exit closes.
 */
public class NointernetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nointernet);
        Button retry_btn = findViewById(R.id.retry_btn);
        Button setting_btn = findViewById(R.id.setting_btn);
        Button exit_btn = findViewById(R.id.exit_btn);
        retry_btn.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
        setting_btn.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)));
        exit_btn.setOnClickListener(v -> finishAffinity());
        retry_btn.requestFocus();
    }
}
