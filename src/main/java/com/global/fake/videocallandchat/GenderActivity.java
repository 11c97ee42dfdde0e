/*
 * Choice screen between male and female that leads to FV_ListingActivity. ButterKnife fills the
 * views through GenderActivity_ViewBinding, which routes both option taps to onViewClicked. Each
 * tap stores the gender in the static Constants.selectedGender and passes the intent to AdManager
 * together with an interstitial.
 */
package com.global.fake.videocallandchat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.fakevideocall.app.components.util.AdManager;
import com.fakevideocall.app.components.util.Constants;

public class GenderActivity extends AppCompatActivity {

    @BindView(R.id.native_ad_container)
    public NativeAdLayout nativeAdContainer;
    @BindView(R.id.lyMale)
    public LinearLayout lyMale;
    @BindView(R.id.lyFemale)
    public LinearLayout lyFemale;
    @BindView(R.id.native_ad_container_banner)
    public NativeAdLayout nativeAdContainerBanner;
    @BindView(R.id.imgQuera)
    public ImageView imgQuera;

    /**
     * Back is passed to AdManager with the first interstitial instead of calling super, so leaving
     * this screen goes through it.
     */
    @Override
    public void onBackPressed() {
        AdManager.showInterstitialOnBack(this, FV_SplashScreen.interstitialAdFirst, Constants.interstitialAdId, false, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);
        ButterKnife.bind(this);

        // The image comes from a URL, and a tap opens a link with ACTION_VIEW. If no app on the
        // device can handle that link, startActivity throws ActivityNotFoundException.
        Glide.with(this).load(Constants.queraImageUrl).centerCrop().into(imgQuera);
        imgQuera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.queraLinkUrl));
                startActivity(sendIntent);
            }
        });
        AdManager.loadNativeAd(this, Constants.nativeAdId, true, Constants.nativeAdSlotGender);
        AdManager.loadNativeBannerAd(this, Constants.nativeBannerAdId, true, Constants.nativeBannerSlotGender);
    }

    /**
     * Each option has its own interstitial: male uses the first ad and its id, female the second.
     * The gender travels through the static field rather than an intent extra, and it is set
     * before AdManager is called.
     */
    @OnClick({R.id.lyMale, R.id.lyFemale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyMale:
                Intent male = new Intent(this, FV_ListingActivity.class);
                Constants.selectedGender="male";
                AdManager.showInterstitialAndStart(this, FV_SplashScreen.interstitialAdFirst, Constants.interstitialAdId, male, false, false);
                break;

            case R.id.lyFemale:
                Intent female = new Intent(this, FV_ListingActivity.class);
                Constants.selectedGender="female";
                AdManager.showInterstitialAndStart(this, FV_SplashScreen.interstitialAdSecond, Constants.secondInterstitialAdId, female, false, false);
                break;
        }
    }
}
