package com.rennorel.ioswallpaper.fragment;

import android.view.View;

import viewbinding.SingleClickListener;

/**
 * Forwards mIVLock clicks to the fragment's shared onViewClicked handler.
 */
public final class LockIconClickListener extends SingleClickListener {
  public LockIconClickListener(WallpaperBottomDlgFrag frag) {
    this.frag = frag;
  }

  @Override
  public void doClick(View view) {
    frag.onViewClicked(view);
  }

  public final WallpaperBottomDlgFrag frag;
}
