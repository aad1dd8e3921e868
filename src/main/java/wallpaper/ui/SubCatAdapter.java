package wallpaper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.p_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.k_2;
import com.rennorel.ioswallpaper.fragment.AllCategoryFragment;
import com.rennorel.ioswallpaper.model.SubCatData;
import com.football.game.wallpapers.R;

import java.util.ArrayList;

import fade.CrossFadeFactory;
import transition.TransitionSettings;

public final class SubCatAdapter extends RecyclerView.d_2 {
   public Context context;
   public ArrayList<SubCatData> items = new ArrayList<SubCatData>();
   /**
    * Declared as the interface, but the click handler casts it to AllCategoryFragment.
    */
   public SubCatItemListener listener;

   public SubCatAdapter(p_2 context, ArrayList<SubCatData> items, AllCategoryFragment listener) {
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
      return new SubCatAdapter.SubCatViewHolder(
         LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false)
      );
   }

   public final void c(RecyclerView.z_2 holder, final int position) {
      SubCatAdapter.SubCatViewHolder viewHolder = (SubCatAdapter.SubCatViewHolder)holder;
      final SubCatData catData = items.get(position);
      k_2 builder = com.bumptech.glide.b_2
         .e(context)
         .l(catData.getThumb())
         .D();
      TransitionSettings fadeOptions = new TransitionSettings();
      // All three wallpaper adapters pass 300 to the cross-fade factory.
      fadeOptions.factory = new CrossFadeFactory(300);
      builder = builder.E(fadeOptions);

      // A new listener is made on every bind so it hides the progress bar of this holder.
      builder.A(new WallpaperLoadListener(viewHolder)).y(viewHolder.image);
      // The listener captures this bind's item, and a recycled holder gets a new one on each bind.
      viewHolder.image.setOnClickListener(new SubCatClickListener(this, position, catData));
   }

   public final int a() {
      return items.size();
   }

   public interface SubCatItemListener {
   }

   public final class SubCatViewHolder extends RecyclerView.z_2 {
      public ImageView image;
      public ProgressBar progress;

      public SubCatViewHolder(View itemView) {
         super(itemView);
         // Both ids must exist in item_wallpaper, since findViewById returns null otherwise.
         this.image = itemView.findViewById(R.id.mIView);
         this.progress = itemView.findViewById(R.id.mProgress);
      }
   }
}
