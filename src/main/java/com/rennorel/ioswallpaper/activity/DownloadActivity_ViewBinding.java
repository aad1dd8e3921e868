/*
 * Binds DownloadActivity's five view fields from a root view in the ButterKnife binding style,
 * with one required lookup and one cast per field.
 */
package com.rennorel.ioswallpaper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.football.game.wallpapers.R;

import butterknife.internal.Utils;

public class DownloadActivity_ViewBinding implements Unbinder {
    public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view has another class. The quoted field names only appear in those error messages, so a
        // layout change that drops or retypes a view fails while this constructor runs.
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"),
                R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTxtName = Utils.castView(Utils.findRequiredView(source, R.id.mTxtName, "field 'mTxtName'"),
                R.id.mTxtName, "field 'mTxtName'", TextView.class);
        target.mIVCamera = Utils.castView(Utils.findRequiredView(source, R.id.mIVCamera, "field 'mIVCamera'"),
                R.id.mIVCamera, "field 'mIVCamera'", ImageView.class);
        target.mPBar = Utils.castView(Utils.findRequiredView(source, R.id.mPBar, "field 'mPBar'"),
                R.id.mPBar, "field 'mPBar'", ProgressBar.class);
        target.mTxtNoData = Utils.castView(Utils.findRequiredView(source, R.id.mTxtNoData, "field 'mTxtNoData'"),
                R.id.mTxtNoData, "field 'mTxtNoData'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
