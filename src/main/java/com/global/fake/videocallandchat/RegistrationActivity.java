/*
 * Registration form with name, last name and a horizontal age wheel. The submit button is wired in
 * RegistrationActivity_ViewBinding, which checks the two text fields and writes through prefs.
 * Back goes through AdManager with the first interstitial, as in GenderActivity.
 */
package com.global.fake.videocallandchat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelHorizontalView;
import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.fakevideocall.app.components.util.AdManager;
import com.fakevideocall.app.components.util.Constants;
import com.fakevideocall.app.components.util.RatePrefs;

public class RegistrationActivity extends AppCompatActivity {

    @BindView(R.id.native_ad_container)
    public NativeAdLayout nativeAdContainer;
    @BindView(R.id.btdSubmit)
    public Button btdSubmit;
    @BindView(R.id.native_ad_container_banner)
    public NativeAdLayout nativeAdContainerBanner;
    @BindView(R.id.datepicker)
    public WheelHorizontalView datepicker;
    @BindView(R.id.imgQuera)
    public ImageView imgQuera;
    @BindView(R.id.etName)
    public EditText etName;
    @BindView(R.id.etLName)
    public EditText etLName;
    /**
     * 43 ages, 18 through 60 inclusive: index i shows age 18 + i.
     */
    public int[] ages=new int[]{18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60};
    public RatePrefs prefs;

    @Override
    public void onBackPressed() {
        AdManager.showInterstitialOnBack(this, FV_SplashScreen.interstitialAdFirst, Constants.interstitialAdId, false, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);

        // prefs has to exist before the submit button is tapped, because the binding's listener
        // writes "Login" through prefs.editor.
        prefs = new RatePrefs(getApplicationContext());

        // This is the same view as the datepicker field, looked up again as AbstractWheel so the
        // adapter can be set.
        AbstractWheel wheel = findViewById(R.id.datepicker);
        wheel.setViewAdapter(new DayWheelAdapter(this, ages));
        // Index 3 preselects age 21 (18 + 3).
        wheel.setCurrentItem(3);

        Glide.with(this).load(Constants.queraImageUrl).centerCrop().into(imgQuera);
        imgQuera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.queraLinkUrl));
                startActivity(sendIntent);
            }
        });

        AdManager.loadNativeAd(this,Constants.nativeAdId,true,Constants.nativeAdSlotCommon);
        AdManager.loadNativeBannerAd(this,Constants.nativeBannerAdId,true,Constants.nativeBannerSlotCommon);
    }

    /**
     * Text adapter over an int array. The item count is the array length, and each item shows its
     * number as text in item_date_picker. As an inner class it keeps a reference to the activity.
     */
    public class DayWheelAdapter extends AbstractWheelTextAdapter {
        public int[] days;

        public DayWheelAdapter(Context context, int[] days) {
            super(context, R.layout.item_date_picker);
            this.days=days;
        }

        @Override
        public int getItemsCount() {
            return days.length;
        }

        @Override
        public CharSequence getItemText(int index) {
            return String.valueOf(days[index]);
        }
    }
}
