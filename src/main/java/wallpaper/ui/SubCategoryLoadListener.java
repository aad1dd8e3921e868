package wallpaper.ui;

import android.graphics.drawable.Drawable;

import request.LoadListener;

/**
 * Hides the progress bar of a sub category item once its image has loaded or failed to load.
 */
public final class SubCategoryLoadListener implements LoadListener<Drawable> {
   public final SubCategoryAdapter.SubCategoryViewHolder holder;

   public SubCategoryLoadListener(SubCategoryAdapter.SubCategoryViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onResourceReady(Object resource) {
      Drawable drawable = (Drawable) resource;
      // 8 is View.GONE. The bar is hidden the same way on success and failure, and the drawable is
      // not used.
      holder.progress.setVisibility(8);
   }

   @Override
   public final void onLoadFailed() {
      holder.progress.setVisibility(8);
   }
}
