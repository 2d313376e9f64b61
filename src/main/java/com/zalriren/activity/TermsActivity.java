/*
 * Shows the terms text passed in the "terms" extra as scrollable HTML, with button labels in the
 * language chosen by MyApp.language_pos. Agreeing, by the agree button or by a center press while
 * none of the four buttons has focus, records acceptance in SharedPreferenceHelper, opens
 * MainActivity and finishes. Disagreeing shows an exit overlay whose yes button ends the process
 * and whose no button hides it again.
 */
package com.zalriren.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.gson.Gson;
import com.zalriren.MainActivity;
import com.zalriren.R;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.WordModels;

import org.json.JSONException;
import org.json.JSONObject;

public class TermsActivity extends AppCompatActivity {
    /**
     * yes and no belong to the exit overlay that the disagree button shows.
     */
    AppCompatButton disagree_btn, agree_btn,
            yes,
            no;
    ImageView exit_background;
    TextView contact_value;
    LinearLayout exit_dlg_lyt;
    SharedPreferenceHelper sharedPreferenceHelper;
    TextView terms_title;
    AppInfoModel appInfoModel;
    WordModels wordModels;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        try {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {

                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        // A center press counts as agreeing only when focus is elsewhere, such as
                        // on the scrolling terms text; when a button has focus, the press is left
                        // to that button's own click.
                        if (!(disagree_btn.hasFocus()) && !agree_btn.hasFocus() && !yes.hasFocus() && !no.hasFocus()) {
                            sharedPreferenceHelper.setSharedPreferenceTerms(true);
                            Intent intent = new Intent(TermsActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception is only logged, and the event is still handed to super below.
            e.printStackTrace();
        }
        // Passing every event on keeps normal focus movement and button clicks working.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_activity);

        Intent intent = getIntent();
        String terms = intent.getStringExtra("terms");
        sharedPreferenceHelper = new SharedPreferenceHelper(this);

        agree_btn = findViewById(R.id.agree_btn);
        disagree_btn = findViewById(R.id.disagree_btn);
        exit_background = findViewById(R.id.exit_background);
        exit_dlg_lyt = findViewById(R.id.exit_dlg_lyt);
        yes = findViewById(R.id.yes_btn);
        no = findViewById(R.id.no_btn);
        contact_value = findViewById(R.id.terms_description);
        terms_title = findViewById(R.id.terms_title);

        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        // The app-info JSON stored under "name" holds the words; appInfoModel is set only when it
        // parses, and without it the screen closes.
        String jsonDataFromSharedPreferences = sharedPreferences.getString("name", "");

        ImageView logo = findViewById(R.id.logo);
        try {
            // The stored text is parsed as JSON first, then serialised again for Gson to map onto
            // AppInfoModel.
            JSONObject jsonData = new JSONObject(jsonDataFromSharedPreferences);
            Gson gson = new Gson();
            appInfoModel = gson.fromJson(jsonData.toString(), AppInfoModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (appInfoModel == null) {
            finish();
            return;
        }

        // language_pos indexes the language list, and the word set found there supplies the agree,
        // disagree and title labels.
        wordModels = appInfoModel.getLanguageModels().get(MyApp.language_pos).getWordModel();
        agree_btn.setText(wordModels.getAgree());
        disagree_btn.setText(wordModels.getDisagree());
        terms_title.setText(wordModels.getTerms_Conditions());

        contact_value.setText(Html.fromHtml(terms));
        // ScrollingMovementMethod together with requestFocus lets key presses scroll the terms
        // before a button is chosen.
        contact_value.setMovementMethod(new ScrollingMovementMethod());
        contact_value.requestFocus();
        agree_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acceptance is stored before MainActivity starts.
                sharedPreferenceHelper.setSharedPreferenceTerms(true);
                Intent intent = new Intent(TermsActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        disagree_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exit_background.setVisibility(View.VISIBLE);
                exit_dlg_lyt.setVisibility(View.VISIBLE);
                // Focus moves to yes so that D-pad navigation lands inside the overlay.
                yes.requestFocus();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // finishAffinity also closes the activities below this one in the task, and
                // System.exit(0) then ends the process.
                finishAffinity();
                System.exit(0);

            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exit_background.setVisibility(View.GONE);
                exit_dlg_lyt.setVisibility(View.GONE);
                // Focus returns to agree once the overlay is hidden.
                agree_btn.requestFocus();
            }
        });

    }

}
