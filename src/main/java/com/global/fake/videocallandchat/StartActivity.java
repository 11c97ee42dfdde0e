/*
 * Home screen of the app. It sets up a toolbar whose menu button opens a navigation drawer,
 * decides whether the play card is shown, loads a banner image and two native ads, and wires the
 * start and play texts. Drawer items open web pages or show the LorneZo, SharePopup and ExitPopup
 * dialogs through the fragment manager. The drawer closes after every pick. Back is taken over to
 * show an exit dialog whose buttons are handled by listener classes that receive this activity. On
 * creation a rate prompt may appear, based on counters kept in the USER_DETAILS preferences.
 */
package com.global.fake.videocallandchat;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fakevideocall.app.components.util.AdManager;
import com.fakevideocall.app.components.util.Constants;
import com.google.android.material.navigation.NavigationView;

import app.ExitButtonListener;
import app.QurekaImageListener;
import app.RateButtonListener;
import app.lornezo.ExitPopup;
import app.lornezo.LorneZo;
import app.lornezo.RepeatLorneZo;
import app.lornezo.SharePopup;

public class StartActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener  {
    public ImageView bannerImage;

    public Toolbar toolbar;
    public TextView playText, startText;
    public CardView playCard;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // No field in this class carries a binding annotation, so the view fields below are filled
        // by findViewById instead.
        ButterKnife.bind(this);

        startText = findViewById(R.id.tvStart);
        playText = findViewById(R.id.tvPlay);
        bannerImage = findViewById(R.id.imgQuera);
        playCard = findViewById(R.id.cardPlay);


        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must come before getSupportActionBar, which otherwise may return
        // null and make the calls below fail.
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Home");
        toolbar.setTitle(R.string.home);
        toolbar.setTitleTextColor(getResources().getColor(R.color.textColorPrimary));

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The up button is drawn with a menu icon, and its clicks reach onOptionsItemSelected as
        // android.R.id.home, which opens the drawer.
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // A null tint list keeps the drawer's item icons in their own colours instead of tinting
        // them.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("USER_DETAILS", MODE_PRIVATE);
        SharedPreferences.Editor user = prefs.edit();
        // Every third launch asks for a rating again, until the user picks Never.
        if (prefs.getBoolean("ShowRate_popup", true) && prefs.getInt("ShowRate_Count", 0) % 3 == 0) {
            new RepeatLorneZo().show(getSupportFragmentManager(), "Rate again");
        }

        // A value other than yes or no also leaves the card visible, so only the exact string no
        // hides it.
        if (Constants.showPlayCard.equals("yes")) {
            playCard.setVisibility(View.VISIBLE);
        } else if (Constants.showPlayCard.equals("no"))
            playCard.setVisibility(View.GONE);
        else playCard.setVisibility(View.VISIBLE);


        Glide.with(this)
                .load(Constants.bannerImageUrl)
                .centerCrop()
                .into(bannerImage);


        // Each call passes an ad id from Constants, followed by a second id or ad code for
        // AdManager.
        AdManager.loadNativeBannerAd(this, Constants.startAdId, true, Constants.startAdFallbackId);
        AdManager.loadNativeAd(this, Constants.nativeAdId, true, Constants.startNativeAdCode);

        startText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent activity = new Intent(StartActivity.this, RegistrationActivity.class);
                // The registration intent is handed to AdManager together with the interstitial ad
                // references instead of being started here.
                AdManager.showInterstitialAndStart(StartActivity.this, FV_SplashScreen.interstitialAdFirst, Constants.interstitialAdId, activity, false, false);


            }
        });

        playText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = Constants.playUrl;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });


    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // START is the layout-aware leading edge, so the drawer slides in from the left in
                // left-to-right layouts and from the right otherwise.
                drawerLayout.openDrawer(GravityCompat.START);
                return true;
        }
        // Menu items other than home fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }




    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();


        // Each link branch follows the same pattern: if no activity accepts the flagged intent,
        // the catch retries once with a fresh intent for the same URL without the flag.
        if (id == R.id.privacy) {
            String url = "https://policy.example/2021/09/random-video-call.html";
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }

        } else if (id == R.id.play) {
            String url = Constants.playUrl;
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);

            }
        } else if (id == R.id.more) {
            String url = "https://play.google.com/store/apps/developer?id=Sample+Studio";
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);

            }
        } else if (item.getItemId() == R.id.rate_us) {
            // Rate, share and exit each show a new dialog fragment, and the tag names it in the
            // fragment manager.
            LorneZo popup = new LorneZo();
            popup.show(getSupportFragmentManager(), "Rate Us");
        } else if (item.getItemId() == R.id.share) {
            SharePopup sharePopup = new SharePopup();
            sharePopup.show(getSupportFragmentManager(), "Popup share");
        } else if (item.getItemId() == R.id.exit) {
            ExitPopup exitPopup = new ExitPopup();
            exitPopup.show(getSupportFragmentManager(), "exit");
        }


        // This runs after every branch, including ids that match none, so the drawer closes
        // whatever was picked. Returning true marks the item as handled.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so back alone does not leave this screen, and
        // leaving depends on the listeners attached to the dialog buttons.
        Dialog dialog = new Dialog(StartActivity.this);
        dialog.setContentView(R.layout.fragment_exit);

        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Pressing back while the dialog is open dismisses it and keeps the user on this screen.
        dialog.setCancelable(true);
        TextView okCancel = dialog.findViewById(R.id.btn_exit);

        ImageView imgQureka = dialog.findViewById(R.id.imgQureka);
        LinearLayout adLayout = dialog.findViewById(R.id.adlayout);

        dialog.findViewById(R.id.btn_rate).setOnClickListener(new RateButtonListener(this, dialog));


        okCancel.setOnClickListener(new ExitButtonListener(this, dialog));

        Glide.with(this)
                .load(Constants.exitImageUrl)
                .into(imgQureka);

        // The exit image listener receives only the activity, while the rate and exit button
        // listeners also get the dialog.
        imgQureka.setOnClickListener(new QurekaImageListener(this));

        dialog.show();

    }
}
