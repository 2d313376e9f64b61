/*
 * Start screen that offers either a serial-number login or a choice between adding a portal and
 * adding a playlist, depending on MyApp.Login_authentication. On the login path, the login button
 * is enabled only while the serial field has text. A click stores the typed serial and password,
 * shows a progress bar and runs ApiCallTask, which fetches the serial's record in the background
 * and, on success, saves the MAC address, credentials and raw reply to shared preferences before
 * opening MainActivity. The portal and playlist buttons set the add-portal-first preference and
 * hand over to LoginActivity with an "activity" extra naming the choice.
 */
package com.zalriren.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalriren.MainActivity;
import com.zalriren.R;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.newloginauth.LoginAuthentication;
import com.zalriren.models.newloginauth.PortalList;
import com.zalriren.network.LoginApiClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPortalPlaylistActivity extends AppCompatActivity {
    private Button add_m3u_btn;
    private Button add_portal_btn;
    private LinearLayout btn_lyt;
    private Button login_btn;
    public ProgressBar login_progress;
    private ImageView logo_center;
    private EditText mac_edit_text;
    public String mac_text;
    private TextView mac_textview;
    public String password;
    private EditText passwiord_edit_text;
    private TextView password_text;
    public String serial;
    private EditText serial_edit_text;
    SharedPreferenceHelper sharedPreferenceHelper;

    private TextView text_center;
    String version_name;
    int Cversion_code;

    /**
     * Only the serial field decides. Blank or whitespace-only text disables the button and dims it
     * to half opacity, and any other text enables it at full opacity. The MAC and password
     * watchers also call this, so typing there re-checks the serial.
     */
    private void checkFields() {
        if (this.serial_edit_text.getText().toString().trim().isEmpty()) {
            this.login_btn.setEnabled(false);
            this.login_btn.setAlpha(0.5f);
            return;
        }
        this.login_btn.setEnabled(true);
        this.login_btn.setAlpha(1.0f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_add_portal_playlist);
        this.sharedPreferenceHelper = new SharedPreferenceHelper(this);
        this.add_portal_btn = findViewById(R.id.add_portal_btn);
        this.add_m3u_btn = findViewById(R.id.add_m3u_btn);
        this.logo_center = findViewById(R.id.logo_center);
        this.btn_lyt = findViewById(R.id.btn_lyt);
        this.login_progress = findViewById(R.id.login_progress);
        this.login_btn = findViewById(R.id.login_btn);
        this.mac_edit_text = findViewById(R.id.mac_edit_text);
        this.serial_edit_text = findViewById(R.id.serial_edit_text);
        this.passwiord_edit_text = findViewById(R.id.password_edit_text);
        this.password_text = findViewById(R.id.password_textview);
        this.mac_textview = findViewById(R.id.mac_textview);
        this.text_center = findViewById(R.id.text_center);
        // These rows stay hidden in both branches, so the login form shows only the serial field.
        this.mac_textview.setVisibility(View.GONE);
        this.mac_edit_text.setVisibility(View.GONE);
        this.password_text.setVisibility(View.GONE);
        this.passwiord_edit_text.setVisibility(View.GONE);

        this.add_portal_btn.setSelected(true);
        this.add_portal_btn.requestFocus();
        Cversion_code = getVersionCode(this);
        version_name = getVersionName(this);

        if (MyApp.Login_authentication) {
            this.btn_lyt.setVisibility(View.GONE);
            // Shared by the serial and password fields; it only re-evaluates the login button.
            TextWatcher textWatcher = new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                }

                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    checkFields();
                }
            };
            this.mac_edit_text.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                }

                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    checkFields();
                    // Reformat the input as a MAC address: lowercase, colon after every two characters
                    String replace = charSequence.toString().replace(":", "").toLowerCase();
                    StringBuilder sb = new StringBuilder();
                    for (int i4 = 0; i4 < replace.length(); i4++) {
                        sb.append(replace.charAt(i4));
                        // Adds a colon after each second character but never at the end. Example:
                        // "A1B2C3" becomes "a1b2c3", then "a1:" at index 1, "a1:b2:" at index 3,
                        // and index 5 is last, so the result is "a1:b2:c3".
                        if ((i4 + 1) % 2 == 0 && i4 < replace.length() - 1) {
                            sb.append(":");
                        }
                    }
                    // setText fires this watcher again. On that pass the text already matches, so
                    // this check stops a loop, and moving the selection keeps the cursor at the
                    // end after the rewrite.
                    if (!sb.toString().equals(charSequence.toString())) {
                        mac_edit_text.setText(sb.toString());
                        mac_edit_text.setSelection(sb.length());
                    }
                }
            });
            this.serial_edit_text.addTextChangedListener(textWatcher);
            this.passwiord_edit_text.addTextChangedListener(textWatcher);
            // The login listener is attached only in this branch; otherwise the button is hidden.
            this.login_btn.setOnClickListener(new AddPortalClickListener(this, 0));
        } else {
            this.logo_center.setVisibility(View.VISIBLE);
            this.text_center.setVisibility(View.VISIBLE);
            this.btn_lyt.setVisibility(View.VISIBLE);
            // Without the serial login, its field and button don't show.
            findViewById(R.id.serial_textview).setVisibility(View.GONE);
            this.serial_edit_text.setVisibility(View.GONE);
            this.login_btn.setVisibility(View.GONE);
        }
        // The portal and playlist buttons get listeners in both branches.
        this.add_portal_btn.setOnClickListener(new AddPortalClickListener(this, 1));
        this.add_m3u_btn.setOnClickListener(new AddPortalClickListener(this, 2));
        this.mac_edit_text.requestFocus();
    }

    /**
     * Static entry points that forward to the private click handlers.
     */
    static void onLoginClick(AddPortalPlaylistActivity activity, View view) {
        activity.onLoginClick(view);
    }

    static void onAddPortalClick(AddPortalPlaylistActivity activity, View view) {
        activity.onAddPortalClick(view);
    }

    static void onAddPlaylistClick(AddPortalPlaylistActivity activity, View view) {
        activity.onAddPlaylistClick(view);
    }

    /**
     * Reads both fields before the task starts, because onPostExecute saves these same values. The
     * progress bar stays visible until onPostExecute hides it.
     */
    private void onLoginClick(View view) {
        this.serial = this.serial_edit_text.getText().toString();
        this.password = this.passwiord_edit_text.getText().toString();
        this.login_progress.setVisibility(View.VISIBLE);
        new ApiCallTask().execute(new String[]{this.serial});
    }

    /**
     * Replaces this screen with LoginActivity, passing "AddPortalActivity" as the "activity"
     * extra; finish() drops this screen from the back stack.
     */
    private void onAddPortalClick(View view) {

        sharedPreferenceHelper.setSharedPreferenceAddPortalFirst(true);
        startActivity(new Intent(AddPortalPlaylistActivity.this, LoginActivity.class).putExtra("activity", "AddPortalActivity"));
        finish();
    }

    /**
     * Same hand-over as the portal button, but the extra is "AddPlaylistActivity".
     */
    private void onAddPlaylistClick(View view) {
        sharedPreferenceHelper.setSharedPreferenceAddPortalFirst(true);
        startActivity(new Intent(AddPortalPlaylistActivity.this, LoginActivity.class).putExtra("activity", "AddPlaylistActivity"));
        finish();
    }

    /**
     * doInBackground runs the HTTP request off the UI thread and passes the body, or null on any
     * failure, to onPostExecute on the UI thread.
     */
    public class ApiCallTask extends AsyncTask<String, Void, String> {
        private static final String API_KEY = "YOUR_API_KEY";

        @Override
        public String doInBackground(String... params) {
            // Writes the serial back onto the activity so onPostExecute can save it.
            String serial = params[0];
            AddPortalPlaylistActivity.this.serial = serial;
            StringBuilder sb = new StringBuilder();
            try {
                // The serial is URL-encoded as UTF-8 before it is appended, so "AB 12" is sent as
                // "AB+12".
                String url = MyApp.fetch_playlist_api_url + URLEncoder.encode(serial, "UTF-8");
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setRequestProperty("api-key", API_KEY);
                // Connecting and reading each give up after 5 seconds. A timeout, an unreachable
                // host or an error status that makes getInputStream throw ends in the catch below.
                httpURLConnection.setConnectTimeout(5000);
                httpURLConnection.setReadTimeout(5000);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                // Lines are joined without separators, which still leaves a single JSON document.
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
                bufferedReader.close();
            } catch (final Exception e) {
                Log.e("TAG", "doInBackground: " + e);
                // null tells onPostExecute the request failed.
                return null;
            }
            return sb.toString();
        }

        @Override
        public void onPostExecute(String response) {
            try {
                // A failed request gets the same credentials toast as a rejected serial.
                if (response == null) {
                    Toast.makeText(AddPortalPlaylistActivity.this, "Invalid Provider Credentials. Please contact to your service provider.", Toast.LENGTH_LONG).show();
                    login_progress.setVisibility(View.GONE);
                    Log.e("TAG", "onPostExecute: AI_RESPONSE FAILED -- " + response);
                    return;
                }
                JSONObject reply = new JSONObject(response);
                // A reply without "apiResult" shows its "message" text. If "message" is also
                // absent, the inner catch swallows the error and nothing is shown.
                if (!reply.has("apiResult")) {
                    try {
                        String string = reply.getString("message");
                        Toast.makeText(AddPortalPlaylistActivity.this, "" + string, Toast.LENGTH_SHORT).show();
                        login_progress.setVisibility(View.GONE);
                    } catch (final Exception e) {
                    }
                } else if (reply.getInt("apiResult") == 1) {
                    // apiResult 1 is the only success value; "data" must be an object or the outer
                    // catch takes over.
                    JSONObject data = reply.getJSONObject("data");
                    // Without "macAddress", MyApp.mac_address keeps its earlier value, and that
                    // value is saved below.
                    if (data.has("macAddress")) {
                        MyApp.mac_address = data.getString("macAddress").trim();
                    }
                    // The same MAC is stored under both the custom and the regular MAC preference.
                    sharedPreferenceHelper.setSharedPreferenceCustomeMacAddress(MyApp.mac_address);

                    sharedPreferenceHelper.setSharedPreferenceSerialnumber(serial);
                    sharedPreferenceHelper.setSharedPreferencePassword(password);
                    sharedPreferenceHelper.setSharedPreferenceMacAddress(MyApp.mac_address);
                    sharedPreferenceHelper.setSharedPreferenceLoginAuthFirst(true);
                    // Stores the whole raw reply under "name" in the "MySharedPrefLogin" file;
                    // commit() writes synchronously before the next screen starts.
                    SharedPreferences.Editor edit = AddPortalPlaylistActivity.this.getSharedPreferences("MySharedPrefLogin", 0).edit();
                    edit.putString("name", response);
                    edit.commit();
                    login_progress.setVisibility(View.GONE);

                    // Opens MainActivity with "AddLoginActivity" as the extra and closes this
                    // screen.
                    startActivity(new Intent(AddPortalPlaylistActivity.this, MainActivity.class).putExtra("activity", "AddLoginActivity"));
                    finish();
                } else {
                    // Any other apiResult value counts as rejected credentials.
                    Toast.makeText(AddPortalPlaylistActivity.this, "Invalid Provider Credentials. Please contact to your service provider.", Toast.LENGTH_LONG).show();
                    login_progress.setVisibility(View.GONE);
                }
            } catch (final Exception e) {
                // Covers malformed JSON and a missing "data" object: the progress bar hides and
                // the error is logged, with no toast.
                login_progress.setVisibility(View.GONE);
                Log.e("TAG", "onPostExecute: " + e);
            }
        }
    }

    /**
     * Bytes use the platform default charset; with Base64.DEFAULT the output is line-wrapped and
     * ends with a newline.
     */
    public static String convertToBase64(String input) {
        return Base64.encodeToString(input.getBytes(), Base64.DEFAULT);
    }

    /**
     * Asynchronous Retrofit request that sends the API key, MAC, serial and password. A successful
     * status sets the login flag, stores the body's toString() under "name" and opens
     * LoginActivity; other statuses and network failures are only logged.
     */
    private void getPortalList(String mac, String sn, String pass) {
        LoginAuthentication api_inter = LoginApiClient.getClient().create(LoginAuthentication.class);
        Call<PortalList> call = api_inter.getPortalListData(MyApp.server_login_api_key, mac, sn, pass);
        call.enqueue(new Callback<PortalList>() {
            @Override
            public void onResponse(Call<PortalList> call, Response<PortalList> response) {
                if (response.isSuccessful()) {
                    sharedPreferenceHelper.setSharedPreferenceLoginAuthFirst(true);
                    SharedPreferences.Editor edit = AddPortalPlaylistActivity.this.getSharedPreferences("MySharedPrefLogin", 0).edit();
                    edit.putString("name", response.body().toString());
                    edit.commit();
                    AddPortalPlaylistActivity.this.startActivity(new Intent(AddPortalPlaylistActivity.this, LoginActivity.class).putExtra("activity", "AddLoginActivity"));
                    AddPortalPlaylistActivity.this.finish();
                    return;
                }
                Log.e("TAG", "onResponse: response_not_success  " + response.code());
            }

            @Override
            public void onFailure(Call<PortalList> call, Throwable t) {
                Log.e("TAG", "onResponse: response failed -- " + t.getMessage());
            }
        });
    }

    /**
     * Looks up this app's own package info with no extra flags and returns its versionCode.
     */
    private int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionCode;
    }

    /**
     * Returns the app's version name, or an empty string when the package lookup fails.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

}
