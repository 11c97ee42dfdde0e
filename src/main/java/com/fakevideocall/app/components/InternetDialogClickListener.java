/*
 * Dismisses the dialog, then starts a new FV_SplashScreen and finishes this one. The splash
 * startup therefore runs again from onCreate on a fresh instance.
 */
package com.fakevideocall.app.components;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.global.fake.videocallandchat.FV_SplashScreen;

/**
 * The no-internet dialog's button: closes it and runs the splash screen again.
 */
public class InternetDialogClickListener implements View.OnClickListener {
    public final FV_SplashScreen splashScreen;
    public final Dialog dialog;

    public InternetDialogClickListener(FV_SplashScreen splashScreen, Dialog dialog) {
        this.splashScreen = splashScreen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finish() so it is not left attached to a finishing
        // activity.
        dialog.dismiss();
        splashScreen.startActivity(new Intent(splashScreen, FV_SplashScreen.class));
        splashScreen.finish();
    }
}
