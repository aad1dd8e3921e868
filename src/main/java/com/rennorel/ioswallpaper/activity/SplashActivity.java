/*
 * Opens the app. It marks the app as started and, when a network is available, fetches and
 * activates remote config before moving on to MainActivity. Without a network it only shows a
 * toast and stays on this screen.
 */
package com.rennorel.ioswallpaper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.football.game.wallpapers.R;

import callback.OpenMainActivityListener;
import com.google.android.gms.tasks.Tasks;
import core.AppComponent;
import remoteconfig.FetchConfigCallable;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigProvider;
import remoteconfig.RemoteConfigSettings;
import util.AppSettings;

public class SplashActivity extends AppCompatActivity {

    public RemoteConfig remoteConfig;

    /**
     * Starts preloading full-screen ads, opens MainActivity and finishes the splash so Back does
     * not return to it.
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
        if (AppSettings.isNetworkAvailable(this)) {
            AppComponent app = AppComponent.getInstance();
            // checkState runs before the component registry is read for the RemoteConfigProvider.
            app.checkState();
            this.remoteConfig = ((RemoteConfigProvider) app.components.get(RemoteConfigProvider.class)).getDefault();
            RemoteConfigSettings.RemoteConfigSettingsBuilder settingsBuilder = new RemoteConfigSettings.RemoteConfigSettingsBuilder();
            settingsBuilder.minimumFetchInterval = 1L;
            RemoteConfigSettings remoteConfigSettings = new RemoteConfigSettings(settingsBuilder);
            // A fetch with a minimum interval of 1 runs on the config's own executor, separately
            // from the fetchAndActivate below.
            Tasks.call(this.remoteConfig.executor, new FetchConfigCallable(this.remoteConfig, remoteConfigSettings));
            this.remoteConfig.prepare();
            // The listener is bound to this activity, so Play services drops it if the activity
            // stops before the task completes.
            this.remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OpenMainActivityListener(this));
        } else {
            Toast.makeText(this, "Turn ON Internet..!", Toast.LENGTH_LONG).show();
        }
    }
}
