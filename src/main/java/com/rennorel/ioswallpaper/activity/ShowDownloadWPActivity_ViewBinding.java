/*
 * Binds ShowDownloadWPActivity's four view fields from a root view in ButterKnife style, and also
 * requires an ivProgress progress bar in the layout.
 */
package com.rennorel.ioswallpaper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.football.game.wallpapers.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class ShowDownloadWPActivity_ViewBinding implements Unbinder {
    public ShowDownloadWPActivity_ViewBinding(ShowDownloadWPActivity target, View source) {
        // Each required lookup throws if the id is absent and each cast throws on a wrong type, so
        // the layout must contain all five views with these classes.
        target.mMBDownload = Utils.castView(Utils.findRequiredView(source, R.id.mMBDownload, "field 'mMBDownload'"),
                R.id.mMBDownload, "field 'mMBDownload'", MaterialButton.class);
        target.mMBShare = Utils.castView(Utils.findRequiredView(source, R.id.mMBShare, "field 'mMBShare'"),
                R.id.mMBShare, "field 'mMBShare'", MaterialButton.class);
        target.mIvWallpaper = Utils.castView(Utils.findRequiredView(source, R.id.mIvWallpaper, "field 'mIvWallpaper'"),
                R.id.mIvWallpaper, "field 'mIvWallpaper'", ImageView.class);
        target.lv_nativeads = Utils.castView(Utils.findRequiredView(source, R.id.lv_nativeads, "field 'lv_nativeads'"),
                R.id.lv_nativeads, "field 'lv_nativeads'", LinearLayout.class);
        // ivProgress is only looked up and type-checked; no field of the activity receives it.
        ProgressBar ivProgress = Utils.castView(Utils.findRequiredView(source, R.id.ivProgress, "field 'ivProgress'"),
                R.id.ivProgress, "field 'ivProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
