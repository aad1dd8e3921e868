/*
 * Binds MainActivity's six view fields from a root view in the ButterKnife binding style, with one
 * required lookup and one cast per field, in a fixed order.
 */
package com.rennorel.ioswallpaper.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.rennorel.ioswallpaper.library.MaterialSearchView;
import com.football.game.wallpapers.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity target, View source) {
        // findRequiredView throws if an id is missing from the layout, and castView throws if the
        // view has another type. A layout that drops or retypes any of these views fails while the
        // constructor runs, before later fields in the list are set.
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"),
                R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.pager = Utils.castView(Utils.findRequiredView(source, R.id.pager, "field 'pager'"),
                R.id.pager, "field 'pager'", ViewPager.class);
        target.mLLToolbar = Utils.castView(Utils.findRequiredView(source, R.id.mLLToolbar, "field 'mLLToolbar'"),
                R.id.mLLToolbar, "field 'mLLToolbar'", LinearLayout.class);
        target.mRLayout = Utils.castView(Utils.findRequiredView(source, R.id.mRLayout, "field 'mRLayout'"),
                R.id.mRLayout, "field 'mRLayout'", LinearLayout.class);
        target.mFrameContainer = Utils.castView(Utils.findRequiredView(source, R.id.mFrameContainer, "field 'mFrameContainer'"),
                R.id.mFrameContainer, "field 'mFrameContainer'", FrameLayout.class);
        target.mSearchView = Utils.castView(Utils.findRequiredView(source, R.id.mSearchView, "field 'mSearchView'"),
                R.id.mSearchView, "field 'mSearchView'", MaterialSearchView.class);
    }

    @Override
    public void unbind() {
    }
}
