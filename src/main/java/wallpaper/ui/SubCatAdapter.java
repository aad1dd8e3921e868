/*
 * Shows a thumbnail for each SubCatData in items and reports a tap to an AllCategoryFragment. Each
 * bind loads the item's thumb with Glide centre-cropped with a 300 ms cross-fade, attaches a
 * WallpaperLoadListener that hides the row's progress bar when loading ends, and sets a fresh
 * SubCatClickListener holding the bound item. The view holder only caches its image and progress
 * views; per-item state lives in those two listeners.
 */
package wallpaper.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.rennorel.ioswallpaper.fragment.AllCategoryFragment;
import com.rennorel.ioswallpaper.model.SubCatData;
import com.football.game.wallpapers.R;

import java.util.ArrayList;

public final class SubCatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public Context context;
   /**
    * The empty list is replaced by the constructor's argument.
    */
   public ArrayList<SubCatData> items = new ArrayList<SubCatData>();
   public SubCatItemListener listener;

   public SubCatAdapter(FragmentActivity context, ArrayList<SubCatData> items, AllCategoryFragment listener) {
      super();
      this.context = context;
      this.items = items;
      this.listener = listener;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new SubCatAdapter.SubCatViewHolder(
         LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false)
      );
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      SubCatAdapter.SubCatViewHolder viewHolder = (SubCatAdapter.SubCatViewHolder)holder;
      // Captured here so a tap acts on the item bound to this row, not one looked up later.
      final SubCatData catData = items.get(position);
      RequestBuilder<Drawable> builder = Glide
         .with(context)
         .load(catData.getThumb())
         .centerCrop();
      DrawableTransitionOptions fadeOptions = new DrawableTransitionOptions();
      fadeOptions.transition(new DrawableCrossFadeFactory.Builder(300).build());
      builder = builder.transition(fadeOptions);

      builder.listener(new WallpaperLoadListener(viewHolder)).into(viewHolder.image);
      // Rebinding a recycled row replaces the old click listener, so only the latest item is
      // reported.
      viewHolder.image.setOnClickListener(new SubCatClickListener(this, position, catData));
   }

   @Override
   public final int getItemCount() {
      return items.size();
   }

   public interface SubCatItemListener {
   }

   public final class SubCatViewHolder extends RecyclerView.ViewHolder {
      public ImageView image;
      public ProgressBar progress;

      public SubCatViewHolder(View itemView) {
         super(itemView);
         this.image = itemView.findViewById(R.id.mIView);
         this.progress = itemView.findViewById(R.id.mProgress);
      }
   }
}
