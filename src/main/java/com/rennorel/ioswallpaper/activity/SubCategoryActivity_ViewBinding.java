/*
 * Binds SubCategoryActivity's grid and category title by id for ButterKnife. It casts each
 * required view to its field type and fails on a missing id or wrong type; unbind releases
 * nothing.
 */
package com.rennorel.ioswallpaper.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.football.game.wallpapers.R;

public class SubCategoryActivity_ViewBinding implements Unbinder {
    public SubCategoryActivity_ViewBinding(SubCategoryActivity subCategoryActivity, View view) {
        subCategoryActivity.mRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        subCategoryActivity.mTxtName = Utils.castView(Utils.findRequiredView(view, R.id.mTxtName, "field 'mTxtName'"), R.id.mTxtName, "field 'mTxtName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
