package wallpaper.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides the progress bar of a downloaded item once its image has loaded or failed to load.
 */
public final class DownloadLoadListener implements RequestListener<Drawable> {
   public final DownloadAdapter.DownloadViewHolder holder;

   public DownloadLoadListener(DownloadAdapter.DownloadViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      // The bar is hidden the same way on success and failure, and the drawable is
      // not used.
      holder.progress.setVisibility(View.GONE);
      return false;
   }

   @Override
   public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
      holder.progress.setVisibility(View.GONE);
      return false;
   }
}
