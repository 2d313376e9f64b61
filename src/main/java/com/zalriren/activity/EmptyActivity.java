/*
 * Displays the text passed in the "msg" intent extra on a full-screen layout and closes on Back.
 */
package com.zalriren.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalriren.R;

public class EmptyActivity extends AppCompatActivity {


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The message arrives only through the intent extra, so the launching code decides what is
        // shown.
        String msg = getIntent().getStringExtra("msg");
        ((TextView) findViewById(R.id.msg)).setText(msg);

    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        this.getCurrentFocus();

        // Only ACTION_DOWN is handled, so one Back press calls finish once. The event is then
        // passed to super for default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN){
            switch(event.getKeyCode()){
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    break;
            }
        }

        return super.dispatchKeyEvent(event);
    }

}
