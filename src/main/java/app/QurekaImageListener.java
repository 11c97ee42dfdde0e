/*
 * Starts an ACTION_VIEW intent for Constants.queraLinkUrl. The field is read at click time, so a
 * value copied in later by ConfigResponseListener is the one opened.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fakevideocall.app.components.util.Constants;

/**
 * The exit dialog's image: opens the quiz link.
 */
public class QurekaImageListener implements View.OnClickListener {
    public final Activity activity;

    public QurekaImageListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.queraLinkUrl)));
    }
}
