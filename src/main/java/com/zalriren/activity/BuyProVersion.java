/*
 * Shows the upgrade screen for this device: the device ID (MAC), a QR code image fetched from the
 * server for that ID, and localized labels and messages taken from the app info JSON cached under
 * key "name" in "MySharedPref". The cached expiry date and "Pro Version" text decide which buttons
 * are shown. View visibility is the state that both the click listeners and dispatchKeyEvent check
 * before acting. A reload calls iptv_api.php through updateAsyncTask, which stores the new JSON
 * under the same key and restarts MainActivity. Each remote colour key repeats one of the
 * on-screen actions.
 */
package com.zalriren.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.zalriren.MainActivity;
import com.zalriren.R;
import com.zalriren.apps.Constants;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.WordModels;
import com.squareup.picasso.Picasso;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyProVersion extends AppCompatActivity {

    TextView reload_portal;

    TextView text_device_value;
    TextView text_portal_name;
    TextView text_phone;
    TextView text_portal;
    TextView text_playlist_code;
    TextView activation_txt;

    TextView activation_txt_value;
    int Cversion_code;
    String version_name;
    LoginActivity loginActivity;

    SharedPreferenceHelper sharedPreferenceHelper;

    List<ConnectionSpec> tlsSpecs = Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS);
    TextView text_device;

    TextView demo_portal;
    WordModels wordModels;
    TextView text_customer;
    AppInfoModel appInfoModel;
    TextView text_customer_msg;
    LinearLayout msg_server_lyt;

    TextView back_portal;
    TextClock time_label;
    ImageView imageview_qrcode;
    TextView title_main;
    TextView ok_portal;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact value "Large screen" selects the main layout; any other value gets the
        // "_ex" layout.
        if (MyApp.Screen_resolution.equals("Large screen")){
            setContentView(R.layout.activity_buy_pro_version);
        }
        else {
            setContentView(R.layout.activity_buy_pro_version_ex);
        }
        sharedPreferenceHelper = new SharedPreferenceHelper(this);

        // This is the raw JSON that updateAsyncTask writes after a reload. It goes through
        // JSONObject and then Gson, so a string that is not valid JSON only prints the exception.
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        String my_name = sharedPreferences.getString("name", "");
        try {
            JSONObject json = new JSONObject(my_name);
            appInfoModel = new Gson().fromJson(json.toString(), AppInfoModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Labels come from the language list at MyApp.language_pos. When there is no local data,
        // every label-filling step is skipped and the layout's default text stays.
        if (!MyApp.noLocalData) {
            wordModels = appInfoModel.getLanguageModels().get(MyApp.language_pos).getWordModel();

        }
        // ChangeTheme reads the theme URL through sharedPreferenceHelper, so it has to run after
        // the helper is created above.
        ChangeTheme();
        Cversion_code = getVersionCode(this);
        version_name = getVersionName(this);
        time_label = findViewById(R.id.text_time);
        text_phone = findViewById(R.id.text_phone);
        text_portal = findViewById(R.id.text_portal);
        text_portal_name = findViewById(R.id.text_portal_name);
        text_device = findViewById(R.id.text_device);
        text_device_value = findViewById(R.id.text_device_value);
        activation_txt = findViewById(R.id.activation_txt);
        activation_txt_value = findViewById(R.id.activation_txt_value);
        text_customer = findViewById(R.id.text_customer);
        text_customer_msg = findViewById(R.id.text_customer_msg);
        imageview_qrcode = findViewById(R.id.imageview_qrcode);
        text_playlist_code = findViewById(R.id.text_paragraph);
        demo_portal = findViewById(R.id.demo_portal);
        title_main = findViewById(R.id.title_main);
        msg_server_lyt = findViewById(R.id.msg_server_lyt);
        reload_portal = findViewById(R.id.allow_01);
        back_portal = findViewById(R.id.liv3_01);
        ok_portal = findViewById(R.id.rtv3_01);
        if (!MyApp.noLocalData) {

            reload_portal.setText(wordModels.getReload_Portal());
            back_portal.setText(wordModels.getBack());
            ok_portal.setText(wordModels.getOk());

            text_phone.setText(wordModels.getRegister_With_Mobile_Phone());
            text_device.setText(wordModels.getDevice_ID());
            activation_txt.setText(wordModels.getActivation_Code());
            text_customer.setText(wordModels.getCustomer_Support());
            activation_txt_value.setText(appInfoModel.getActivation_code());
            text_playlist_code.setText(appInfoModel.getPlaylist_paragraph());
        }

        demo_portal.setText("Demo Playlist");
        // These two fields are declared lower in the class. They must be looked up here, before
        // the expiry block and the listeners below use them.
        button_red_lyt = findViewById(R.id.liv_down_01);
        red_button = findViewById(R.id.r11_01);
        text_portal_name.setText(Constants.Playlist_url);
        text_device_value.setText(MyApp.mac_address);
        // The QR image comes from qrcode_api.php. Its param is a nested select_package.php URL
        // whose mac_id is this MAC, Base64-encoded from its UTF-8 bytes.
        String st = MyApp.mac_address;
        if (st!=null) {
            try {

                byte[] data = st.getBytes("UTF-8");
                String base64_url = Base64.encodeToString(data, Base64.DEFAULT);

                Picasso.get()
                        .load(MyApp.server_path_main + "qrcode_api.php?param=" + MyApp.server_path + "select_package.php?mac_id=" + base64_url)
                        .into(imageview_qrcode);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        else {
            Log.e("TAG", "onCreate: MAC is null " );
        }

        // The server message layout is shown only when no local data exists, which is exactly the
        // case where the localized fields above were left unset.
        if (MyApp.noLocalData) {
            msg_server_lyt.setVisibility(View.VISIBLE);
        } else {
            msg_server_lyt.setVisibility(View.GONE);
        }
        if (!MyApp.noLocalData) {
            text_customer_msg.setText(Html.fromHtml(appInfoModel.getContact_us()));
        }
        // A stored "12" uses the hh/aa 12-hour pattern. Any other value uses kk, which counts
        // hours 1–24. onResume repeats this so a format changed elsewhere shows on return.
        if (sharedPreferenceHelper.getTimeFormat_st().equals("12")){
            time_label.setFormat12Hour("hh:mm:ss aa dd-MM-yyyy");
        }
        else {
            time_label.setFormat24Hour("kk:mm:ss aa dd-MM-yyyy");
        }
        // The expiry date is parsed as yyyy-MM-dd at midnight. A missing field or a bad date lands
        // in the catch, leaving the layout's default visibility.
        try {
            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
            Date todaydate = dateformat.parse(appInfoModel.getExpiredDate());
            // This is the active Pro case: only the title is hidden, and the red row keeps
            // whatever visibility the layout gave it.
            if (appInfoModel.getSwal_text().equals("Pro Version")&&System.currentTimeMillis()<todaydate.getTime()){
                title_main.setVisibility(View.GONE);
            }
            else {
                // An expiry time already passed shows the expire message and the demo button, and
                // hides Back. An unexpired non-Pro plan shows the welcome message, keeps demo
                // hidden and shows Back.
                if (System.currentTimeMillis()>todaydate.getTime()){
                    title_main.setText(appInfoModel.getExpire_msg_screen());
                    demo_portal.setVisibility(View.VISIBLE);
                    back_portal.setVisibility(View.GONE);
                    button_red_lyt.setVisibility(View.GONE);
                }
                else {
                    title_main.setText(appInfoModel.getWelcome_msg_screen());
                    demo_portal.setVisibility(View.GONE);
                    back_portal.setVisibility(View.VISIBLE);
                    button_red_lyt.setVisibility(View.GONE);
                }
            }
        }
        catch (Exception e){
            Log.e("TAG", "onCreate: " + e);
        }

        reload_portal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The reload view acts only while visible. Unlike the yellow key below, a click
                // always calls the server, whether or not local data exists.
                if (reload_portal.getVisibility() == View.VISIBLE){
                    BuyProVersion.this.getRespond();
                }
            }
        });
        demo_portal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The demo opens LoginActivity with "activity" set to "MainActivity" and closes
                // this screen, so Back will not return here.
                startActivity(new Intent(BuyProVersion.this, LoginActivity.class).putExtra("activity", "MainActivity"));
                finish();
            }
        });
        // Focus swaps the paragraph and red-button text between white and text_color so the
        // focused row stands out.
        button_red_lyt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){

                    text_playlist_code.setTextColor(ContextCompat.getColor(BuyProVersion.this, R.color.white));
                    red_button.setTextColor(ContextCompat.getColor(BuyProVersion.this, R.color.white));
                }
                else {
                    text_playlist_code.setTextColor(ContextCompat.getColor(BuyProVersion.this, R.color.text_color));
                    red_button.setTextColor(ContextCompat.getColor(BuyProVersion.this, R.color.text_color));
                }
            }
        });

        button_red_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both non-Pro expiry branches hide this row, so Settings opens only when the Pro
                // branch or the layout leaves it visible.
                if (button_red_lyt.getVisibility() == View.VISIBLE){
                    Intent intent= new Intent(BuyProVersion.this, SettingsActivity.class);
                    intent.putExtra("activity", "BuyPro");
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * The server request carries the MAC as device_id, a device_type of "fireos" or "android", and
     * the package version code and name. Any exception here is caught, the runnable is posted to
     * the UI thread and the activity finishes.
     */
    private void getRespond() {
        try {
            String s;
            // Fire TV devices report a model name containing "AFT"
            if (Build.MODEL.contains("AFT")) {
                s = MyApp.server_path_main + "iptv_api.php?device_id=" + MyApp.mac_address + "&device_type=fireos&version_code=" + Cversion_code + "&version_name=" + version_name;

            } else {
                s = MyApp.server_path_main + "iptv_api.php?device_id=" + MyApp.mac_address + "&device_type=android&version_code=" + Cversion_code + "&version_name=" + version_name;

            }

            new updateAsyncTask().execute(s);
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new DeferredTaskRunnable(7, this));
            finish();
        }
    }


    private int getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pInfo = null;
        try {
            pInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pInfo.versionCode;
    }

    /**
     * Static, so it can be called without an instance. It returns "" when the package lookup
     * fails.
     */
    public static String getVersionName(Context context) {
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * The background step does the HTTP GET off the main thread. onPostExecute then runs on the UI
     * thread, where it can touch views, preferences and start activities.
     */
    public class updateAsyncTask extends AsyncTask<String, Integer, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... urls) {
            OkHttpClient.Builder b = new OkHttpClient.Builder();
            // The client accepts only the MODERN_TLS and COMPATIBLE_TLS specs from tlsSpecs.
            b.connectionSpecs(tlsSpecs);

            OkHttpClient client = b.build();
            Request request = new Request.Builder().url(urls[0]).build();

            try {
                // Only the first URL passed to execute is used. An IOException returns null, which
                // onPostExecute ignores.
                return client.newCall(request).execute().body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.e("TAG", "onPostExecute: ####OFLINE_DATA### " + result);
            // A null result or a body that fails to parse does nothing, leaving the user on this
            // screen with the old data.
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    Gson g=new Gson();
                    appInfoModel = g.fromJson(jsonObject.toString(), AppInfoModel.class);
                    // The model is saved through the helper, and the raw string is also saved
                    // under "name", the key onCreate reads on the next open of this screen.
                    sharedPreferenceHelper.setSharedPreferenceAppInfo(appInfoModel);
                    SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor myEdit = sharedPreferences.edit();
                    myEdit.putString("name", result);
                    // commit writes synchronously, so the new JSON is stored before MainActivity
                    // starts.
                    myEdit.commit();
                     // buy_pro_reload is set before leaving, and the Back, yellow-key and reload
                     // paths set it too.
                     MyApp.buy_pro_reload = true;
                    Intent mainIntent = new Intent(BuyProVersion.this, MainActivity.class);
                    BuyProVersion.this.startActivity(mainIntent);
                    finish();


                } catch (Exception e) {

                }
            }
        }
    }
    /**
     * Static and package-visible, so other classes in this package holding the activity can show
     * the toast, even though showNetworkErrorMessage is private.
     */
    static void showNetworkError(BuyProVersion activity) {
        activity.showNetworkErrorMessage();
    }

    private void showNetworkErrorMessage() {
        Toast.makeText(this, "Network Error!", Toast.LENGTH_SHORT).show();
    }


    /**
     * Assigned in onCreate, before any listener or key handler reads them.
     */
    LinearLayout button_red_lyt;
    TextView red_button;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        this.getCurrentFocus();
        // Only ACTION_DOWN is handled, so each press acts once. super.dispatchKeyEvent still runs
        // for every event, so default key handling happens as well.
        if (event.getAction() == KeyEvent.ACTION_DOWN){
            // 183, 185 and 186 are the red, yellow and blue remote keys
            switch(event.getKeyCode()){
                case KeyEvent.KEYCODE_BACK:
                    // With demo hidden (Pro or unexpired plan), Back always goes to LoginActivity
                    // with "BuyPro". When demo is visible (expired), it does so only if the Back
                    // view is visible.
                    if (demo_portal.getVisibility()==View.GONE){
                        MyApp.buy_pro_reload = true;
                        Intent mainIntent = new Intent(BuyProVersion.this, LoginActivity.class);
                        mainIntent.putExtra("activity", "BuyPro");
                        startActivity(mainIntent);
                        finish();
                    }else {
                        if (back_portal.getVisibility()==View.VISIBLE) {
                            MyApp.buy_pro_reload = true;
                            Intent mainIntent = new Intent(BuyProVersion.this, LoginActivity.class);
                            mainIntent.putExtra("activity", "BuyPro");
                            startActivity(mainIntent);
                            finish();
                        }
                    }

                    break;

                case 183:
                    // The red key mirrors the red row's click: it opens Settings only while that
                    // row is visible.
                    if (button_red_lyt.getVisibility()==View.VISIBLE){
                        Intent intent= new Intent(BuyProVersion.this, SettingsActivity.class);
                        intent.putExtra("activity", "BuyPro");
                        startActivity(intent);
                        finish();
                    }
                    break;
                case 186:
                    // The blue key mirrors the demo button and acts only in the expired state,
                    // where demo is shown.
                    if (demo_portal.getVisibility()==View.VISIBLE) {
                        startActivity(new Intent(BuyProVersion.this, LoginActivity.class).putExtra("activity", "MainActivity"));
                        finish();
                    }
                    break;

                case 185:
                    if (reload_portal.getVisibility()==View.VISIBLE){
                        // With no local data, the yellow key fetches from the server. Otherwise it
                        // skips the request and goes to LoginActivity with buy_pro_reload set.
                        if (MyApp.noLocalData) {
                            BuyProVersion.this.getRespond();
                        } else {
                            MyApp.buy_pro_reload = true;
                            Intent mainIntent = new Intent(BuyProVersion.this, LoginActivity.class);
                            mainIntent.putExtra("activity", "BuyPro");
                            startActivity(mainIntent);
                            finish();
                        }
                    }
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreferenceHelper.getTimeFormat_st().equals("12")){
            time_label.setFormat12Hour("hh:mm:ss aa dd-MM-yyyy");
        }
        else {
            time_label.setFormat24Hour("kk:mm:ss aa dd-MM-yyyy");
        }
    }

    /**
     * Fix_background "1" forces the bundled home_sci image; otherwise the theme URL stored in
     * preferences is loaded. login_back serves as placeholder, load error and fallback if building
     * the request throws.
     */
    private void ChangeTheme() {
        ImageView random_image = findViewById(R.id.random_image);
        try {
            if (Constants.Fix_background.equals("1")){
                Picasso.get().load(R.drawable.home_sci).placeholder(R.drawable.login_back).error(R.drawable.login_back).into((random_image));
            }
            else {
                Picasso.get().load(sharedPreferenceHelper.getSharedPreferenceThemeUrl()).placeholder(R.drawable.login_back).error(R.drawable.login_back).into((random_image));
            }
        } catch (Exception e) {
            Picasso.get().load(R.drawable.login_back).placeholder(R.drawable.login_back).error(R.drawable.login_back).into((random_image));

        }
    }
}
