/*
 * Runs the launch screen: it settles a device id, checks the network and permissions, then asks
 * the server about this device and routes on from the answer. The usual order is onCreate,
 * CheckSDK23Permission (or onRequestPermissionsResult), getLanguage, getRespond on a worker
 * thread, updateAsyncTask, then getUpdate. getUpdate either downloads a newer APK with
 * versionUpdate and installs it, or goes straight to startNextActivity, which opens the login or
 * portal screen. State is shared through MyApp static fields, SharedPreferenceHelper and the
 * fields below. onResume separately installs a downloaded APK left on disk, but only when
 * isOwnUpdate accepts it.
 */
package com.zalriren;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import logging.DebugLog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalriren.activity.AddPortalPlaylistActivity;
import com.zalriren.activity.LoginActivity;
import com.zalriren.activity.TermsActivity;
import com.zalriren.apps.Constants;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.UpdateDlg;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.LanguageModel;
import com.zalriren.models.WordModels;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

@SuppressLint("CustomSplashScreen")
public class MainActivity extends Activity{

    /**
     * Filled from the server JSON in updateAsyncTask.onPostExecute; stays null if that parse
     * fails, which startNextActivity and the terms intent check for.
     */
    AppInfoModel appInfoModel;
    WordModels wordModels;
    View wlc_view;
    SharedPreferenceHelper sharedPreferenceHelper;
    Button btn_ok;
    /**
     * version, app_Url and force_update hold the raw "android_version_code", "apk_url" and
     * "force_update" strings from the response; getUpdate and the update dialog read them
     * afterwards.
     */
    String version, app_Url, main_url, version_name;
    int Cversion_code;
    String force_update;
    TextView title_main, title, title_device, title_activation, txt_device, txt_activation_code;
    ImageView lyt_expire_main;
    boolean is_first = true;
    String str_lang;
    /**
     * Lets the OkHttp client in updateAsyncTask negotiate with either the modern or the broader
     * compatible TLS cipher set.
     */
    List tlsSpecs = Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS);
    /**
     * Folder name used by both onResume and versionUpdate to build the update.apk path, so both
     * must resolve to the same place.
     */
    String folder_main = "StreamBox";

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        getCurrentFocus();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            switch (keyCode) {
                // Back ends the whole process, not just this screen, so the launch flow restarts
                // from scratch next time.
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    System.exit(0);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    break;
                // The yellow remote key re-runs onCreate with an empty bundle, which repeats the
                // layout, device id, network and permission steps.
                case KeyEvent.KEYCODE_PROG_YELLOW:
                    onCreate(new Bundle());
                    break;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Keep-screen-on and fullscreen are set again inside FullScreencall, which also hides the
        // navigation bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FullScreencall();

        sharedPreferenceHelper = new SharedPreferenceHelper(this);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        wlc_view = findViewById(R.id.main_lyt_splash);
        btn_ok = findViewById(R.id.btn_ok);
        title_main = findViewById(R.id.title_main);
        title = findViewById(R.id.title);
        txt_device = findViewById(R.id.txt_device);
        txt_activation_code = findViewById(R.id.txt_activation_code);
        title_device = findViewById(R.id.title_device);
        title_activation = findViewById(R.id.title_activation);
        lyt_expire_main = findViewById(R.id.lyt_expire_main);

        // A custom MAC saved in preferences wins; otherwise the id comes from
        // QrCodeUtil.getEtherMac, then from the Android id. Either way, the chosen value is
        // written back as the regular MAC preference that other code reads.
        if (sharedPreferenceHelper.getSharedPreferenceCustomeMacAddress().isEmpty()) {
            MyApp.mac_address = QrCodeUtil.getEtherMac();
            if (MyApp.mac_address.isEmpty()) {
                // build a MAC-like id from the first 12 characters of the Android id
                String mac = Settings.Secure.getString(
                                this.getContentResolver(),
                                Settings.Secure.ANDROID_ID)
                        .substring(0, 12)
                        .toUpperCase();

                // Pairs the 12 characters with colons: i runs 0, 2, …, 10, giving six pairs and
                // five colons, so "A1B2C3D4E5F6" becomes "A1:B2:C3:D4:E5:F6". The substring above
                // needs an Android id of at least 12 characters.
                StringBuilder macBuilder = new StringBuilder();
                for (int i = 0; i < mac.length(); i += 2) {
                    if (i > 0) {
                        macBuilder.append(":");
                    }
                    macBuilder.append(mac.substring(i, i + 2));
                }
                MyApp.mac_address = macBuilder.toString();
                Log.e("TAG", "onCreate: ### Create MAC MAIN ACTIVITY ### " + MyApp.mac_address);
            }
            sharedPreferenceHelper.setSharedPreferenceMacAddress(MyApp.mac_address);

        } else {
            // Reuses the stored custom value unchanged and mirrors it into the regular MAC
            // preference.
            MyApp.mac_address = sharedPreferenceHelper.getSharedPreferenceCustomeMacAddress();
            Log.e("TAG", "onCreate: Custome -- Main =-  " + MyApp.mac_address);
            sharedPreferenceHelper.setSharedPreferenceMacAddress(MyApp.mac_address);
        }

        // The version code and name are sent to the server in getRespond's query string.
        Cversion_code = getVersionCode(this);
        version_name = getVersionName(this);

        // With no active connection, NointernetActivity opens and this activity stays underneath
        // without starting any request.
        if (isNetworkStatusAvialable(this)) {

            CheckSDK23Permission();

        } else {

            Intent intent = new Intent(MainActivity.this, NointernetActivity.class);
            intent.putExtra("internet", "nointernet");
            startActivity(intent);

        }

        // OK restarts the whole onCreate sequence, which lets the user retry after a failure.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle extras = new Bundle();
                onCreate(extras);
            }
        });

        try {
            if (Constants.Fix_background.equals("1")) {
                Picasso.get().load(R.drawable.new_background_iptv).placeholder(R.drawable.splash_background).error(R.drawable.splash_background);
            } else {
                // The theme URL was saved from a previous server response (see the theme handling
                // in onPostExecute); a failed load falls back to the splash drawable.
                String path = sharedPreferenceHelper.getSharedPreferenceThemeUrl();
                Picasso.get().load(path)
                        .placeholder(R.drawable.splash_background)
                        .error(R.drawable.splash_background)
                        .into(lyt_expire_main);
            }

        } catch (Exception e) {
            Picasso.get().load(R.drawable.splash_background).into(lyt_expire_main);
        }

        // Masks the size bits out of screenLayout and records a text label in MyApp; sizes outside
        // small, normal and large, such as extra-large, take the default label.
        int screenSizeMask = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        switch (screenSizeMask) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                MyApp.Screen_resolution = "Small screen";
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                MyApp.Screen_resolution = "Normal screen";
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                MyApp.Screen_resolution = "Large screen";
                break;
            default:
                MyApp.Screen_resolution = "Screen size is neither large, normal or small";
        }
    }

    /**
     * Collects the storage and phone-state permissions not yet granted and asks for them all at
     * once with request code 124. The answer arrives in onRequestPermissionsResult, which
     * continues the flow whether or not they were granted.
     */
    private void CheckSDK23Permission() {
        ArrayList<String> MissingPermissions = new ArrayList<>();
        ArrayList<String> permissions = new ArrayList<>();


        // addPermission returns false only for a missing permission whose rationale shouldn't be
        // shown; that adds a readable label to MissingPermissions.
        if (!addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            MissingPermissions.add("READ / WRITE SD CARD");

        if (!addPermission(permissions, Manifest.permission.READ_PHONE_STATE))
            MissingPermissions.add("READPHONE");


        if (permissions.size() > 0) {
            requestPermissions(permissions.toArray(new String[permissions.size()]), 124);
        } else {
            // With nothing to ask for, the flow continues here directly, but only when
            // MyApp.num_server is 1; the same check guards the permission callback.
            if (MyApp.num_server == 1) {
                getLanguage();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean addPermission(List<String> permissionsList, String permission) {
        // A missing permission is always queued for the request; the return value only reports
        // whether a rationale should be shown, and a granted permission counts as true.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) { // Check for permission
            permissionsList.add(permission);
            // Check for Rationale Option
            return shouldShowRequestPermissionRationale(permission);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Runs after any permission answer, granted or denied, so the app starts even with
        // permissions refused.
        if (MyApp.num_server == 1) {
            getLanguage();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void getLanguage() {

        // The saved language code is preferred; otherwise the device locale's language code is
        // used. onPostExecute matches this value against the server's language list.
        if (sharedPreferenceHelper.getSharedPreferenceLanguage() != null) {
            str_lang = sharedPreferenceHelper.getSharedPreferenceLanguage();
        } else {
            str_lang = Locale.getDefault().getLanguage();
        }

        // Only when the add-portal-first flag is set does the server request run; the network call
        // is moved off the main thread. Otherwise the portal/playlist screen opens and this
        // activity closes.
        if (sharedPreferenceHelper.getSharedPreferenceAddPortalFirst()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getRespond();
                }
            }).start();
        } else {
            startActivity(new Intent(MainActivity.this, AddPortalPlaylistActivity.class).putExtra("activity","MainActivity"));
            finish();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "onResume:  ######### Call onresume #####");

        // The path must match the one versionUpdate writes: app-specific external storage from
        // Android Q on, the shared external storage root below that.
        final File apkFile;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            apkFile = new File(getExternalFilesDir(null) + "/" + folder_main + "/update.apk");
        } else {
            apkFile = new File(Environment.getExternalStorageDirectory() + "/" + folder_main + "/update.apk");
        }

        // A leftover update.apk is installed only if it carries this app's package name and
        // signatures; anything else is left on disk untouched.
        if (apkFile.exists() && isOwnUpdate(apkFile)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startInstall(new File(getExternalFilesDir(null) + "/" + folder_main + "/update.apk"));
            } else {
                startInstall(new File(Environment.getExternalStorageDirectory() + "/" + folder_main + "/update.apk"));
            }

            // The APK is deleted 5 seconds after the installer is launched, through a Handler on
            // the main thread, giving the installer time to open the file first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("TAG", "onResume:  ######### Call DELETE #####");
                    apkFile.delete();
                }
            }, 5000);
        }


    }

    private int getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reads the deprecated integer versionCode of this package.
        return pi.versionCode;
    }

    public static String getVersionName(Context c) {
        try {
            PackageInfo pInfo = c.getApplicationContext().getPackageManager().
                    getPackageInfo(c.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns an empty string when the package can't be looked up.
        return "";
    }


    /**
     * Compares the server version with the installed one as decimals. A version string that fails
     * to parse stays 0, so no update is offered. For example, a server "12" against a current 11
     * starts an update, while "11" against 11 goes straight on.
     */
    private void getUpdate() {
        MyApp.instance.versionCheck();
        double latest_version = 0;
        try {
            latest_version = Double.parseDouble(version);
        } catch (Exception e) {
        }

        MyApp.instance.loadVersion();
        double current_version = Double.valueOf(MyApp.version_name);

        // Builds flagged as store apps skip the self-update check entirely.
        if (MyApp.is_playstore_app) {

            startNextActivity();

        } else {

            if (latest_version > current_version) {
                // force_update "1" downloads at once with no choice. Any other integer shows the
                // dialog on the main thread, where the user can update or skip.
                if (Integer.parseInt(force_update) == 1) {

                    //  execute asynctask for update version
                    new versionUpdate().execute(app_Url);

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showUpdateDialog();
                        }
                    });
                }

            } else {

                startNextActivity();

            }

        }


    }


    /**
     * Builds the API URL from the device id, a device type, and the version code and name, then
     * starts updateAsyncTask. Models whose name contains "AFT" report "fireos"; all others report
     * "android". If building or starting throws, a toast is shown on the main thread and the
     * activity closes.
     */
    private void getRespond() {
        try {

            if (Build.MODEL.contains("AFT")) {
                main_url = MyApp.server_path_main + "iptv_api.php?device_id=" + MyApp.mac_address
                        + "&device_type=" + "fireos"
                        + "&version_code=" + Cversion_code
                        + "&version_name=" + version_name;
                Log.e("TAG", "getRespond: FireStick " + main_url);

            } else {
                main_url = MyApp.server_path_main + "iptv_api.php?device_id=" + MyApp.mac_address
                        + "&device_type=" + "android"
                        + "&version_code=" + Cversion_code
                        + "&version_name=" + version_name;
                Log.e("TAG", "getRespond: Android " + main_url);
            }

            // execute main url api
            new updateAsyncTask().execute(main_url);

        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showNetworkError();
                }
            });
            finish();
        }
    }

    /**
     * Fetches the API response off the main thread, then on the main thread parses it, caches it,
     * fills the labels and decides between the terms screen and the update check.
     */
    public class updateAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public String doInBackground(String... param) {

            Response response = null;
            // A new client is built per request, limited to the two TLS specs in tlsSpecs.
            OkHttpClient client = new OkHttpClient.Builder().connectionSpecs(tlsSpecs).build();
            Request request = new Request.Builder()
                    .url(param[0])
                    .build();
            try {
                response = client.newCall(request).execute();
                // The body is returned as text; an IOException leads to null, which onPostExecute
                // treats as a network failure.
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;

        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);

            DebugLog.log("onPostExecute: ####OFLINE_DATA### ", response, "TAG");

            if (response != null) {
                try {
                    Log.e("responseBody", response);
                    // Maps the whole JSON onto AppInfoModel with Gson and stores it, then reads
                    // the three update fields by key. A missing key throws and moves control to
                    // the catch block below.
                    JSONObject jobjt = new JSONObject(response);
                    Gson gson = new Gson();
                    appInfoModel = gson.fromJson(jobjt.toString(), AppInfoModel.class);
                    sharedPreferenceHelper.setSharedPreferenceAppInfo(appInfoModel);

                    version = jobjt.getString("android_version_code");
                    app_Url = jobjt.getString("apk_url");
                    force_update = jobjt.getString("force_update");
                    Log.e("responseBody", appInfoModel.toString() + " version====" + version);

                    // keep the last response as offline data
                    SharedPreferences.Editor editor = getSharedPreferences("MySharedPref", MODE_PRIVATE).edit();
                    editor.putString("name", response);
                    editor.commit();

                    // A stored theme index past the end of the list resets to 0. With 3 themes and
                    // a saved index of 5, theme 0 is used. Nothing is stored when the list is
                    // empty.
                    int n = sharedPreferenceHelper.getSharedPreferenceThemePosition();
                    if (n > appInfoModel.getThemeLists().size() - 1) {
                        n = 0;
                    }

                    if (appInfoModel.getThemeLists().size() > 0) {
                        sharedPreferenceHelper.setSharedPreferenceThemeUrl(appInfoModel.getThemeLists().get(n).getUrl());
                    }

                    if (appInfoModel.getIs_trial() == 1) {
                        MyApp.is_trail = "Trial";
                    } else {
                        MyApp.is_trail = "Active";
                    }
                    MyApp.is_trail = "Active";

                    Constants.getTimeFormat(MainActivity.this);
                    Log.e("TAG", "onPostExecute: ### MAIN_ACTIVITY ### STR_LANG " + str_lang);
                    // The first server language whose code matches str_lang, ignoring case,
                    // becomes MyApp.language_pos and is saved. If none matches, language_pos keeps
                    // its earlier value, and the word set below is read from that index.
                    for (int i = 0; i < appInfoModel.getLanguageModels().size(); i++) {
                        if (str_lang.equalsIgnoreCase(appInfoModel.getLanguageModels().get(i).getCode())) {
                            MyApp.language_pos = i;
                            sharedPreferenceHelper.setSharedPreferenceLanguage(str_lang);
                            break;
                        }
                    }
                    wordModels = appInfoModel.getLanguageModels().get(MyApp.language_pos).getWordModel();

                    title_device.setText(wordModels.getDevice_ID() + " : ");
                    title_activation.setText(wordModels.getActivation_Code() + " : ");

                    txt_activation_code.setText(appInfoModel.getActivation_code());
                    txt_device.setText(MyApp.mac_address);

                    // The expiry date must be in "yyyy-MM-dd" form; a parse failure throws into
                    // the catch block below.
                    SimpleDateFormat forToday = new SimpleDateFormat("yyyy-MM-dd");
                    String date_pic = appInfoModel.getExpiredDate();
                    Date exp_date = forToday.parse(date_pic);


                    // Accepted terms continue to the update check. Otherwise TermsActivity shows
                    // the server's legal notices and this activity closes.
                    if (sharedPreferenceHelper.getSharedPreferenceTerms()) {

                        getUpdate();

                    } else {
                        Intent intent = new Intent(MainActivity.this, TermsActivity.class);
                        intent.putExtra("terms", appInfoModel.getLegal_notices());
                        startActivity(intent);
                        finish();
                    }


                } catch (Exception e) {

                    // Any failure while handling the response lands here: the cached previous
                    // response is only logged. Then the same terms branching runs, with null
                    // passed as the terms text if no model was parsed.
                    SharedPreferences sharedPreferencedata = getSharedPreferences("MySharedPref", MODE_PRIVATE);
                    String oldUsers = sharedPreferencedata.getString("name", "");
                    DebugLog.log("onPostExecute: ### OLD_DATA ### ", oldUsers, "TAG");


                    if (sharedPreferenceHelper.getSharedPreferenceTerms()) {
                        getUpdate();

                    } else {
                        Intent intent = new Intent(MainActivity.this, TermsActivity.class);
                        intent.putExtra("terms", appInfoModel != null ? appInfoModel.getLegal_notices() : null);
                        startActivity(intent);
                        finish();
                    }

                }

            } else {
                // A null body means the call threw an IOException. NointernetActivity opens, as in
                // onCreate when there is no network.
                Log.e("TAG", "getRespond: error -- repeatAPI " + main_url);
                showNetworkError();
                Intent intent = new Intent(MainActivity.this, NointernetActivity.class);
                intent.putExtra("internet", "nointernet");
                startActivity(intent);
            }

        }
    }

    /**
     * Downloads the APK at the given URL into folder_main/update.apk behind a non-cancellable
     * progress dialog. Then it either installs the file or continues into the app.
     */
    public class versionUpdate extends AsyncTask<String, Integer, String> {

        private ProgressDialog mProgressDialog;
        File file;

        @Override
        public void onPreExecute() {
            mProgressDialog = new ProgressDialog(MainActivity.this);
            mProgressDialog.setMessage(getResources().getString(R.string.str_update_download));
            // The bar is indeterminate until the first progress value arrives, which only happens
            // when the server reports a content length.
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        public String doInBackground(String... sUrl) {

            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                // Allows up to 60 seconds to connect; the read timeout keeps the HttpURLConnection
                // default.
                connection.setConnectTimeout(60 * 1000);

                connection.connect();
                // getContentLength returns -1 when the length is unknown; the fileLength > 0 check
                // below then skips progress updates.
                int fileLength = connection.getContentLength();


                // download the file
                input = connection.getInputStream();


                File dir;
                String locStr;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    dir = new File(MainActivity.this.getExternalFilesDir(null), folder_main);
                    locStr = MainActivity.this.getExternalFilesDir(null) + "/" + folder_main + "/";
                } else {
                    dir = new File((Environment.getExternalStorageDirectory()), folder_main);
                    locStr = Environment.getExternalStorageDirectory() + "/" + folder_main + "/";
                }

                // mkdirs creates the folder and any missing parents; an old update.apk is removed
                // before the new download so no stale bytes remain.
                if (dir.exists() == false) {
                    dir.mkdirs();
                }
                String nameFile = locStr + "update.apk";
                Uri.parse("file://" + nameFile);
                file = new File(nameFile);
                if (file.exists())
                    file.delete();

                output = new FileOutputStream(file, false);

                // Copies in 4 KiB chunks. The percentage is total*100/fileLength in long
                // arithmetic; for example, 2048 of 8192 bytes publishes 25.
                byte data[] = new byte[1024 * 4];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    total += count;

                    if (fileLength > 0)
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Returns the exception text instead of null; onPostExecute treats any non-null
                // result as a failed download.
                return e.toString();
            } finally {
                // Streams are closed, and the connection dropped, on every exit path, including a
                // cancel and an exception.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            mProgressDialog.dismiss();
            // Installs only after a clean download whose APK has this app's package name and
            // signatures; otherwise a toast is shown and the app carries on into its next screen.
            if (result != null || !isOwnUpdate(file)) {

                Toast.makeText(getApplicationContext(), "Update Failed", Toast.LENGTH_LONG).show();
                startNextActivity();

            } else {

                startInstall(file);

            }

        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            // Switches to a 0 to 100 determinate bar on each update.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(progress[0]);

        }
    }


    public void FullScreencall() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View decorView = getWindow().getDecorView();
        // Immersive sticky hides the navigation bar; a swipe shows it briefly before it hides
        // again.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * True only when a ConnectivityManager exists and its active network reports connected; no
     * active network gives false.
     */
    public static boolean isNetworkStatusAvialable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo netInfos = connectivityManager.getActiveNetworkInfo();
            if (netInfos != null)
                return netInfos.isConnected();
        }
        return false;
    }

    private void showNetworkError() {
        Toast.makeText(this, "Network Error!", Toast.LENGTH_SHORT).show();
    }

    private void showUpdateDialog() {
        // Update now starts the same download used for forced updates; Skip moves on with
        // startNextActivity.
        UpdateDlg updateDlg = new UpdateDlg(this, new UpdateDlg.DialogUpdateListener() {
            @Override
            public void OnUpdateNowClick(Dialog dialog) {
                dialog.dismiss();

                //  execute asynctask for update version
                new versionUpdate().execute(app_Url);
            }

            @Override
            public void OnUpdateSkipClick(Dialog dialog) {
                dialog.dismiss();
                startNextActivity();
            }
        });
        updateDlg.show();
    }

    /**
     * Accepts the file only if it exists, parses as an APK, has this app's package name and has a
     * non-empty signature array. Arrays.equals then compares that array, element by element and in
     * order, with the installed package's signatures.
     */
    private boolean isOwnUpdate(File apk_file) {
        if (apk_file == null || !apk_file.exists()) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk_file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, own.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void startInstall(File apk_file) {
        Intent intent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent(Intent.ACTION_VIEW);

            Uri apkURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk_file);
            intent.setDataAndType(apkURI, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apk_file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }

    /**
     * Chooses between LoginActivity and AddPortalPlaylistActivity. Without the add-portal-first
     * flag, the portal screen always opens. With the flag, login opens with extra "playlist" only
     * when a login model is saved, the server reported success and more than seven days remain
     * before expiry. Every other login case passes "MainActivity".
     */
    private void startNextActivity() {
        if (sharedPreferenceHelper.getSharedPreferenceLoginModel() != null) {
            if (appInfoModel != null && appInfoModel.getSuccess()) {
                String date_pic = appInfoModel.getExpiredDate();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date pic_date = new Date();
                long exp_days = 0;
                try {
                    // If the date can't be parsed, exp_days stays 0, the difference is negative,
                    // and the short-expiry branch is taken.
                    pic_date = simpleDateFormat.parse(date_pic);
                    exp_days = pic_date.getTime();
                } catch (Exception ignored) {
                }

                Date d = new Date();
                long timeDiff = exp_days - (d.getTime());

                // more than seven days left before expiry
                if (timeDiff > 604800000) {
                    if (sharedPreferenceHelper.getSharedPreferenceAddPortalFirst()) {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class).putExtra("activity","playlist"));
                        finish();
                    } else {
                        startActivity(new Intent(MainActivity.this, AddPortalPlaylistActivity.class).putExtra("activity","MainActivity"));
                        finish();
                    }
                } else {
                    if (sharedPreferenceHelper.getSharedPreferenceAddPortalFirst()) {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class).putExtra("activity","MainActivity"));
                        finish();
                    } else {
                        startActivity(new Intent(MainActivity.this, AddPortalPlaylistActivity.class).putExtra("activity","MainActivity"));
                        finish();
                    }
                }
            } else {
                if (sharedPreferenceHelper.getSharedPreferenceAddPortalFirst()) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class).putExtra("activity","MainActivity"));
                    finish();
                } else {
                    startActivity(new Intent(MainActivity.this, AddPortalPlaylistActivity.class).putExtra("activity","MainActivity"));
                    finish();
                }
            }
        } else {

            if (sharedPreferenceHelper.getSharedPreferenceAddPortalFirst()) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class).putExtra("activity","MainActivity"));
                finish();
            } else {
                startActivity(new Intent(MainActivity.this, AddPortalPlaylistActivity.class).putExtra("activity","MainActivity"));
                finish();
            }
        }

        // The branches above already finish this activity; this call runs additionally when
        // MyApp.num_server is 1.
        if (MyApp.num_server == 1){
            finish();
        }
    }

}
