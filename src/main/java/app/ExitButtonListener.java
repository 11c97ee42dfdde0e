package app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The exit dialog's exit button: closes the dialog and the app.
 */
public class ExitButtonListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public ExitButtonListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before finishing means the dialog is not left attached to a closing activity.
        dialog.dismiss();
        // finishAffinity closes every screen of this task, not only the one showing the dialog.
        activity.finishAffinity();
    }
}
