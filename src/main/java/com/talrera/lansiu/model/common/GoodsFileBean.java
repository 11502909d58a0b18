/*
 * Serializable holder for one file of a goods item: its url, a filePath and an int viewType.
 */
package com.talrera.lansiu.model.common;

import java.io.Serializable;

public class GoodsFileBean implements Serializable {
    private String url;
    /**
     * viewType is public as well as behind its getter and setter, so code may set it either way;
     * as an int it reads 0 until set.
     */
    public int viewType;
    private String filePath;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
