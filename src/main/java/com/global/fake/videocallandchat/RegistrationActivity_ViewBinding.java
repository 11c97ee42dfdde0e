/*
 * ButterKnife binding for RegistrationActivity that also holds the submit logic. The submit
 * listener is attached before etName and etLName are assigned. This works because the click body
 * reads them only when the button is tapped, after the constructor has finished. unbind does
 * nothing.
 */
package com.global.fake.videocallandchat;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import antistatic.spinnerwheel.WheelHorizontalView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.ads.NativeAdLayout;
import com.fakevideocall.app.components.util.AdManager;
import com.fakevideocall.app.components.util.Constants;

public class RegistrationActivity_ViewBinding implements Unbinder {
  public RegistrationActivity target;
  public View viewBtdSubmit;

  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'nativeAdContainer'", NativeAdLayout.class);
    View view = Utils.findRequiredView(source, R.id.btdSubmit, "field 'btdSubmit' and method 'onViewClicked'");
    target.btdSubmit = Utils.castView(view, R.id.btdSubmit, "field 'btdSubmit'", Button.class);
    viewBtdSubmit = view;
    // The debounced listener drops rapid repeat taps, so one submit starts one transition.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only empty text fails the check: spaces count as filled, so "  " passes. The names
        // themselves are not saved; only the "Login" flag is.
        if (target.etName.getText().toString().isEmpty() || target.etLName.getText().toString().isEmpty()){
          Log.e("TAG", "onViewClicked: " );
          Toast.makeText(target, "Please Fill all fileds!", Toast.LENGTH_SHORT).show();
        }
        else {
          target.prefs.editor.putBoolean("Login", true);
          // commit writes synchronously, so "Login" is saved before the ad and the move to
          // GenderActivity begin.
          target.prefs.editor.commit();
          Intent intent = new Intent(target, GenderActivity.class);
          AdManager.showInterstitialAndStart(target, FV_SplashScreen.interstitialAdFirst, Constants.interstitialAdId, intent, false, false);
        }
      }
    });

    target.nativeAdContainerBanner = Utils.findRequiredViewAsType(source, R.id.native_ad_container_banner, "field 'nativeAdContainerBanner'", NativeAdLayout.class);
    target.datepicker = Utils.findRequiredViewAsType(source, R.id.datepicker, "field 'datepicker'", WheelHorizontalView.class);
    target.imgQuera = Utils.findRequiredViewAsType(source, R.id.imgQuera, "field 'imgQuera'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etLName = Utils.findRequiredViewAsType(source, R.id.etLName, "field 'etLName'", EditText.class);
  }

  /**
   * Nothing is cleared here, so the listener and the assigned fields stay in place.
   */
  @Override
  public void unbind() {
  }
}
