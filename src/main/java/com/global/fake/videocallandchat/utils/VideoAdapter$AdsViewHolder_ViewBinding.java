/*
 * Fills the ad holder's placeholder field from its item view, throwing if the id is missing or the
 * view is not a FrameLayout.
 */
package com.global.fake.videocallandchat.utils;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.global.fake.videocallandchat.R;

public class  VideoAdapter$AdsViewHolder_ViewBinding implements Unbinder {
  public VideoAdapter$AdsViewHolder_ViewBinding(final  VideoAdapter.AdsViewHolder target, View source) {
        target.fl_adplaceholder = Utils.findRequiredViewAsType(source, R.id.fl_adplaceholder, "field 'fl_adplaceholder'",  FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
