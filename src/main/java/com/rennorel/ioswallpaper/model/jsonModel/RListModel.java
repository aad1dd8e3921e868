package com.rennorel.ioswallpaper.model.jsonModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A list of category entries (CategoryModel) under "data", as RParser reads it with Gson.
 */
public class RListModel {
    @SerializedName("data")
    private ArrayList<CategoryModel> data;

    public ArrayList<CategoryModel> getData() {
        return data;
    }
}
