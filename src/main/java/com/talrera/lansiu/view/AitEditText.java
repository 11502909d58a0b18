/*
 * An EditText for mentions that keeps a list of FormatRangBean ranges in step with its text.
 * insertText and inserOldtText insert display text, colour it with a span and record its position
 * with the text to upload. onSelectionChanged moves the cursor out of a recorded range and widens
 * partial selections to cover it. whenDelText drops ranges a deletion covers and shifts later ones
 * by an offset the caller gives. getUploadFormatText swaps each range's display text for its
 * upload text. Input goes through a MentionInputConnection that gets a reference to this view.
 */
package com.talrera.lansiu.view;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.bean.common.AtOrLgoModel;
import com.talrera.lansiu.bean.common.FormatRangBean;
import com.talrera.lansiu.bean.common.InsertData;
import com.talrera.lansiu.bean.common.MentionInputConnection;
import com.talrera.lansiu.bean.common.RangBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AitEditText extends AppCompatEditText {

    private static final String TAG = "AitEditText";
    /**
     * Each entry's from and to must match positions in the current text; getUploadFormatText sorts
     * this list in place.
     */
    public List<FormatRangBean> mRangeManager;
    /**
     * Returned by the isSelected override; this class only ever clears it, when the selection end
     * lands on the end of a range.
     */
    private boolean mIsSelected;

    public AitEditText(Context context) {
        super(context);
        init();
    }

    public AitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mRangeManager = new ArrayList<>();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        RangBean closestMentionString = getRangeOfClosestMentionString(selStart, selEnd);
        if (null != closestMentionString) {
            // For a range 3 to 7, a selection ending at 7 clears the flag.
            if (closestMentionString.getTo() == selEnd) { // 代表刚选的是后面
                mIsSelected = false;
            }
        }
        // Returns early when no recorded range applies to this selection, so ordinary cursor moves
        // are left alone.
        RangBean subMentionStringRle = getRangeOfNearbyMentionString(selStart, selEnd);
        if (null == subMentionStringRle) {
            return;
        }
        // 如果用户试图将光标置于某个范围内
        if (selStart == selEnd) {
            Log.e("TGA", "selStart: " + selStart + ",selEnd:" + selEnd);
            // The length check keeps setSelection from getting a position past the text, which it
            // would reject with an exception.
            int anchorPosition = subMentionStringRle.getAnchorPosition(selStart); // 返回与视觉最为接近的点
            if (anchorPosition <= getText().length())
                setSelection(anchorPosition);
        } else { // 扩大选择范围
            // Each setSelection here calls this method again with the new bounds, so a selection
            // is widened until neither end is inside the range.
            if (selEnd < subMentionStringRle.getTo()) {
                setSelection(selStart, subMentionStringRle.getTo());
            }
            if (selStart > subMentionStringRle.getFrom()) {
                setSelection(subMentionStringRle.getFrom(), selEnd);
            }
        }

    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the default connection so MentionInputConnection sees the editor's input events
        // and can act on this view.
        return new MentionInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    @Override
    public boolean isSelected() {
        return mIsSelected;
    }

    /**
     * 值包含了一个sub mentionString
     */
    public RangBean getRangeOfNearbyMentionString(int selStart, int selEnd) {
        // Returns the first match in list order; a null list or no match gives null.
        if(mRangeManager ==null)return  null;
        for (RangBean range : mRangeManager) {
            if (range.isWrappedBy(selStart, selEnd)) {
                return range;
            }
        }
        return null;
    }

    public RangBean getRangeOfClosestMentionString(int selStart, int selEnd) {
        if(mRangeManager ==null)return  null;
        for (RangBean range : mRangeManager) {
            if (range.contains2(selStart, selEnd)) {
                return range;
            }
        }
        return null;
    }


    /**
     * 在指定位置插入@信息
     */
    public void inserOldtText(InsertData afterStr, int start, int end) {
        // Unlike insertText, the span and the recorded range use the caller's start and end, so
        // end must be start plus the length of showText for them to cover exactly the inserted
        // text.
        if (afterStr == null) {
            return;
        }
        String name = afterStr.showText();
        String uid = afterStr.uploadFormatText();
        Log.i(TAG, "insertText: " + uid);
        int color = afterStr.color();
        final Editable editable = getText();
        editable.insert(start, name);
        editable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        FormatRangBean format = new FormatRangBean(start, end);
        format.setUploadFormatText(uid);
        mRangeManager.add(format);
    }

    /**
     * 插入@信息
     */
    public void insertText(InsertData afterStr) {
        if (afterStr == null) {
            return;
        }
        String name = afterStr.showText();
        String uid = afterStr.uploadFormatText();
        Log.i(TAG, "insertText: " + uid);
        int color = afterStr.color();
        final Editable editable = getText();
        // With the cursor at 5 and display text of length 4, the text goes at 5 and the range is 5
        // to 9; SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge from taking the colour.
        int index = getSelectionStart();
        int start = index;
        int end = index + name.length();
        editable.insert(index, name);
        editable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        FormatRangBean format = new FormatRangBean(start, end);
        format.setUploadFormatText(uid);
        mRangeManager.add(format);
    }

    public void whenDelText(Map<String, AtOrLgoModel> atUserInfoMap, Map<String, AtOrLgoModel> atLgoMap, int start, int end, int offset) {

        // An explicit iterator is used so ranges can be removed while the loop runs.
        for (Iterator<FormatRangBean> iterator = mRangeManager.iterator(); iterator.hasNext(); ) {
            FormatRangBean format = iterator.next();
            if (format.isWrapped(start, end)) {      //如果删除的时候 是包括这条@记录，就得把原来的这条记录给删除了
                iterator.remove();
                if (atUserInfoMap != null && atUserInfoMap.size() > 0) {
                    for (Map.Entry<String, AtOrLgoModel> entry : atUserInfoMap.entrySet()) {
                        // The upload text must split on commas into exactly two parts; its second
                        // part is matched by substring against the entry's ids.
                        if (!StringUtils.isEmpty(format.getUploadFormatText()) && format.getUploadFormatText().contains(",")) {
                            String[] strArray = format.getUploadFormatText().split(",");
                            if (strArray.length == 2) {
                                AtOrLgoModel atUserInfo = entry.getValue();
                                if (!StringUtils.isEmpty(strArray[1]) && !StringUtils.isEmpty(atUserInfo.memberId)) {
                                    if (strArray[1].contains(atUserInfo.memberId)) {
                                        atUserInfoMap.remove(entry.getKey());
                                        // Only the first matching entry is removed, and the break
                                        // also stops further iteration over a map just changed,
                                        // which would throw ConcurrentModificationException for
                                        // maps such as HashMap.
                                        break;
                                    }
                                } else if (!StringUtils.isEmpty(strArray[1]) && !StringUtils.isEmpty(atUserInfo.subjectId) && strArray[1].contains(atUserInfo.subjectId)) {
                                    atUserInfoMap.remove(entry.getKey());
                                    break;
                                }
                            }
                        }
                    }
                }
                if (atLgoMap != null && atLgoMap.size() > 0) {
                    for (Map.Entry<String, AtOrLgoModel> entry : atLgoMap.entrySet()) {
                        if (!StringUtils.isEmpty(format.getUploadFormatText()) && format.getUploadFormatText().contains(",")) {
                            String[] strArray = format.getUploadFormatText().split(",");
                            if (strArray.length == 2) {
                                AtOrLgoModel  atLgo = entry.getValue();
                                // Entries in the second map also need isTalkContent set before
                                // they are removed.
                                if (!StringUtils.isEmpty(strArray[1]) && !StringUtils.isEmpty(atLgo.subjectId) && strArray[1].contains(atLgo.subjectId) && atLgo.isTalkContent) {
                                    atLgoMap.remove(entry.getKey());
                                    break;
                                }
                            }
                        }
                    }
                }

            } else if (format.getFrom() >= end) { // 在将来的变化前重新定位未来范围
                // Ranges that start at or after the deleted end are shifted; those before it or
                // only partly overlapping it are left as they are.
                format.setOffset(offset);
            }
        }
    }

    /**
     * 获取上传的附文本信息
     */
    public String getUploadFormatText() {
        String text = getText().toString();

        // The loop walks the text left to right, so ranges must come out ascending and not
        // overlap; otherwise substring gets a start past its end and throws.
        Collections.sort(mRangeManager); // 对范围列表进行排序
        StringBuilder sb = new StringBuilder("");
        int lastRangeTo = 0; // 用于记录上一个范围的末尾
        for (FormatRangBean range : mRangeManager) {
            // For text "hi @Ann bye" with one range 3 to 7, the result is "hi ", then that range's
            // upload text, then " bye".
            sb.append(text.substring(lastRangeTo, range.getFrom()));  // 记录未更改的文本块
            sb.append(range.getUploadFormatText());           // 记录格式化范围
            lastRangeTo = range.getTo();
        }
        // With no ranges, lastRangeTo stays 0 and the whole text is returned unchanged.
        sb.append(text.substring(lastRangeTo)); // 记录剩下的文本块
        return sb.toString();
    }


}
