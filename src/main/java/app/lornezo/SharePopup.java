package app.lornezo;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.global.fake.videocallandchat.R;

import java.util.Iterator;
import java.util.List;

public class SharePopup extends DialogFragment {
    /**
     * Each share handler rebuilds this text from scratch before appending the store link, so
     * earlier shares do not accumulate.
     */
    public String shareText = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater()
                .inflate(R.layout.fragment_share_popup, null);

        ImageView whatsapp = dialogView.findViewById(R.id.whatsapp);
        ImageView facebook = dialogView.findViewById(R.id.facebook);
        ImageView moreapps = dialogView.findViewById(R.id.moreapps);
        ImageView close_popup =dialogView.findViewById(R.id.close_popup);

        close_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        moreapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message text is reset here; the link appended below makes the final text end
                // with the store URL for this package.
                shareText= "\nHello, Have you received any video call from the girl? Install " + getString(R.string.app_name)  + " app and you can receive video call from the girl.\n" + "\nFV_App Link :-\n";
                try
                {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String share1 = "https://play.google.com/store/apps/details?id=";
                    shareText += share1 + getActivity().getPackageName();
                    share.putExtra(Intent.EXTRA_TEXT, shareText);
                    startActivity(Intent.createChooser(share, "Share with"));
                }
                catch (Exception e) {}
            }

        });
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either the full or the lite app counts; other packages are matched later inside
                // findShareIntent.
                if ((isPackageInstalled("com.facebook.katana")) || (isPackageInstalled("com.facebook.lite"))) {
                    startActivity(Intent.createChooser(findShareIntent(), "Share"));
                } else {
                    Toast.makeText(getActivity(), "FV_App is Not Installed..", Toast.LENGTH_SHORT).show();
                }
            }
        });
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setPackage below only works if the app exists, so installation is checked first.
                if (isPackageInstalled("com.whatsapp")) {
                    shareText= "\nHello, Have you received any video call from the girl? Install " + getString(R.string.app_name)  + " app and you can receive video call from the girl.\n" + "\nFV_App Link :-\n";
                    Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
                    whatsAppIntent.setType("text/plain");
                    whatsAppIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String shareMessage = "https://play.google.com/store/apps/details?id=";
                    shareMessage += getActivity().getPackageName();
                    // The text becomes the message prefix followed by the full store URL, e.g.
                    // prefix plus ".../details?id=" plus the package name.
                    shareText += shareMessage;
                    whatsAppIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    // Pinning the package skips the chooser and sends straight to that app.
                    whatsAppIntent.setPackage("com.whatsapp");
                    startActivity(whatsAppIntent);
                } else {
                    Toast.makeText(getActivity(), "FV_App is Not Installed..", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // use the inflated layout as the dialog's custom view
        builder.setView(dialogView);
        return builder.create();
    }
    /**
     * Returns true only when the package is found; any NameNotFoundException yields false.
     */
    public final boolean isPackageInstalled(String packageName)
    {
        boolean bool = false;
        try
        {
            getActivity().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            bool = true;
        }
        catch (PackageManager.NameNotFoundException e) {}
        return bool;
    }
    /**
     * Returns a send intent pinned to the first installed app matching the preference list, or
     * null when none matches.
     */
    public Intent findShareIntent()
    {
        String[] facebookPackages = {"com.facebook.katana", "com.facebook.lite", "com.facebook.orca", "com.facebook.mlite"};
        try
        {
            shareText = ("\nHello, Have you received any video call from the girl? Install " + getString(R.string.app_name) + " app and you can receive video call from the girl.\n" + "\nFV_App Link :-\n");
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            shareText = (shareText + "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
            intent.putExtra(Intent.EXTRA_TEXT, shareText );
            // MATCH_DEFAULT_ONLY limits results to activities that accept an implicit intent.
            List<ResolveInfo> resolveInfos = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // target the first matching Facebook app, in order of preference
            for (int i = 0; i < facebookPackages.length; i++) {
                Iterator<ResolveInfo> iterator = resolveInfos.iterator();
                while (iterator.hasNext())
                {
                    ResolveInfo resolveInfo = iterator.next();
                    String packageName = resolveInfo.activityInfo.packageName;
                    // startsWith is a prefix match, so any package beginning with a listed name
                    // also qualifies.
                    if ((packageName != null) && (packageName.startsWith(facebookPackages[i])))
                    {
                        intent.setPackage(packageName);
                        return intent;
                    }
                }
            }
            return null;
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "Try Again Later..", Toast.LENGTH_SHORT).show();
        }
        return null;
    }
}
