/*
 * Narrows a CategoryAdapter2 by a case-insensitive substring match on category names, computing
 * matches in performFiltering and installing them as the adapter's visible list in publishResults.
 */
package wallpaper.ui;

import android.widget.Filter;

import com.rennorel.ioswallpaper.model.CategoriesData;

import java.util.ArrayList;
import java.util.List;

public final class CategoryFilter
   extends Filter {

   public final CategoryAdapter2 adapter;


   public CategoryFilter(CategoryAdapter2 adapter) {
      super();
      this.adapter = adapter;
   }

   @Override
   public final FilterResults performFiltering(CharSequence charSequence) {
      // remaining starts as every category and loses each match, ending as the non-matching
      // entries.
      adapter.remaining.clear();
      adapter.remaining.addAll(adapter.categories);
      List list;
      // An empty query returns the categories list itself, not a copy.
      if (charSequence.toString().isEmpty()) {
         list = adapter.categories;
      } else {
         list = new ArrayList();

         for (CategoriesData data : adapter.categories) {
            // Both sides are lower-cased, so the query "BALL" matches the name "Football".
            if (data.getCatname().toLowerCase().contains(charSequence.toString().toLowerCase())) {
               adapter.remaining.remove(data);
               list.add(data);
            }
         }
      }

      // Runs on the filter's worker thread: the list the adapter shows is swapped only in
      // publishResults, on the UI thread.
      FilterResults results = new FilterResults();
      results.values = list;
      return results;
   }

   @Override
   public final void publishResults(CharSequence charSequence, FilterResults results) {
      adapter.visible = (ArrayList) results.values;
      adapter.notifyDataSetChanged();
   }
}
