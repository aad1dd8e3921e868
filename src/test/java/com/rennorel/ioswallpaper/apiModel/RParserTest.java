/*
 * Parses the backend's category.json from disk and an inline entry list through RParser, then
 * checks fields of the resulting models. parseIteamWallpaper must return null for both null and
 * empty input instead of throwing.
 */
package com.rennorel.ioswallpaper.apiModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rennorel.ioswallpaper.model.CategoriesData;
import com.rennorel.ioswallpaper.model.jsonModel.CategoryModel;
import com.rennorel.ioswallpaper.model.jsonModel.ImagesWP;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L8: RParser turns JSON into the app's models with Gson. */
@RunWith(RobolectricTestRunner.class)
public class RParserTest {
    @Test
    public void parsesTheCategoryJsonAndAListOfCategoryEntries() throws Exception {
        // The relative path resolves against the test run's working directory, and the bytes are
        // decoded as UTF-8.
        ImagesWP images = RParser.parseCategoryJsonObject(new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/www/category.json")), "UTF-8")));
        CategoriesData stars = images.getData().get(1);
        assertEquals("Stars", stars.getCatname());
        // Catid stays a string, and the thumbnail is a full URL ending in the banner's image path.
        assertEquals("5", stars.getCatdata().get(1).getCatid());
        assertTrue(stars.getCatThumb().endsWith("/img/banner_stars.png"));

        CategoryModel entry = RParser.parseRecentJsonObject(new JSONObject(
                "{\"data\":[{\"name\":\"Clubs\",\"foldername\":\"clubs\",\"start_index\":1,\"end_index\":12}]}")).getData().get(0);
        assertEquals("Clubs", entry.getName());
        assertEquals("clubs", entry.getFoldername());
        // start_index and end_index become Integer fields. Comparing with Integer.valueOf avoids
        // the ambiguous assertEquals overload that an int literal would hit.
        assertEquals(Integer.valueOf(1), entry.getStartIndex());
        assertEquals(Integer.valueOf(12), entry.getEndIndex());

        assertNull(RParser.parseIteamWallpaper(null));
        assertNull(RParser.parseIteamWallpaper(""));
    }
}
