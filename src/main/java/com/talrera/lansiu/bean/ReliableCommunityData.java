/*
 * Carries one item type that a multi-type list adapter reads through getItemType.
 */
package com.talrera.lansiu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReliableCommunityData implements MultiItemEntity {
    public int itemType;
    public int getItemType() {
        return itemType;
    }

}
