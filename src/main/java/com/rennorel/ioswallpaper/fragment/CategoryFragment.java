/*
 * Fragment that shows the shared AppSettings.categories list in a one-column grid. After an
 * interstitial ad reports that it has loaded, it opens SubCategoryActivity for the chosen
 * category. selectedPosition carries the chosen index from the click to the ad callback.
 */
package com.rennorel.ioswallpaper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.AppSettings;

import com.rennorel.ioswallpaper.activity.SubCategoryActivity;
import com.rennorel.ioswallpaper.adpater.CategoryAdapter;
import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.rennorel.ioswallpaper.base.MyGridLayoutManager;
import com.football.game.wallpapers.R;

public class CategoryFragment extends Fragment implements CategoryAdapter.CategoryClickListener, GoogleAds.OnInterstitialListener {


    public int selectedPosition;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public void OnInterstitialLoaded() {
        Intent intent = new Intent(getActivity(), SubCategoryActivity.class);
        // The extra named ImageUrlList carries the category's index in AppSettings.categories, not
        // a list. For example, if position 2 was chosen, it holds 2 and CATNAME holds the name of
        // entry 2.
        intent.putExtra("ImageUrlList", selectedPosition);
        intent.putExtra("CATNAME", AppSettings.categories.get(selectedPosition).getCatname());
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, view);
        // Uses the no-argument constructor, which gives a single column.
        recyclerView.setLayoutManager(new MyGridLayoutManager());
        // The adapter receives AppSettings.categories and this fragment as its click listener.
        CategoryAdapter categoryListAdapter = new CategoryAdapter(getActivity(),AppSettings.categories, this);
        recyclerView.setAdapter(categoryListAdapter);
        return view;
    }
}
