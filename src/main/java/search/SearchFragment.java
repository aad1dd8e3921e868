package search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.AppSettings;
import wallpaper.ui.CategoryAdapter2;

/**
 * The search results over the home screen: the categories, filtered by what is typed in the
 * search bar. A tapped row opens its category.
 */
public class SearchFragment extends Fragment implements CategoryAdapter2.CategoryListener {
    public CategoryAdapter2 adapter = new CategoryAdapter2(AppSettings.categories, this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
