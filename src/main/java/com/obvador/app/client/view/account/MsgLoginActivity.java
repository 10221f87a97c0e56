/*
 * Login screen that closes itself when the user is already logged in, checking each time it
 * resumes.
 */
package com.obvador.app.client.view.account;

import android.content.Context;
import android.content.Intent;

import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.view.account.login.LoginActivity;

import app.user.usecase.IsUserLoggedIn;

import javax.inject.Inject;
import org.koin.java.KoinJavaComponent;

public class MsgLoginActivity extends LoginActivity {
     @Inject
     Navigator tracker;
     /**
      * Resolved from Koin as the activity is constructed, separately from the Dagger-injected
      * tracker.
      */
     private IsUserLoggedIn loggedInCheck = KoinJavaComponent.get(IsUserLoggedIn.class);

     public static Intent createIntent(Context context) {
          return new Intent(context, MsgLoginActivity.class);
     }

     @Override
     protected void onResume() {
          super.onResume();
          // Checked after super.onResume, so returning to this screen with a logged-in user
          // finishes it with result -1 through the Navigator.
          if(loggedInCheck.invoke()) {
               tracker.finishWithResult(-1);
          }
     }
}
