/*
 * Fills the owning task's fragment with every group's sub-categories merged into one shuffled
 * list, then shows that list in a three-column grid. The task reference is the only path to the
 * fragment, its list and its RecyclerView.
 */
package com.rennorel.ioswallpaper.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import util.AppSettings;

import com.rennorel.ioswallpaper.model.SubCatData;

import java.util.ArrayList;
import java.util.Collections;

import wallpaper.ui.SubCatAdapter;

public final class CategoryDataLoader implements Runnable {
	public CategoryDataLoader(AllCategoryFragment.LoadCategoriesTask task) {
	  owner = task;
	}

	// Collects the sub-categories of every group, shuffles them and shows them in a three-column grid.
	@Override
	public void run() {
	  // Each run starts from a new list, so running it again does not append duplicates to an
	  // earlier result.
	  owner.fragment.categories = new ArrayList<>();
	  for (int i = 0; i < AppSettings.categories.size(); ++i)
		owner.fragment.categories.addAll(AppSettings.categories.get(i).getCatdata());

	  AppSettings.hideProgress();

	  // Shuffling after the merge mixes entries across groups, and each run gives a different
	  // order.
	  Collections.shuffle(owner.fragment.categories);
	  GridLayoutManager layoutManager = new GridLayoutManager(owner.fragment.getActivity(), 3);
	  owner.fragment.mRecyclerView.setLayoutManager(layoutManager);
	  // The adapter gets the same list object the fragment holds, not a copy made here.
	  ArrayList<SubCatData> categories = owner.fragment.categories;
	  SubCatAdapter subCatAdapter = new SubCatAdapter(owner.fragment.getActivity(), categories, owner.fragment);
	  owner.fragment.mRecyclerView.setAdapter(subCatAdapter);
	}

	/**
	 * Kept final so every run reaches the same fragment through this task.
	 */
	public final AllCategoryFragment.LoadCategoriesTask owner;
}
