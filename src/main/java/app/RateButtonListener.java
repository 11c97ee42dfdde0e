package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The exit dialog's rate button: closes the dialog and opens the app's store page, in the store
 * app or else on the web.
 */
public class RateButtonListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public RateButtonListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first, whichever way the store page then opens.
        dialog.dismiss();
        // The market: scheme needs an installed store app; without one, startActivity throws
        // ActivityNotFoundException and the web page is opened instead.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
