/*
 * Handles a tap by storing the item captured at bind time on the adapter's listener, cast to
 * AllCategoryFragment, then asking GoogleAds for an interstitial with the fragment's activity and
 * the fragment.
 */
package wallpaper.ui;

import android.view.View;

import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.rennorel.ioswallpaper.fragment.AllCategoryFragment;
import com.rennorel.ioswallpaper.model.SubCatData;

public final class SubCatClickListener implements View.OnClickListener {
   public final SubCatAdapter adapter;
   public final SubCatData subCat;

   public SubCatClickListener(SubCatAdapter adapter, int position, SubCatData subCat) {
      this.adapter = adapter;
      this.subCat = subCat;
   }

   @Override
   public final void onClick(View v) {
      SubCatAdapter.SubCatItemListener listener = adapter.listener;
      AllCategoryFragment fragment = (AllCategoryFragment) listener;
      // Set before the ad call so the fragment already holds the tapped item.
      fragment.selectedCategory = subCat;
      GoogleAds.showInterstitialAdsWithCounter(fragment.getActivity(), fragment);
   }
}
