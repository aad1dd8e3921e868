/*
 * Shows an image for each link string in items and hands the tapped link to the owning activity.
 * Each bind rewrites part of the link text, loads it with Glide centre-cropped with a 300 ms
 * cross-fade, and attaches a DownloadLoadListener that hides the row's progress bar when the load
 * ends either way. A tap stores the link in the DownloadActivity's selectedPath, then calls
 * GoogleAds with that activity in both arguments, so the listener passed in must be that activity.
 */
package wallpaper.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.rennorel.ioswallpaper.activity.DownloadActivity;
import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.football.game.wallpapers.R;

import java.util.ArrayList;

public final class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public Context context;
   public final DownloadItemListener listener;
   public final ArrayList<String> items;

   public DownloadAdapter(DownloadActivity context, ArrayList<String> items, DownloadActivity listener) {
      this.context = context;
      this.items = items;
      this.listener = listener;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      DownloadAdapter.DownloadViewHolder viewHolder = (DownloadAdapter.DownloadViewHolder) holder;
      String link = items.get(position);
      // Every occurrence of the first literal is replaced by the second; a link without it is
      // loaded unchanged.
      String newLink = link.replace("www.dropbox", "dl.dropboxusercontent");

      RequestBuilder<Drawable> builder = Glide
         .with(context)
         .load(newLink)
         .centerCrop();
      DrawableTransitionOptions fadeOptions = new DrawableTransitionOptions();
      // The builder argument is the cross-fade duration in milliseconds.
      fadeOptions.transition(new DrawableCrossFadeFactory.Builder(300).build());
      builder = builder.transition(fadeOptions);


      // into replaces any earlier Glide request on this recycled ImageView.
      builder.listener(new DownloadLoadListener(viewHolder)).into(viewHolder.image);
   }

   @Override
   public final int getItemCount() {
      return items.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new DownloadAdapter.DownloadViewHolder(
         LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false)
      );
   }

   public interface DownloadItemListener {
   }

   public final class DownloadViewHolder extends RecyclerView.ViewHolder {
      public ImageView image;
      /**
       * Hidden by DownloadLoadListener when the image load ends.
       */
      public ProgressBar progress;

      public DownloadViewHolder(View itemView) {
         super(itemView);
         this.image = itemView.findViewById(R.id.mIView);
         this.progress = itemView.findViewById(R.id.mProgress);
         this.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               DownloadViewHolder vh = DownloadViewHolder.this;
               DownloadAdapter adapter = vh.outerAdapter();
               DownloadItemListener listener = adapter.listener;
               // Position is read at tap time, so it follows the current items list.
               String path = adapter.items.get(vh.getAdapterPosition());
               DownloadActivity activity = (DownloadActivity) listener;
               // Set before the ad call, so the activity already holds the tapped link when it is
               // passed there.
               activity.selectedPath = path;
               GoogleAds.showInterstitialAdsWithCounter(activity, activity);
            }
         });
      }

      final DownloadAdapter outerAdapter() {
         return DownloadAdapter.this;
      }
   }
}
