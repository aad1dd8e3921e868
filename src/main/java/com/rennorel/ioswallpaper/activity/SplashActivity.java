package com.rennorel.ioswallpaper.activity;

import a9.j_2;
import a9.o;
import a9.s_2;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.football.game.wallpapers.R;

import callback.OpenMainActivityListener;
import f6.l_2;
import l7.e_2;
import util.AppSettings;

import java.util.concurrent.Executor;

public class SplashActivity extends AppCompatActivity {

    public j_2 remoteConfig;

    /**
     * The full-screen ad is preloaded before MainActivity opens. finish() keeps Back from
     * returning to the splash.
     */
    public static void openMainActivity(SplashActivity splashActivity) {
        GoogleAds.loadpreloadFullAds(splashActivity);
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppSettings.appStarted = true;
        setContentView(R.layout.activity_slplash);
        // Without a network the splash only shows a toast and never moves on. Navigation happens
        // only from the listener attached at the end of this branch.
        if (AppSettings.isNetworkAvailable(this)) {
            e_2 app = e_2.b();
            app.a();
            this.remoteConfig = ((s_2) app.d.b(s_2.class)).c();
            o.a_2 settingsBuilder = new o.a_2();
            settingsBuilder.a = 1L;
            o remoteConfigSettings = new o(settingsBuilder);
            j_2 remoteConfig = this.remoteConfig;
            Executor executor = remoteConfig.c;
            l_2.c(new a9.e_2(remoteConfig, remoteConfigSettings), executor);
            this.remoteConfig.d();
            this.remoteConfig.a().b(this, new OpenMainActivityListener(this));
        } else {
            Toast.makeText(this, "Turn ON Internet..!", 1).show();
        }
    }
}
