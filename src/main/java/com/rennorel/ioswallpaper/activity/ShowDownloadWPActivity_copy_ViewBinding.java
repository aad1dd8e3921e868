/*
 * Fills the public view fields of ShowDownloadWPActivity_copy from its inflated layout. Each
 * lookup uses ButterKnife's required-view helpers, which throw when the id is missing from the
 * layout or the view has a different type.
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

public class ShowDownloadWPActivity_copy_ViewBinding implements Unbinder {

    public ShowDownloadWPActivity_copy_ViewBinding(ShowDownloadWPActivity_copy target, View view) {

        target.mMBDownload = Utils.castView(Utils.findRequiredView(view, R.id.mMBDownload, "field 'mMBDownload'"), R.id.mMBDownload, "field 'mMBDownload'", MaterialButton.class);

        target.mMBShare = Utils.castView(Utils.findRequiredView(view, R.id.mMBShare, "field 'mMBShare'"), R.id.mMBShare, "field 'mMBShare'", MaterialButton.class);

        target.mIvWallpaper = Utils.castView(Utils.findRequiredView(view, R.id.mIvWallpaper, "field 'mIvWallpaper'"), R.id.mIvWallpaper, "field 'mIvWallpaper'", ImageView.class);

        target.mLLBottomView = Utils.castView(Utils.findRequiredView(view, R.id.mLLBottomView, "field 'mLLBottomView'"), R.id.mLLBottomView, "field 'mLLBottomView'", LinearLayout.class);

        target.lv_nativeads = Utils.castView(Utils.findRequiredView(view, R.id.lv_nativeads, "field 'lv_nativeads'"), R.id.lv_nativeads, "field 'lv_nativeads'", LinearLayout.class);

        // ivProgress must exist and be a ProgressBar, but the result is not stored in any field.
        Utils.castView(Utils.findRequiredView(view, R.id.ivProgress, "field 'ivProgress'"), R.id.ivProgress, "field 'ivProgress'", ProgressBar.class);
    }

    /**
     * Nothing is released here, so the activity's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
