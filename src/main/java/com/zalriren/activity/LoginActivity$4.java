/*
 * Handles taps on LoginActivity's playlist list, along with the failure dialog and the retries
 * that follow a playlist switch. A tap reads the chosen entry from the activity's app-info result
 * and publishes its ids and credentials to MyApp, Constants and shared preferences. It then starts
 * one of three loads: a portal page in the WebView for portal entries, a login call when a user
 * name is set, or otherwise an M3U load on a worker thread. The activity's progress widgets and
 * server_url are shared with it throughout, and the static invoke methods expose the private
 * follow-up steps to outside callers.
 */
package com.zalriren.activity;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.measurement.e1_2;
import com.zalriren.R;
import com.zalriren.apps.Constants;
import com.zalriren.apps.FirstServer;
import com.zalriren.apps.MyApp;

class LoginActivity$4 implements AdapterView.OnItemClickListener {
   final LoginActivity loginActivity;

   public LoginActivity$4(LoginActivity activity) {
      this.loginActivity = activity;
   }

   /**
    * Static bridges give code outside this class access to the three private follow-up steps
    * below.
    */
   public static void invokeRetryLogin(LoginActivity$4 listener) {
      listener.runRetryLogin();
   }

   public static void invokeLoginFailedDialog(LoginActivity$4 listener) {
      listener.runLoginFailedDialog();
   }

   public static void invokeRetryLoginFallback(LoginActivity$4 listener) {
      listener.runRetryLoginFallback();
   }

   /**
    * Hides every loading indicator and shows a Login Failed dialog built from connection_layout
    * that back cannot close; the retry button is set to GONE, so the cancel button, which only
    * dismisses, is the visible way out.
    */
   private void runLoginFailedDialog() {
      this.loginActivity.progressBar.setVisibility(View.GONE);
      this.loginActivity.videoHolder.setVisibility(View.GONE);
      this.loginActivity.loading_logo.setVisibility(View.GONE);
      LayoutInflater inflater = LayoutInflater.from(this.loginActivity.context);
      View dialogView = inflater.inflate(R.layout.connection_layout, (ViewGroup)null);
      AlertDialog alertDialog = new AlertDialog.Builder(this.loginActivity.context).create();
      alertDialog.setCancelable(false);
      TextView titleText = dialogView.findViewById(R.id.dlg_title);
      TextView messageText = dialogView.findViewById(R.id.connection_msg);
      Button retryButton = dialogView.findViewById(R.id.retry);
      Button cancelButton = dialogView.findViewById(R.id.connection_cancel);
      titleText.setText("Login Failed");
      messageText.setText("Failed to login, please check your portal");
      retryButton.setVisibility(View.GONE);
      // Reloads the selected portal from the start: it restores the /load.php path, rebuilds
      // server_url with "/server/" through e1_2.m, resets progress to 5% and loads that URL in a
      // freshly initialised WebView.
      retryButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
            alertDialog.dismiss();
            loginActivity.progressBar.setVisibility(View.VISIBLE);
            LoginActivity.progress_lyt.setVisibility(View.VISIBLE);
            LoginActivity.setPortalLoadPath(loginActivity, "/load.php");
            // Starts from the entry's raw URL, not from the current server_url, which onItemClick
            // may already have passed through the same e1_2.m step.
            loginActivity.server_url = LoginActivity.getAppInfoModel(loginActivity).getResult().get(LoginActivity.getCurrentPosition(loginActivity)).getUrl();
            LoginActivity target = loginActivity;
            StringBuilder builder = new StringBuilder();
            target.server_url = e1_2.m(builder, loginActivity.server_url, "/server/");
            LoginActivity.getLoadProgressBar(loginActivity).setVisibility(View.VISIBLE);
            LoginActivity.getLoadProgressBar(loginActivity).setProgress(5);
            LoginActivity.getLoadProgressText(loginActivity).setText("5%");
            loginActivity.initWebView();
            LoginActivity current = loginActivity;
            current.webView.loadUrl(current.server_url);
         }
      });
      cancelButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
            alertDialog.dismiss();
         }
      });
      alertDialog.setView(dialogView);
      // A color of 0 is fully transparent, so only the inflated layout shows as the dialog.
      alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      alertDialog.show();
   }

   /**
    * Both retry steps reload the M3U data from whatever server_url holds when they run, not from a
    * value captured earlier.
    */
   private void runRetryLogin() {
      LoginActivity activity = this.loginActivity;
      LoginActivity.invokeReloadM3UData(activity, activity.server_url);
   }

   private void runRetryLoginFallback() {
      LoginActivity activity = this.loginActivity;
      LoginActivity.invokeReloadM3UData(activity, activity.server_url);
   }

   // Switches to the selected playlist unless a video or a load is in progress.
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      LoginActivity activity = this.loginActivity;
      if (activity.videoHolder.getVisibility() == View.GONE) {
         // These two flags are cleared whenever no video is showing, even when a visible progress
         // bar then blocks the switch below.
         activity.start_home = false;
         MyApp.all_load_success = false;
         if (activity.progressBar.getVisibility() == View.GONE) {
            // The position is stored first because every later read of the entry goes through
            // getCurrentPosition.
            LoginActivity.setCurrentPosition(activity, position);
            LoginActivity selectedActivity = this.loginActivity;
            selectedActivity.playlistAdapter.selectItem(LoginActivity.getCurrentPosition(selectedActivity));
            MyApp.firstServer = FirstServer.find(LoginActivity.getCurrentPosition(this.loginActivity));
            // The chosen entry's playlist id, URL, user name and password are copied out of
            // getResult(), indexed by the new position, into MyApp and the activity.
            MyApp.mainplaylist_id = LoginActivity.getAppInfoModel(this.loginActivity).getResult().get(LoginActivity.getCurrentPosition(this.loginActivity)).getPlaylistId();
            activity = this.loginActivity;
            activity.server_url = LoginActivity.getAppInfoModel(activity).getResult().get(LoginActivity.getCurrentPosition(this.loginActivity)).getUrl();
            activity = this.loginActivity;
            activity.user = LoginActivity.getAppInfoModel(activity).getResult().get(LoginActivity.getCurrentPosition(this.loginActivity)).getUsername();
            activity = this.loginActivity;
            activity.password = LoginActivity.getAppInfoModel(activity).getResult().get(LoginActivity.getCurrentPosition(this.loginActivity)).getPassword();
            // The position is saved as a string under "portalpos"; commit writes synchronously, so
            // the value is on disk before any load begins.
            SharedPreferences.Editor editor = this.loginActivity.getSharedPreferences("MySharedPref", 0).edit();
            editor.putString("portalpos", String.valueOf(LoginActivity.getCurrentPosition(this.loginActivity)));
            editor.commit();
            // "1" marks a portal playlist, "0" an Xtream/M3U one
            if (LoginActivity.getAppInfoModel(this.loginActivity).getResult().get(LoginActivity.getCurrentPosition(this.loginActivity)).getPlaylistType().equals("portal")) {
               MyApp.stalker = "1";
            } else {
               // Only non-portal entries overwrite the Constants server URL and credentials; a
               // portal entry leaves the previous values in place.
               activity = this.loginActivity;
               Constants.SERVER_URL = activity.server_url;
               Constants.USER = activity.user;
               Constants.PASSWORD = activity.password;
               MyApp.stalker = "0";
            }

            if (MyApp.stalker.equals("1")) {
               activity = this.loginActivity;
               // The counter restarts at zero for each newly selected portal.
               activity.portal_call_count = 0;
               // A URL with neither scheme is not loaded here; a LoginStepRunnable with step 1 is
               // posted to the UI thread instead.
               if (!activity.server_url.startsWith("http://") && !this.loginActivity.server_url.startsWith("https://")) {
                  this.loginActivity.runOnUiThread(new LoginStepRunnable(this, 1));
               } else {
                  activity = this.loginActivity;
                  StringBuilder builder = new StringBuilder();
                  // From here server_url is the e1_2.m result with "/server/". That form is both
                  // compared with the stored playlist name and saved as it.
                  activity.server_url = e1_2.m(builder, activity.server_url, "/server/");
                  // When the user comes back from HomeActivity and picks the playlist already
                  // stored, this screen closes with a toast instead of reloading.
                  if (this.loginActivity.prev_activity.equals("HomeActivity")) {
                     if (!this.loginActivity.sharedPreferenceHelper.getSharedPreferencePlaylistname().equals(this.loginActivity.server_url)) {
                        // Progress starts at 5% and the load path is set to /load.php before the
                        // WebView is initialised and pointed at the portal; the name is saved only
                        // after the load has been started.
                        this.loginActivity.progressBar.setVisibility(View.VISIBLE);
                        LoginActivity.progress_lyt.setVisibility(View.VISIBLE);
                        LoginActivity.getLoadProgressBar(this.loginActivity).setVisibility(View.VISIBLE);
                        LoginActivity.getLoadProgressBar(this.loginActivity).setProgress(5);
                        LoginActivity.getLoadProgressText(this.loginActivity).setText("5%");
                        activity = this.loginActivity;
                        LoginActivity.setPortalLoadPath(activity, "/load.php");
                        activity = this.loginActivity;
                        activity.initWebView();
                        activity = this.loginActivity;
                        activity.webView.loadUrl(activity.server_url);
                        activity = this.loginActivity;
                        activity.sharedPreferenceHelper.setSharedPreferencePlaylistname(activity.server_url);
                     } else {
                        this.loginActivity.finish();
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(this.loginActivity, " You are already in this playlist..!", 0).show();
                     }
                  } else {
                     // Arriving from any other screen always reloads the portal, even when it
                     // matches the stored playlist name.
                     this.loginActivity.progressBar.setVisibility(View.VISIBLE);
                     LoginActivity.progress_lyt.setVisibility(View.VISIBLE);
                     LoginActivity.getLoadProgressBar(this.loginActivity).setVisibility(View.VISIBLE);
                     LoginActivity.getLoadProgressBar(this.loginActivity).setProgress(5);
                     LoginActivity.getLoadProgressText(this.loginActivity).setText("5%");
                     activity = this.loginActivity;
                     LoginActivity.setPortalLoadPath(activity, "/load.php");
                     activity = this.loginActivity;
                     activity.initWebView();
                     activity = this.loginActivity;
                     activity.webView.loadUrl(activity.server_url);
                     activity = this.loginActivity;
                     activity.sharedPreferenceHelper.setSharedPreferencePlaylistname(activity.server_url);
                  }
               }
            } else if (this.loginActivity.prev_activity.equals("HomeActivity")) {
               if (!this.loginActivity.sharedPreferenceHelper.getSharedPreferencePlaylistname().equals(this.loginActivity.server_url)) {
                  // A non-empty user name means a credentialed login through invokeGoToLogin with
                  // the URL and position. An empty one marks the entry as M3U and starts a worker
                  // thread with LoginStepRunnable step 0.
                  if (!this.loginActivity.user.isEmpty()) {
                     MyApp.is_m3u = false;
                     LoginActivity.getLoadProgressBar(this.loginActivity).setVisibility(View.VISIBLE);
                     LoginActivity.getLoadProgressBar(this.loginActivity).setProgress(5);
                     LoginActivity.getLoadProgressText(this.loginActivity).setText("5%");
                     activity = this.loginActivity;
                     LoginActivity.invokeGoToLogin(activity, activity.server_url, LoginActivity.getCurrentPosition(activity));
                  } else {
                     LoginActivity.getLoadProgressBar(this.loginActivity).setVisibility(View.VISIBLE);
                     LoginActivity.getLoadProgressBar(this.loginActivity).setProgress(5);
                     LoginActivity.getLoadProgressText(this.loginActivity).setText("5%");
                     MyApp.is_m3u = true;
                     (new Thread(new LoginStepRunnable(this, 0))).start();
                  }

                  // The playlist name is saved right after the load starts, before its outcome is
                  // known.
                  activity = this.loginActivity;
                  activity.sharedPreferenceHelper.setSharedPreferencePlaylistname(activity.server_url);
               } else {
                  this.loginActivity.finish();
                  Toast.makeText(this.loginActivity, " You are already in this playlist..!", 0).show();
               }
            } else {
               // Same split as above without the duplicate check, except that the M3U thread uses
               // step 2.
               if (!this.loginActivity.user.isEmpty()) {
                  MyApp.is_m3u = false;
                  LoginActivity.getLoadProgressBar(this.loginActivity).setVisibility(View.VISIBLE);
                  LoginActivity.getLoadProgressBar(this.loginActivity).setProgress(5);
                  LoginActivity.getLoadProgressText(this.loginActivity).setText("5%");
                  activity = this.loginActivity;
                  LoginActivity.invokeGoToLogin(activity, activity.server_url, LoginActivity.getCurrentPosition(activity));
               } else {
                  LoginActivity.getLoadProgressBar(this.loginActivity).setVisibility(View.VISIBLE);
                  LoginActivity.getLoadProgressBar(this.loginActivity).setProgress(5);
                  LoginActivity.getLoadProgressText(this.loginActivity).setText("5%");
                  MyApp.is_m3u = true;
                  (new Thread(new LoginStepRunnable(this, 2))).start();
               }

               activity = this.loginActivity;
               activity.sharedPreferenceHelper.setSharedPreferencePlaylistname(activity.server_url);
            }

            activity = this.loginActivity;
            // Runs after every branch of a permitted switch, including those that finished the
            // activity or handed off a scheme-less URL, so the current playlist index is updated
            // each time.
            activity.sharedPreferenceHelper.setSharedPreferenceCurrentPlaylist(LoginActivity.getCurrentPosition(activity));
         }
      }
   }
}
