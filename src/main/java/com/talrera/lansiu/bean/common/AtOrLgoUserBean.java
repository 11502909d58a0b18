/*
 * Implements InsertData for user mentions, giving the editor three views of one user: display
 * text, a fixed colour and an upload string. startIndex and end are plain ints with no checks, so
 * callers must keep them in step with the text.
 */
package com.talrera.lansiu.bean.common;

import android.graphics.Color;

/**
 * An @-mention of a user in the post editor, shown as " @ name ". The upload text is
 * "name,memberId"; startIndex and end locate the mention in restored text.
 */
public class AtOrLgoUserBean implements InsertData {
    private String memberId;
    private String userName;
    private int startIndex;
    private int end;

    public AtOrLgoUserBean(String memberId, String userName) {
        this.memberId = memberId;
        this.userName = userName;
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
        return " @ " + userName + " ";
    }

    @Override
    public int color() {
        return Color.parseColor("#FF002FA7");
    }

    @Override
    public String uploadFormatText() {
        // Example: userName "Ann" and memberId "42" give "Ann,42". A name that itself holds a
        // comma yields more than one comma in the result.
        return userName + "," + memberId;
    }
}
