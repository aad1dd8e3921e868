/*
 * Fetches the category list from the server at AppSettings.apiUrl and turns it into the app's
 * shared category model. The JSON handler has two branches. On success it rebuilds
 * AppSettings.categories from the "data" array, hides the progress indicator and asks the owning
 * task's MainActivity to build its tabs. On failure it hides the progress and shows a toast. Each
 * category keeps its array position as its index, which SubCategoryActivity later uses to look it
 * up in AppSettings.categories.
 */
package com.rennorel.ioswallpaper.activity;

import android.util.Log;
import android.widget.Toast;

import com.rennorel.ioswallpaper.apiModel.ApiClient;
import com.rennorel.ioswallpaper.model.CategoriesData;
import com.rennorel.ioswallpaper.model.SubCatData;
import com.football.game.wallpapers.R;

import util.AppSettings;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoriesLoader implements Runnable {
    /**
     * Gives the success path the MainActivity whose tabs are built once parsing finishes.
     */
    public final MainActivity.ConfigLoadTask owner;

    public CategoriesLoader(MainActivity.ConfigLoadTask task) {
        owner = task;
    }

    @Override
    public final void run() {
        // The request goes to ApiClient with the connection-error string resource and
        // MainActivity.instance; the handler below receives the response.
        ApiClient.getCategoryListServer(AppSettings.apiUrl, R.string.internet_connection_error_text, MainActivity.instance, new JsonHttpResponseHandler() {
            @Override
            public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // The error response is only logged; every failure, whatever its status, ends in
                // the same toast.
                Log.w("JsonHttpRH", "onFailure(int, Header[], Throwable, JSONObject) was not overriden, but callback was received", throwable);
                AppSettings.hideProgress();
                Toast.makeText(MainActivity.instance, "Something Went Wrong..!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.w("JsonHttpRH", "onSuccess(int, Header[], JSONObject) was not overriden, but callback was received", null);
                try {
                    // The list is replaced before parsing. A JSONException partway through leaves
                    // only the categories parsed so far and no tabs set up; the progress is hidden
                    // and a toast shown, as on failure.
                    AppSettings.categories = new ArrayList<>();
                    JSONArray jSONArray = response.getJSONArray("data");
                    // Each element needs catname, cathumb and a catdata array of objects with
                    // catid and thumb; a missing key throws into the catch below. An empty data
                    // array yields an empty list, and setupTabs still runs.
                    for (int i = 0; i < jSONArray.length(); ++i) {
                        JSONObject category = jSONArray.getJSONObject(i);
                        String catName = category.getString("catname");
                        String catThumb = category.getString("cathumb");
                        JSONArray catData = category.getJSONArray("catdata");
                        ArrayList<SubCatData> arrayList = new ArrayList<>();
                        int n = 0;
                        while (n < catData.length()) {
                            JSONObject item = catData.getJSONObject(n);
                            String catId = item.getString("catid");
                            String thumb = item.getString("thumb");
                            SubCatData subCatData = new SubCatData(catId, thumb);
                            // Each subcategory is tagged with its parent's name, so an item
                            // carries the category it came from.
                            subCatData.setMainCatName(catName);
                            arrayList.add(subCatData);
                            ++n;
                        }
                        // The loop counter i becomes the category index; for example, the third
                        // element of data is stored with index 2 at position 2.
                        AppSettings.categories.add(new CategoriesData(i, catName, catThumb, arrayList));
                    }
                    AppSettings.hideProgress();
                    CategoriesLoader.this.owner.mainActivity.setupTabs();
                }
                catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                    AppSettings.hideProgress();
                    Toast.makeText(MainActivity.instance, "Something Went Wrong..!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public final void onFinish() {
            }
        });
    }
}
