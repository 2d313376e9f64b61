/*
 * Shows a full-screen list of network troubleshooting steps. Every label comes from the app info
 * stored through SharedPreferenceHelper, using the language at MyApp.language_pos. Back closes the
 * screen.
 */
package com.zalriren.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalriren.R;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.WordModels;

public class ConnectionErrorActivity extends AppCompatActivity {
    SharedPreferenceHelper sharedPreferenceHelper;
    AppInfoModel appInfoModel;
    WordModels wordModels;
    TextView txt_step1,txt_step2,txt_step3,txt_step4,txt_unplug,txt_check_wifi,txt_contact,txt_still;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection_error);
        // The fullscreen flag is set on the window after the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        sharedPreferenceHelper = new SharedPreferenceHelper(this);
        // This uses the helper's stored AppInfoModel, not the raw JSON string that BuyProVersion
        // parses itself.
        appInfoModel = sharedPreferenceHelper.getSharedPreferenceAppInfo();
        // MyApp.language_pos must be a valid index into the stored language list before any label
        // can be set.
        wordModels = appInfoModel.getLanguageModels().get(MyApp.language_pos).getWordModel();

        txt_step1 = findViewById(R.id.txt_step1);
        txt_step2 = findViewById(R.id.txt_step2);
        txt_step3 = findViewById(R.id.txt_step3);
        txt_step4 = findViewById(R.id.txt_step4);
        // The t*_01 views take the unplug, Wi-Fi, contact and "still" texts, as set below.
        txt_unplug = findViewById(R.id.t0_01);
        txt_check_wifi = findViewById(R.id.t1_01);
        txt_contact = findViewById(R.id.t3_01);
        txt_still = findViewById(R.id.t4_01);

        txt_step1.setText(wordModels.getStep_1());
        txt_step2.setText(wordModels.getStep_2());
        txt_step3.setText(wordModels.getStep_3());
        txt_step4.setText(wordModels.getStep_4());
        txt_unplug.setText(wordModels.getUnplug());
        txt_check_wifi.setText(wordModels.getCheck_wifi());
        txt_contact.setText(wordModels.getContact());
        txt_still.setText(wordModels.getStill());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The key code is checked before the action. Back finishes only on ACTION_DOWN, and super
        // still receives every event.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN){
                    finish();
                }
                break;
        }
        return super.dispatchKeyEvent(event);
    }
}
