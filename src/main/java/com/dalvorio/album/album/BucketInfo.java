/*
 * Groups media items under one bucket id and display name, keeping the PictureInfo items in the
 * order they were added. Because equality compares only ids, a new instance built from a row's
 * bucket id can find an existing bucket through List.indexOf.
 */
package com.dalvorio.album.album;

import android.content.Context;

import com.dalvorio.util.lang.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BucketInfo implements Serializable {
    private long id;
    private String name;

    private final List<PictureInfo> pictures = new ArrayList<>();

    public void addPicture(PictureInfo pictureInfo) {
        pictures.add(pictureInfo);
    }

    @Override
    public boolean equals(Object obj) {
        // Name and pictures are ignored, so any two instances with the same id are equal.
        return obj instanceof BucketInfo && id == ((BucketInfo) obj).id;
    }


    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<PictureInfo> getPictures() {
        // Returns the backing list itself, so whatever a caller does to it changes this bucket.
        return pictures;
    }

    public void getThumb(Context context, Function.F1<String> callback) {
        // The thumbnail comes from the first picture added; with no pictures the callback is never
        // called.
        if (pictures.size() == 0) return;
        pictures.get(0).getThumb(context, callback);
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int size() {
        return pictures.size();
    }
}
