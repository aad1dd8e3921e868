/*
 * Describes one Gson-mapped category: a name, a thumbnail and a list of SubCatData read from the
 * keys catname, cathumb and catdata, plus a position held in mPos.
 */
package com.rennorel.ioswallpaper.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoriesData implements Serializable {
    @SerializedName("catname")
    private String catname;
    @SerializedName("cathumb")
    private String cathumb;
    @SerializedName("catdata")
    private ArrayList<SubCatData> catdata = null ;
    public int mPos = 0;

    public CategoriesData(int mPos, String catname, String cathumb, ArrayList<SubCatData> catdata) {
        this.catname = catname;
        this.cathumb = cathumb;
        // The constructor copies the given list into a fresh ArrayList, so later changes to the
        // caller's list do not reach this object, and a null list throws at addAll.
        this.catdata = new ArrayList<>();
        this.catdata.addAll(catdata);
        this.mPos = mPos;
    }

    public String getCatThumb() {
        return cathumb;
    }

    public ArrayList<SubCatData> getCatdata() {
        return catdata;
    }

    public String getCatname() {
        return catname;
    }

    public int getmPos() {
        return mPos;
    }

    public void setCatThumb(String cathumb) {
        this.cathumb = cathumb;
    }

    /**
     * Unlike the constructor, this stores the given list itself without copying it.
     */
    public void setCatdata(ArrayList<SubCatData> catdata) {
        this.catdata = catdata;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public void setmPos(int mPos) {
        this.mPos = mPos;
    }
}
