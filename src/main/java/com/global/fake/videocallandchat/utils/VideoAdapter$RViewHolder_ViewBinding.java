/*
 * Fills the video holder's two image fields and its name text from the item view, throwing if an
 * id is absent or a view has the wrong type.
 */
package com.global.fake.videocallandchat.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.global.fake.videocallandchat.R;

public class  VideoAdapter$RViewHolder_ViewBinding implements Unbinder {
  public VideoAdapter$RViewHolder_ViewBinding(final  VideoAdapter.RViewHolder target, View source) {
    target.imgMain = Utils.findRequiredViewAsType(source, R.id.imgMain, "field 'imgMain'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'", ImageView.class);

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
