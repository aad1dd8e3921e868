package wallpaper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.k_2;
import com.rennorel.ioswallpaper.model.SubCatData;
import com.football.game.wallpapers.R;

import java.util.ArrayList;

import fade.CrossFadeFactory;
import transition.TransitionSettings;

public final class SubCategoryAdapter extends RecyclerView.d_2 {
   public Context context;
   public SubCategoryItemListener listener;
   public ArrayList<SubCatData> items;

   public SubCategoryAdapter(Context context, ArrayList<SubCatData> items, SubCategoryItemListener listener) {
      super();
      this.context = context;
      this.items = items;
      this.listener = listener;
   }

   /**
    * Inflated without attaching to parent; all three wallpaper adapters use the item_wallpaper
    * layout.
    */
   public final RecyclerView.z_2 d(RecyclerView parent) {
      return new SubCategoryAdapter.SubCategoryViewHolder(
         LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false)
      );
   }

   public final void c(RecyclerView.z_2 holder, int position) {
      SubCategoryAdapter.SubCategoryViewHolder subCat = (SubCategoryAdapter.SubCategoryViewHolder) holder;
      SubCatData subCatData = items.get(position);
      k_2 builder = com.bumptech.glide.b_2
         .e(context)
         .l(subCatData.getThumb())
         .D();
      TransitionSettings fadeOptions = new TransitionSettings();
      fadeOptions.factory = new CrossFadeFactory(300);
      builder = builder.E(fadeOptions);

      // A new listener is made on every bind so it hides the progress bar of this holder.
      builder.A(new SubCategoryLoadListener(subCat)).y(subCat.image);
      // Replaced on each bind, so a recycled holder always points at its current position.
      subCat.image.setOnClickListener(new SubCategoryClickListener(this, position));
   }

   public final int a() {
      return items.size();
   }

   public interface SubCategoryItemListener {
   }

   public final class SubCategoryViewHolder extends RecyclerView.z_2 {
      public ImageView image;
      public ProgressBar progress;

      public SubCategoryViewHolder(View itemView) {
         super(itemView);
         // Both ids must exist in item_wallpaper, since findViewById returns null otherwise.
         this.image = itemView.findViewById(R.id.mIView);
         this.progress = itemView.findViewById(R.id.mProgress);
      }
   }
}
