/*
 * Shows category names in a RecyclerView and narrows them by a text query through CategoryFilter.
 * The full list is kept in categories and the shown one in visible; both start as the list passed
 * in, and each filter run replaces visible and rebuilds remaining from the entries that did not
 * match. Binding and tap handling both index visible, so a tap after filtering opens the row
 * actually shown. A tap collapses the main search menu and starts the sub-category screen from the
 * listener, which must be a SearchFragment.
 */
package wallpaper.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import search.SearchFragment;
import com.rennorel.ioswallpaper.activity.MainActivity;
import com.rennorel.ioswallpaper.activity.SubCategoryActivity;
import com.rennorel.ioswallpaper.model.CategoriesData;
import com.football.game.wallpapers.R;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter2
   extends RecyclerView.Adapter<RecyclerView.ViewHolder>
   implements Filterable {

   public CategoryListener listener;
   public List<CategoriesData> categories = new ArrayList<CategoriesData>();
   /**
    * Shown list; getItemCount treats null as empty.
    */
   public List<CategoriesData> visible;
   /**
    * Categories not matching the last query; CategoryFilter clears and refills it on every run.
    */
   public ArrayList remaining;

   public CategoryAdapter2(ArrayList list, CategoryListener listener) {
      super();
      this.listener = listener;
      this.categories = list;
      visible = list;
      remaining = new ArrayList();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new CategoryAdapter2.CategoryViewHolder(
         LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_layout_option, parent, false)
      );
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CategoryAdapter2.CategoryViewHolder viewHolder = (CategoryAdapter2.CategoryViewHolder) holder;
      viewHolder.nameView.setText(visible.get(position).getCatname());
   }

   @Override
   public final int getItemCount() {
      return visible != null ? visible.size() : 0;
   }

   @Override
   public final Filter getFilter() {
      return new CategoryFilter(this);
   }

   public interface CategoryListener {
   }

   public final class CategoryViewHolder extends RecyclerView.ViewHolder {
      public TextView nameView;

      public CategoryViewHolder(View itemView) {
         super(itemView);
         nameView = itemView.findViewById(R.id.name);
         nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               CategoryViewHolder vh = CategoryViewHolder.this;
               CategoryAdapter2 adapter = vh.outerAdapter();
               CategoryListener listener = adapter.listener;
               // Position is read at tap time, so it follows the current visible list.
               CategoriesData data = adapter.visible.get(vh.getAdapterPosition());
               // A listener of any other type makes this cast throw ClassCastException.
               Fragment fragment = (SearchFragment) listener;
               MainActivity.searchMenu.collapse();
               Intent intent = new Intent(fragment.getActivity(), SubCategoryActivity.class);
               // The sub-category screen gets the item's getmPos value and its name under these
               // two keys.
               intent.putExtra("ImageUrlList", data.getmPos());
               intent.putExtra("CATNAME", data.getCatname());
               fragment.startActivity(intent);
            }
         });
      }

      final CategoryAdapter2 outerAdapter() {
         return CategoryAdapter2.this;
      }
   }
}
