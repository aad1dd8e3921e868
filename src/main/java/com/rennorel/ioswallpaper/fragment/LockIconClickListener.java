/*
 * Hands debounced clicks on the lock icon to the fragment's shared onViewClicked, passing the
 * clicked view through unchanged.
 */
package com.rennorel.ioswallpaper.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LockIconClickListener extends DebouncingOnClickListener {
  public LockIconClickListener(WallpaperBottomDlgFrag frag) {
    this.frag = frag;
  }

  @Override
  public void doClick(View view) {
    frag.onViewClicked(view);
  }

  public final WallpaperBottomDlgFrag frag;
}
