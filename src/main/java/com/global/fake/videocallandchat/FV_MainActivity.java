package com.global.fake.videocallandchat;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.fakevideocall.app.components.CallReceiver;
import com.fakevideocall.app.components.util.AdManager;
import com.fakevideocall.app.components.util.Constants;
import com.fakevideocall.app.components.util.RatePrefs;

/**
 * Screen for scheduling a simulated incoming video call. Each delay option broadcasts its delay to
 * CallReceiver, then the activity closes.
 */
public class FV_MainActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView txtNow, txt10sec, txt30sec, txt1min, txt5min, txt15min, nameText, txtNumber;
    public IntentFilter receiverFilter;
    public CallReceiver callReceiver;
    public RatePrefs prefs;
    public ImageView imageDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdManager.loadNativeAd(this, Constants.nativeAdId, true, Constants.nativeAdSlotMain);
        AdManager.loadNativeBannerAd(this, Constants.nativeBannerAdId, true, Constants.nativeBannerSlotCommon);

        // The action string must match the action set on the outgoing intent in onClick, or the
        // registered receiver will not get the broadcast.
        receiverFilter=new IntentFilter("com.girlfriend.dating.fakevideocall");
        callReceiver= new CallReceiver();

        prefs=new RatePrefs(getApplicationContext());

        txtNow= findViewById(R.id.txt_now);
        txt10sec= findViewById(R.id.txt_10sec);
        txt30sec= findViewById(R.id.txt_30sec);
        txt1min= findViewById(R.id.txt_1min);
        txt5min= findViewById(R.id.txt_5min);
        txt15min= findViewById(R.id.txt_15min);
        nameText=findViewById(R.id.text_name);
        txtNumber=findViewById(R.id.txt_number);
        txtNow.setOnClickListener(this);
        txt10sec.setOnClickListener(this);
        txt30sec.setOnClickListener(this);
        txt1min.setOnClickListener(this);
        txt5min.setOnClickListener(this);
        txt15min.setOnClickListener(this);
        // Shows the stored caller name, falling back to the literal "Name" when nothing has been
        // saved yet.
        nameText.setText(prefs.preferences.getString("Name","Name"));
        txtNumber.setText("98-100-598-1");
        imageDetails = (ImageView) findViewById(R.id.image_details);
        // An empty default means no image URL is stored, and Glide is given an empty string to
        // load.
        String url = prefs.preferences.getString("image_name", "");
        // Uses the application context, so the load is not bound to this activity's lifecycle.
        Glide.with(getApplicationContext()).load(url).into(imageDetails);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(2131165302);
        getSupportActionBar().setTitle("Details");
        // The toolbar's navigation icon goes through onBackPressed, so it gets the same
        // interstitial handling as the hardware back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not call super here, so leaving the screen depends on what AdManager does
        // after the interstitial.
        AdManager.showInterstitialOnBack(this, FV_SplashScreen.interstitialAdFirst, Constants.interstitialAdId, false, false);
    }

    /**
     * Handles every delay option. The receiver is registered on each click, before the broadcast
     * is sent, so that it is listening when the intent goes out. It is registered on the
     * application context, so it still gets the broadcast after this activity has closed.
     */
    @Override
    public void onClick(View v) {
        getApplicationContext().registerReceiver(callReceiver, receiverFilter);
        Intent intent = new Intent();
        intent.setAction("com.girlfriend.dating.fakevideocall");

        switch (v.getId()){

            case R.id.txt_now:
                // "MyData" carries the delay in milliseconds. For example, 1000 is 1 s, 60000 is 1
                // min and 900000 is 15 min. Each toast must match its value.
                intent.putExtra("MyData", 1000);
                sendBroadcast(intent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 1 second.", Toast.LENGTH_SHORT).show();
                break;

            case R.id.txt_10sec:
                intent.putExtra("MyData", 10000);
                sendBroadcast(intent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 10 second.", Toast.LENGTH_SHORT).show();
                break;

            case R.id.txt_30sec:
                intent.putExtra("MyData", 30000);
                sendBroadcast(intent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 30 second.", Toast.LENGTH_SHORT).show();
                break;

            case R.id.txt_1min:
                intent.putExtra("MyData", 60000);
                sendBroadcast(intent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 1 minute.", Toast.LENGTH_SHORT).show();
                break;

            case R.id.txt_5min:
                intent.putExtra("MyData", 300000);
                sendBroadcast(intent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 5 minute.", Toast.LENGTH_SHORT).show();
                break;

            case R.id.txt_15min:
                intent.putExtra("MyData", 900000);
                sendBroadcast(intent);
                Toast.makeText(getApplicationContext(), "You will receive video call in 15 minute.", Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
        // Finishes after any click, including the default branch. The receiver unregisters itself
        // once the broadcast has reached it.
        finish();

    }

    @Override
    public void onDestroy() {
        // The receiver is not registered on this activity (a click registers it on the
        // application context) or is already unregistered by onPause. Android then throws
        // IllegalArgumentException, which is caught here.
        try{
            unregisterReceiver(callReceiver);
        }
        catch(IllegalArgumentException ex){
            ex.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters on every pause. A click registers the receiver on the application context,
        // which this does not touch, so a scheduled call still arrives; the catch covers that case.
        // This is also why onDestroy has to tolerate a receiver that is not registered.
        try{
            Log.i("Receiver", "Broadcast received: destroy main ");
            unregisterReceiver(callReceiver);
        }
        catch(IllegalArgumentException ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onPostResume() {
        Log.i("Receiver", "Broadcast received: resume ");
        super.onPostResume();
    }
}
