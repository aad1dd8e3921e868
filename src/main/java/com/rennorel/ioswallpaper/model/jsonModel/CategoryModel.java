package com.rennorel.ioswallpaper.model.jsonModel;

import e9.b_2;

import java.io.Serializable;

/**
 * All fields start null and are set only through the setters.
 */
public class CategoryModel implements Serializable {
    @b_2("end_index")
    private Integer endIndex;
    @b_2("foldername")
    private String foldername;
    @b_2("name")
    private String name;
    @b_2("start_index")
    private Integer startIndex;

    /**
     * Both indices are boxed and may be null; unboxing a null one into an int throws
     * NullPointerException.
     */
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
