/*
 * Describes one category node that can nest. It stores its own id, the parentId it hangs under and
 * a children list, along with a label, name, sort order, delete flag, creator and show flag.
 */
package com.talrera.lansiu.model.homepage;

import java.util.List;

/**
 * 类型
 */
public class TypeList {

    private String id;
    private String parentId;
    private String typeLabel;
    private String typeName;
    private int sort;
    private int delFlag;
    private String createBy;
    /**
     * A primitive boolean, so it is false until set. Its getter is named getShow rather than
     * isShow.
     */
    private boolean show;
    /**
     * Child entries are held as Children objects, not as TypeList, so walking deeper depends on
     * what Children holds.
     */
    private List<Children> children;

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean getShow() {
        return show;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
