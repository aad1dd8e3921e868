/*
 * Shows categories in a RecyclerView, each row with a name and a thumbnail loaded by Glide from a
 * copy of the list given at construction. A tap on a thumbnail first checks the network. It then
 * records the tapped position on the listener, which must be a CategoryFragment. Taps within a
 * second of the last accepted one are dropped through the shared AppSettings.lastClickTime.
 * Accepted taps hand the fragment to GoogleAds.showInterstitialAdsWithCounter.
 */
package com.rennorel.ioswallpaper.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.rennorel.ioswallpaper.fragment.CategoryFragment;
import com.rennorel.ioswallpaper.model.CategoriesData;
import com.football.game.wallpapers.R;

import java.util.ArrayList;

import util.AppSettings;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public CategoryAdapter.CategoryClickListener listener;
    public Context context;
    public ArrayList<CategoriesData> items;

    /**
     * The caller's list is copied into a new ArrayList, so later changes to it do not reach the
     * adapter; a null list makes addAll throw.
     */
    public CategoryAdapter(FragmentActivity context, ArrayList<CategoriesData> list, CategoryClickListener listener) {
        this.context = context;
        this.listener = listener;
        (this.items = new ArrayList<>()).addAll(list);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_photo, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        // A position past the end of items leaves the holder with whatever a previous bind put in
        // it.
        if (position < items.size()) {
            CategoriesData data = items.get(position);
            String catName = data.getCatname();
            // Both containers are set on every bind because holders are reused, so a recycled row
            // never keeps the ad container shown.
            holder.mLLCat.setVisibility(View.VISIBLE);
            holder.lv_nativeads.setVisibility(View.GONE);
            // A null name becomes the text "null", since "" + null yields that string.
            holder.mTxtName.setText("" + catName);
            RequestBuilder<?> request = Glide.with(this.context).load(data.getCatThumb()).centerCrop();
            // GIF thumbnails stay on their first frame, and DiskCacheStrategy.ALL caches both the
            // source and the center-cropped result.
            request.set(GifOptions.DISABLE_ANIMATION, true).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mIvBanner);
        }
    }

    /**
     * The interface has no methods; the tap handler casts the listener to CategoryFragment, so any
     * other implementation fails with ClassCastException on a tap.
     */
    public interface CategoryClickListener {
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTxtName)
        public TextView mTxtName;

        @BindView(R.id.mIvBanner)
        public ImageView mIvBanner;

        @BindView(R.id.mLLCat)
        public LinearLayout mLLCat;

        @BindView(R.id.lv_nativeads)
        public LinearLayout lv_nativeads;

        public ImageViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
            // One click listener per holder is enough because it reads the adapter position at tap
            // time, so a reused holder acts on its current row.
            mIvBanner.setOnClickListener(new BannerClickListener());
        }

        private class BannerClickListener implements View.OnClickListener {
            BannerClickListener() {
            }

            @Override
            public void onClick(View v) {
                CategoryClickListener clickListener = CategoryAdapter.this.listener;
                if (clickListener != null) {
                    int position = ImageViewHolder.this.getAdapterPosition();
                    CategoryFragment fragment = (CategoryFragment) clickListener;

                    if (AppSettings.isNetworkAvailable(fragment.getActivity())) {
                        // selectedPosition is set before the time check, so a tap that is then
                        // ignored still changes it.
                        fragment.selectedPosition = position;
                        // With lastClickTime at 5000 ms, a tap at 5800 has a gap of 800 and is
                        // ignored; one at 6000 is accepted and becomes the new lastClickTime.
                        long now = System.currentTimeMillis();
                        // ignore clicks that come within a second of the last accepted one
                        if (now - AppSettings.lastClickTime >= 1000L) {
                            AppSettings.lastClickTime = now;
                            GoogleAds.showInterstitialAdsWithCounter(fragment.getActivity(), fragment);
                        }
                    } else {
                        // With no network, only this toast is shown and selectedPosition is left
                        // unchanged.
                        Toast.makeText(fragment.getActivity(), "Turn ON Internet..!", Toast.LENGTH_LONG).show();
                    }
                }

            }
        }
    }
}
