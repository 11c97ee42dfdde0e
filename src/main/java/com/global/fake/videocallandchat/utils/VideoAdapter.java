/*
 * Shows a list of videos with native ad rows placed between them, one after the first five videos
 * and then one after every four more. getItemViewType picks the ad positions, and getItemCount
 * adds their number to the video count. onBindViewHolder turns an adapter position back into a
 * list index before binding. Video rows load a thumbnail and pass clicks to VideoClickListener,
 * while ad rows start a NativeAdLoader with a randomly picked ad code. addVideos appends items and
 * sets the base URL that prefixes each thumbnail path.
 */
package com.global.fake.videocallandchat.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fakevideocall.app.components.util.Constants;
import com.fakevideocall.app.components.util.RatePrefs;
import com.global.fake.videocallandchat.R;

import app.util.NativeAdLoader;
import app.util.VideoClickListener;
import app.util.VideoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoAdapter extends RecyclerView.Adapter {


    /**
     * When false, ad rows still take their positions, but no ad is loaded into them.
     */
    public boolean showAds = true;
    public List<VideoItem> videos  = new ArrayList<>();
    public Context context;
    public RatePrefs helper;
    public Activity activity;
    public LayoutInflater inflater;
    public String imageBaseUrl;

    public VideoAdapter(Context context) {
        this.context = context;
        // The context must be an Activity, or this cast throws.
        activity = (Activity) context;
        SharedPreferences prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        helper = new RatePrefs(context);
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder{

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder  onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        inflater = LayoutInflater.from(context);

        // Type 1 comes from getItemViewType for ad positions, and every other type gets a video
        // row.
        if (viewType == 1) {
            View photoView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.native_static_banner, parent, false);
            viewHolder = new AdsViewHolder(photoView);
        } else {
            View photoView = inflater.inflate(R.layout.item_videocall, parent, false);
            viewHolder = new RViewHolder(photoView);
        }

        return viewHolder;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(final RecyclerView.ViewHolder h, final int i) {

        BaseViewHolder viewHolder = (BaseViewHolder) h;
        if (getItemViewType(i) == 0) {

            RViewHolder holder1 = (RViewHolder) viewHolder;
            // Subtracting the ads before this position gives the list index: position 6 maps to
            // video 5 (6 - 1), and position 11 maps to video 9 (11 - 2).
            VideoItem item = videos.get(i - (i / 5));
            String imgUrl = imageBaseUrl + item.imagePath;
            String videoUrl = item.videoUrl;
            String title = item.name;

            Glide.with(context)
                    .load(imgUrl)
                    .into(holder1.imgMain);
            holder1.tvName.setText(title);
            // The listener gets the adapter position, which counts ad rows, not the list index.
            holder1.imgPlay.setOnClickListener(new VideoClickListener(this, imgUrl, videoUrl, title, i));

        } else {
            AdsViewHolder adsViewHolder = (AdsViewHolder) viewHolder;
            Random random = new Random();
            // Values run from 0 to 5, and cases 0 and 5 both pick the default code, so it comes up
            // two times in six.
            int nextInt = random.nextInt(6);
            Log.e("NewsAdapter", "onBindViewHolder: " + nextInt);
            String adsCode = "";

            switch (nextInt) {
                case 0:
                    adsCode = Constants.defaultNativeAdCode;
                    break;
                case 1:
                    adsCode = Constants.startNativeAdCode;
                    break;
                case 2:
                    adsCode = Constants.listNativeAdCode;
                    break;
                case 3:
                    adsCode = Constants.extraNativeAdCode;
                    break;
                case 4:
                    adsCode = Constants.backupNativeAdCode;
                    break;
                case 5:
                    adsCode = Constants.defaultNativeAdCode;
                    break;
                case 6:
                    adsCode = Constants.exitImageUrl;
                    break;
            }
            if (showAds == true) {
                // A new loader runs on every bind, so an ad row scrolled back into view loads
                // again, possibly with another code.
                new NativeAdLoader(activity, adsViewHolder.fl_adplaceholder, adsCode).load();
            }
        }

    }
    public void addVideos(List<VideoItem> list1 , String imageBaseUrl) {
        // New items are appended to the ones already held, so two calls keep both lists;
        // notifyDataSetChanged then rebinds every row.
        videos.addAll(list1);
        this.imageBaseUrl = imageBaseUrl;
        Log.e("NewsAdapter", "addAll: " + videos.size());
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 has to be excluded because 0 % 5 is 0, which leaves the ads at positions 5,
        // 10, 15 and so on.
        if (position > 0 && position % 5 == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        int adMobCount =0;
        if(videos.size()>0){
            // The first ad follows 5 videos and each later one 4 more, so 5 videos give no ad,
            // 6 give one (7 rows) and 14 give three (17 rows).
            adMobCount =(videos.size() > 5) ?((videos.size() - 2) / 4) :0;
            return videos.size() + adMobCount;
        } else {
            return 0;
        }
    }

    public class RViewHolder extends BaseViewHolder{

        @BindView(R.id.imgMain)
        public ImageView imgMain;
        @BindView(R.id.imgPlay)
        public ImageView imgPlay;
        @BindView(R.id.tvName)
        public TextView tvName;

        public RViewHolder(View v) {
            super(v);

            // ButterKnife finds the matching VideoAdapter$RViewHolder_ViewBinding class, which
            // fills the three fields from the item view.
            ButterKnife.bind(this , v);
        }
    }

    public class AdsViewHolder extends BaseViewHolder {

        @BindView(R.id.fl_adplaceholder)
        public FrameLayout fl_adplaceholder;

        public AdsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
