/*
 * Sends a debounced click on the lock-screen option to the bottom dialog fragment's onViewClicked,
 * with the clicked view.
 */
package com.rennorel.ioswallpaper.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LockScreenClickListener extends DebouncingOnClickListener {
  public LockScreenClickListener(WallpaperBottomDlgFrag frag) {
    this.frag = frag;
  }

  @Override
  public void doClick(View view) {
    frag.onViewClicked(view);
  }

  public final WallpaperBottomDlgFrag frag;
}
