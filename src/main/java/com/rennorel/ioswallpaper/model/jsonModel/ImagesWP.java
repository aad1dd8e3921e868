package com.rennorel.ioswallpaper.model.jsonModel;

import com.google.gson.annotations.SerializedName;
import com.rennorel.ioswallpaper.model.CategoriesData;

import java.util.ArrayList;

/**
 * The category JSON as RParser reads it with Gson: {"data":[{"catname","cathumb","catdata"}]}.
 */
public class ImagesWP {
    @SerializedName("data")
    private ArrayList<CategoriesData> data;

    public ArrayList<CategoriesData> getData() {
        return data;
    }
}
