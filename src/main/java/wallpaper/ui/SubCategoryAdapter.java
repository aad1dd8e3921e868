/*
 * Shows a thumbnail for each SubCatData in items and reports a tap to a SubCategoryActivity
 * through SubCategoryClickListener. Each bind loads the item's thumb with Glide centre-cropped
 * with a 300 ms cross-fade, attaches a SubCategoryLoadListener that hides the row's progress bar
 * when loading ends, and sets a new click listener holding the row's position. The listener field
 * must be a SubCategoryActivity, which the click handler casts it to.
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
import com.rennorel.ioswallpaper.model.SubCatData;
import com.football.game.wallpapers.R;

import java.util.ArrayList;

public final class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public Context context;
   public SubCategoryItemListener listener;
   /**
    * The same list object the caller passed; getItemCount reads its size directly.
    */
   public ArrayList<SubCatData> items;

   public SubCategoryAdapter(Context context, ArrayList<SubCatData> items, SubCategoryItemListener listener) {
      super();
      this.context = context;
      this.items = items;
      this.listener = listener;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new SubCategoryAdapter.SubCategoryViewHolder(
         LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false)
      );
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SubCategoryAdapter.SubCategoryViewHolder viewHolder = (SubCategoryAdapter.SubCategoryViewHolder) holder;
      SubCatData subCatData = items.get(position);
      RequestBuilder<Drawable> builder = Glide
         .with(context)
         .load(subCatData.getThumb())
         .centerCrop();
      DrawableTransitionOptions fadeOptions = new DrawableTransitionOptions();
      fadeOptions.transition(new DrawableCrossFadeFactory.Builder(300).build());
      builder = builder.transition(fadeOptions);

      builder.listener(new SubCategoryLoadListener(viewHolder)).into(viewHolder.image);
      // Only the position is kept, so the item is looked up in items when the tap happens;
      // rebinding replaces this listener.
      viewHolder.image.setOnClickListener(new SubCategoryClickListener(this, position));
   }

   @Override
   public final int getItemCount() {
      return items.size();
   }

   public interface SubCategoryItemListener {
   }

   public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
      public ImageView image;
      public ProgressBar progress;

      public SubCategoryViewHolder(View itemView) {
         super(itemView);
         this.image = itemView.findViewById(R.id.mIView);
         this.progress = itemView.findViewById(R.id.mProgress);
      }
   }
}
