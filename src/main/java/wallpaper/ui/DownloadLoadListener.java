package wallpaper.ui;

import android.graphics.drawable.Drawable;

import request.LoadListener;

/**
 * Hides the progress bar of a downloaded item once its image has loaded or failed to load.
 */
public final class DownloadLoadListener implements LoadListener<Drawable> {
   public final DownloadAdapter.DownloadViewHolder holder;

   public DownloadLoadListener(DownloadAdapter.DownloadViewHolder holder) {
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
