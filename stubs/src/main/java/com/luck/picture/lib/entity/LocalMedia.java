package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector's LocalMedia: a picked file, known by its path.
 */
public class LocalMedia {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
