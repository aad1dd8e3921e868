/*
 * Connects a CategoryAdapter.ImageViewHolder to its inflated item view. The constructor finds each
 * child view by resource id, casts it to the widget type of the matching field and assigns it, so
 * the holder's fields are set once the constructor returns.
 */
package com.rennorel.ioswallpaper.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.football.game.wallpapers.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class CategoryAdapter$ImageViewHolder_ViewBinding implements Unbinder {
      public CategoryAdapter$ImageViewHolder_ViewBinding(CategoryAdapter.ImageViewHolder imageViewHolder, View view) {

        // findRequiredView throws when the id is absent from the view, and the quoted field text
        // goes into that error message; castView fails the same way if the view has another type.
        imageViewHolder.mTxtName = Utils.castView(Utils.findRequiredView(view, R.id.mTxtName,"field 'mTxtName'"), R.id.mTxtName,"field 'mTxtName'", TextView.class);
        MaterialButton viewButton = Utils.castView(Utils.findRequiredView(view, R.id.mMbViewWP,"field 'mMbViewWP'"), R.id.mMbViewWP,"field 'mMbViewWP'", MaterialButton.class);
        imageViewHolder.lv_nativeads = Utils.castView(Utils.findRequiredView(view, R.id.lv_nativeads,"field 'lv_nativeads'"), R.id.lv_nativeads,"field 'lv_nativeads'", LinearLayout.class);
        imageViewHolder.mLLCat = Utils.castView(Utils.findRequiredView(view, R.id.mLLCat,"field 'mLLCat'"), R.id.mLLCat,"field 'mLLCat'", LinearLayout.class);
        imageViewHolder.mIvBanner = Utils.castView(Utils.findRequiredView(view, R.id.mIvBanner,"field 'mIvBanner'"), R.id.mIvBanner,"field 'mIvBanner'", ImageView.class);
    }

    @Override
    public void unbind() {

    }
}
