/*
 * Fills ShowWallpaperActivity's image view and ad container from its layout. The required-view
 * helpers throw when an id is missing from the layout or the view has a different type.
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

public class ShowWallpaperActivity_ViewBinding implements Unbinder {

    public ShowWallpaperActivity_ViewBinding(ShowWallpaperActivity target, View view) {

        // The mMTNSwtWp button and the ivProgress bar are only checked for presence and type, and
        // neither is assigned to a field.
        View switchView = Utils.findRequiredView(view, R.id.mMTNSwtWp, "field 'mMTNSwtWp'");
        Utils.castView(switchView, R.id.mMTNSwtWp, "field 'mMTNSwtWp'", MaterialButton.class);

        target.mIvWallpaper = Utils.castView(Utils.findRequiredView(view, R.id.mIvWallpaper, "field 'mIvWallpaper'"), R.id.mIvWallpaper, "field 'mIvWallpaper'", ImageView.class);

        Utils.castView(Utils.findRequiredView(view, R.id.ivProgress, "field 'ivProgress'"), R.id.ivProgress, "field 'ivProgress'", ProgressBar.class);


        target.lv_nativeads = Utils.castView(Utils.findRequiredView(view, R.id.lv_nativeads, "field 'lv_nativeads'"), R.id.lv_nativeads, "field 'lv_nativeads'", LinearLayout.class);
    }

    /**
     * Nothing is released, so the bound fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
