/*
 * Listener for a ConnectionDlg whose buttons drive LoginActivity. No leaves the dialog open and
 * starts ConnectionErrorActivity. Yes dismisses the dialog and starts a new thread with a
 * DeferredTaskRunnable tagged 5 and this listener. The static invokeYesClickTask reaches the
 * private runYesClickTask, which calls LoginActivity.invokeCallMovieStreams.
 */
package com.zalriren.activity;

import android.app.Dialog;
import android.content.Intent;

import com.zalriren.dialog.ConnectionDlg;

class LoginActivity$34 implements ConnectionDlg.DialogConnectionListener {
   final LoginActivity loginActivity;

   public LoginActivity$34(LoginActivity activity) {
      this.loginActivity = activity;
   }

   public static void invokeYesClickTask(LoginActivity$34 listener) {
      listener.runYesClickTask();
   }

   private void runYesClickTask() {
      LoginActivity.invokeCallMovieStreams(this.loginActivity);
   }

   public void OnNoClick(Dialog dialog) {
      Intent intent = new Intent(this.loginActivity, ConnectionErrorActivity.class);
      this.loginActivity.startActivity(intent);
   }

   public void OnYesClick(Dialog dialog) {
      dialog.dismiss();
      (new Thread(new DeferredTaskRunnable(5, this))).start();
   }
}
