package listeners;

import com.rennorel.ioswallpaper.activity.MainActivity;
import com.rennorel.ioswallpaper.library.MaterialSearchView;

/**
 * Brings the home screen back when the search bar closes itself.
 */
public final class OnSearchViewListener implements MaterialSearchView.SearchViewListener {
    public final MainActivity activity;

    public OnSearchViewListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchViewShown() {
    }

    @Override
    public void onSearchViewClosed() {
        activity.closeSearch();
    }
}
