/*
 * Implements InsertData for topics in the same way as the mention bean, but wraps the name in #
 * marks and uploads subjectName together with subjectId.
 */
package com.talrera.lansiu.bean.common;

import android.graphics.Color;

/**
 * A topic in the post editor, shown as " # name # ". The upload text is "name,subjectId";
 * startIndex and end locate the topic in restored text.
 */
public class LgoTopicBean implements InsertData {
    private String subjectId;
    private String subjectName;
    private String subjectImage;
    private int startIndex;
    private int end;

    public LgoTopicBean(String subjectId, String subjectName, String subjectImage) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.subjectImage = subjectImage;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    @Override
    public String showText() {
        // Example: subjectName "Food" shows as " # Food # ", which adds six characters around the
        // name; a stored end index must account for them.
        return " # " + subjectName + " # ";
    }

    @Override
    public int color() {
        return Color.parseColor("#FF002FA7");
    }

    @Override
    public String uploadFormatText() {
        // Example: name "Food" with id "7" gives "Food,7". The name comes first, in the same order
        // as the mention bean.
        return subjectName + "," + subjectId;
    }
}
