/*
 * Describes one Gson-mapped category entry with a display name, a folder name and a start and end
 * index, read from the keys name, foldername, start_index and end_index. With no constructor
 * defined, Gson or the setters fill every field.
 */
package com.rennorel.ioswallpaper.model.jsonModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryModel implements Serializable {
    /**
     * Both indices are boxed Integer, so they stay null when the JSON omits them, and unboxing
     * such a value into an int throws NullPointerException.
     */
    @SerializedName("end_index")
    private Integer endIndex;
    @SerializedName("foldername")
    private String foldername;
    @SerializedName("name")
    private String name;
    @SerializedName("start_index")
    private Integer startIndex;

    public Integer getEndIndex() {
        return endIndex;
    }

    public String getFoldername() {
        return foldername;
    }

    public String getName() {
        return name;
    }

    public Integer getStartIndex() {
        return startIndex;
    }

    public void setEndIndex(Integer endIndex) {
        this.endIndex = endIndex;
    }

    public void setFoldername(String foldername) {
        this.foldername = foldername;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }
}
