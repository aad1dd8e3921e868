/*
 * Handles a tap by reading the item at the position fixed at bind time, storing it on the
 * adapter's listener cast to SubCategoryActivity, then asking GoogleAds for an interstitial with
 * that activity in both arguments.
 */
package wallpaper.ui;

import android.view.View;

import com.rennorel.ioswallpaper.activity.SubCategoryActivity;
import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.rennorel.ioswallpaper.model.SubCatData;

public final class SubCategoryClickListener implements View.OnClickListener {
   public final SubCategoryAdapter adapter;
   public final int position;


   public SubCategoryClickListener(SubCategoryAdapter adapter, int position) {
      super();
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      SubCategoryAdapter.SubCategoryItemListener listener = adapter.listener;
      SubCatData data = adapter.items.get(position);
      SubCategoryActivity activity = (SubCategoryActivity) listener;
      // Set before the ad call so the activity already holds the tapped item.
      activity.selectedItem = data;
      GoogleAds.showInterstitialAdsWithCounter(activity, activity);
   }
}
