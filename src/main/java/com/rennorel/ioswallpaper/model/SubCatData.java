/*
 * Describes one Gson-mapped sub-category whose id and thumbnail come from the keys catid and
 * thumb.
 */
package com.rennorel.ioswallpaper.model;

import com.google.gson.annotations.SerializedName;

public class SubCatData {
    @SerializedName("catid")
    private String catid;
    @SerializedName("thumb")
    private String thumb;
    /**
     * Has no JSON key and is not set by the constructor, so it stays null until setMainCatName is
     * called.
     */
    private String MainCatName;

    public SubCatData(String catid, String thumb) {
        this.catid = catid;
        this.thumb = thumb;
    }

    public String getCatid() {
        return catid;
    }

    public String getMainCatName() {
        return MainCatName;
    }

    public String getThumb() {
        return thumb;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setMainCatName(String mainCatName) {
        MainCatName = mainCatName;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
