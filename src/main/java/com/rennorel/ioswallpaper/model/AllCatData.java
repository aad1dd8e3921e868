/*
 * Holds one entry's folder name, path and integer id, all set once by the constructor and read
 * through getters.
 */
package com.rennorel.ioswallpaper.model;

public class AllCatData {
    public String folderName;
    public String mPath;
    public int mID;

    /**
     * Arguments come as path, then folder name, the reverse of the field order.
     */
    public AllCatData(String mPath, String folderName, int mID){
        this.mPath = mPath;
        this.folderName = folderName;
        this.mID = mID;
    }

    public String getFolderName() {
        return folderName;
    }

    public int getmID() {
        return mID;
    }

    public String getmPath() {
        return mPath;
    }
}
