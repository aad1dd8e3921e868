/*
 * Binds the four views of ShowWallpaperActivity_copy by id for ButterKnife. The constructor looks
 * up each required view in the given root and casts it to the field's type. It fails, naming the
 * field, if an id is missing or the type does not match. unbind clears nothing, so the activity's
 * view fields stay set afterwards.
 */
package com.rennorel.ioswallpaper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.football.game.wallpapers.R;

public class ShowWallpaperActivity_copy_ViewBinding implements Unbinder {
    public ShowWallpaperActivity_copy_ViewBinding(ShowWallpaperActivity_copy showWallpaperActivity_copy, View view) {
        showWallpaperActivity_copy.mIvWallpaper = Utils.castView(Utils.findRequiredView(view, R.id.mIvWallpaper, "field 'mIvWallpaper'"), R.id.mIvWallpaper, "field 'mIvWallpaper'", ImageView.class);
        showWallpaperActivity_copy.mLLBottomView = Utils.castView(Utils.findRequiredView(view, R.id.mLLBottomView, "field 'mLLBottomView'"), R.id.mLLBottomView, "field 'mLLBottomView'", LinearLayout.class);
        showWallpaperActivity_copy.ivProgress = Utils.castView(Utils.findRequiredView(view, R.id.ivProgress, "field 'ivProgress'"), R.id.ivProgress, "field 'ivProgress'", ProgressBar.class);
        showWallpaperActivity_copy.lv_nativeads = Utils.castView(Utils.findRequiredView(view, R.id.lv_nativeads, "field 'lv_nativeads'"), R.id.lv_nativeads, "field 'lv_nativeads'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
