/*
 * ButterKnife binding for GenderActivity. It copies five views into the activity's fields and
 * attaches debounced click listeners to the two option layouts, and both listeners call
 * onViewClicked. If a view is missing from the layout, its required lookup fails with an exception
 * whose message quotes the field. unbind does nothing, so the fields and listeners stay set after
 * it is called.
 */
package com.global.fake.videocallandchat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.ads.NativeAdLayout;

public class GenderActivity_ViewBinding implements Unbinder {
  public GenderActivity target;
  public View viewLyMale;
  public View viewLyFemale;

  public GenderActivity_ViewBinding(final GenderActivity target, View source) {
    this.target = target;

    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'nativeAdContainer'", NativeAdLayout.class);
    View view = Utils.findRequiredView(source, R.id.lyMale, "field 'lyMale' and method 'onViewClicked'");
    target.lyMale = Utils.castView(view, R.id.lyMale, "field 'lyMale'", LinearLayout.class);
    viewLyMale = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a double tap triggers
    // only one transition.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyFemale, "field 'lyFemale' and method 'onViewClicked'");
    target.lyFemale = Utils.castView(view, R.id.lyFemale, "field 'lyFemale'", LinearLayout.class);
    viewLyFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.nativeAdContainerBanner = Utils.findRequiredViewAsType(source, R.id.native_ad_container_banner, "field 'nativeAdContainerBanner'", NativeAdLayout.class);
    target.imgQuera = Utils.findRequiredViewAsType(source, R.id.imgQuera, "field 'imgQuera'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
