/*
 * A child category with an id, a type name and an image address; it is Serializable so a parent
 * category can write its list of children into a Parcel.
 */
package com.talrera.lansiu.model.homepage;

import java.io.Serializable;

public class Children implements Serializable {
    private String id;
    private String typeName;
    private String typeImage;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeImage() {
        return typeImage;
    }

    public Children() {
    }

    /**
     * Leaves typeImage null, so callers of getTypeImage must allow for that.
     */
    public Children(String id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }
}
