/*
 * Sends the search bar's text to the search results adapter's filter, so each change and each
 * submit filter by the same text. While MainActivity has no search fragment, both calls return
 * false and nothing is filtered.
 */
package listeners;

import com.rennorel.ioswallpaper.activity.MainActivity;
import com.rennorel.ioswallpaper.library.MaterialSearchView;

/**
 * Filters the search results by category name as the user types.
 */
public final class OnQueryListener implements MaterialSearchView.OnQueryTextListener {
    public final MainActivity activity;

    public OnQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (activity.searchFragment == null) {
            return false;
        }
        activity.searchFragment.adapter.getFilter().filter(newText);
        return true;
    }
}
