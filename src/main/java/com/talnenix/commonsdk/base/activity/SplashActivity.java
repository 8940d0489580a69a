/*
 * Shows splash images and then starts the game's main activity, whose class name is read from a
 * properties config. If the app has a drawable named "chanelsplash", that image shows for 700 ms,
 * then the default splash shows for another 700 ms. Otherwise only the default splash shows, for
 * 700 ms. All delays are posted to one Handler created in the constructor.
 */
package com.talnenix.commonsdk.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.talnenix.commonsdk.R;
import com.talnenix.commonsdk.base.BaseContansKey;
import com.talnenix.commonsdk.base.utils.TalnenixPropertiesUtils;

public class SplashActivity extends Activity {

    private Handler mHandler = null;

    ImageView image = null;

    ImageView imageChannel = null;

    public SplashActivity() {
        super();
        // Handler() binds to the Looper of the thread that constructs the activity, so the posted
        // runnables run there.
        this.mHandler = new Handler();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout );
        image = findViewById(R.id.splash);
        imageChannel = findViewById(R.id.splash_channel);
        // getIdentifier returns 0 when no such drawable exists, so the check below treats 0 as "no
        // channel splash".
        int splash_bg =getResources().getIdentifier("chanelsplash", "drawable", getPackageName());
        if (splash_bg >1) {
            // Hides the default image while the channel image is shown.
            image.setVisibility(View.GONE);
            imageChannel.setBackgroundResource(splash_bg);
            imageChannel.setVisibility(View.VISIBLE);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handlerChangeTalnenix();
                }
            }, 700);

        } else {
            handleGoToMain();
        }

    }
    /**
     * Second stage: swaps back to the default image and starts the final 700 ms wait.
     */
    private void handlerChangeTalnenix() {
        imageChannel.setVisibility(View.GONE);
        image.setVisibility(View.VISIBLE);
        handleGoToMain();
    }

    private void handleGoToMain() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goToMainActivity();
            }
        }, 700);
    }

    /**
     * 去主游戏Activity中
     */
    private void goToMainActivity() {
        // The main activity's class name comes from config instead of being fixed in code.
        String mainClassName =  TalnenixPropertiesUtils.getInstance().getBasicConfigValue
                (BaseContansKey.BASE_GAME_MAIN_ACTIVITY_CLASS_NAME);
        try {
            Class mainActivity = Class.forName(mainClassName);
            Intent intent = new Intent(this, mainActivity);
            startActivity(intent);
            finish();
        } catch (ClassNotFoundException e) {
            // If the class is missing, the error is only printed and the app stays on the splash
            // screen.
            e.printStackTrace();
        }
    }
}
