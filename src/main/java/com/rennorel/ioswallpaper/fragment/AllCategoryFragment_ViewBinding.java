/*
 * ButterKnife binder for AllCategoryFragment. Its constructor finds the required mRecyclerView
 * view by id, casts it to RecyclerView and stores it in the fragment.
 */
package com.rennorel.ioswallpaper.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.football.game.wallpapers.R;

public class AllCategoryFragment_ViewBinding implements Unbinder {
  public AllCategoryFragment_ViewBinding(AllCategoryFragment allCategoryFragment, View view) {
    // findRequiredView throws if the layout lacks the id, naming the field in its message.
    allCategoryFragment.mRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Leaves the field set, so the fragment keeps its view reference after unbinding.
   */
  @Override
  public void unbind() {
  }
}
