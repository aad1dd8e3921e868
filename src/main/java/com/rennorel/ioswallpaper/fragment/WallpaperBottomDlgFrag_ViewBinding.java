/*
 * Binds the bottom dialog fragment's views from an inflated layout and attaches listeners to six
 * clickable views, all of which call the fragment's onViewClicked. Every lookup is required, so a
 * missing id or a wrong view type stops construction with an error. Two icon views are both stored
 * on the fragment and made clickable. The other four click targets are held only by this binding.
 */
package com.rennorel.ioswallpaper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.football.game.wallpapers.R;

import butterknife.internal.Utils;

public class WallpaperBottomDlgFrag_ViewBinding implements Unbinder {
  public WallpaperBottomDlgFrag_ViewBinding(WallpaperBottomDlgFrag target, View source) {
    // findRequiredView throws if the id is absent from source. castView then checks that the view
    // is a RelativeLayout. The quoted text is used in either error message.
    target.mRLockScreen = Utils.castView(Utils.findRequiredView(source, R.id.mRLockScreen, "field 'mRLockScreen'"), R.id.mRLockScreen, "field 'mRLockScreen'", RelativeLayout.class);
    target.mTxtTime = Utils.castView(Utils.findRequiredView(source, R.id.mTxtTime, "field 'mTxtTime'"), R.id.mTxtTime, "field 'mTxtTime'", TextView.class);
    target.mTxtDay = Utils.castView(Utils.findRequiredView(source, R.id.mTxtDay, "field 'mTxtDay'"), R.id.mTxtDay, "field 'mTxtDay'", TextView.class);
    // The description names both the field and the handler because this one view is stored on the
    // target and also gets a listener.
    View view = Utils.findRequiredView(source, R.id.mIVLock, "field 'mIVLock' and method 'onViewClicked'");
    target.mIVLock = Utils.castView(view, R.id.mIVLock, "field 'mIVLock'", ImageView.class);
    // Click-bound views are kept in the fields below, so the binding still refers to them after
    // construction.
    lockIconView = view;
    view.setOnClickListener(new LockIconClickListener(target));
    target.mRLhomeScreen = Utils.castView(Utils.findRequiredView(source, R.id.mRLhomeScreen, "field 'mRLhomeScreen'"), R.id.mRLhomeScreen, "field 'mRLhomeScreen'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mIVHome, "field 'mIVHome' and method 'onViewClicked'");
    target.mIVHome = Utils.castView(view, R.id.mIVHome, "field 'mIVHome'", ImageView.class);
    homeIconView = view;
    view.setOnClickListener(new HomeIconClickListener(target));
    // This button is not stored on the target; only this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.mMTNSetWp, "method 'onViewClicked'");
    setWallpaperView = view;
    view.setOnClickListener(new SetWallpaperClickListener(target));
    view = Utils.findRequiredView(source, R.id.mMTCancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.mIvHomeScreen, "method 'onViewClicked'");
    homeScreenView = view;
    view.setOnClickListener(new HomeScreenClickListener(target));
    view = Utils.findRequiredView(source, R.id.mIvLockScreen, "method 'onViewClicked'");
    lockScreenView = view;
    view.setOnClickListener(new LockScreenClickListener(target));
  }

  public View lockIconView;

  public View setWallpaperView;

  public View homeIconView;

  public View cancelView;

  public View homeScreenView;

  public View lockScreenView;

  /**
   * Leaves the target's fields and the attached listeners as they are, so calling it has no
   * effect.
   */
  @Override
  public void unbind() {
  }
}
