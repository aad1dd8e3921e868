/*
 * ButterKnife binder for CategoryFragment. Its constructor finds the required recyclerView view by
 * id, casts it to RecyclerView and assigns it to the fragment.
 */
package com.rennorel.ioswallpaper.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.football.game.wallpapers.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  public CategoryFragment_ViewBinding(CategoryFragment categoryFragment, View view) {
    // findRequiredView throws if the inflated layout lacks the id.
    categoryFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Does nothing, so the fragment's recyclerView field stays set after unbinding.
   */
  @Override
  public void unbind() {
  }
}
