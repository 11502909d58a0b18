/*
 * An EditText that watches typing for a single inserted '@' and asks its OnJumpListener to open a
 * contact chooser, passing the '@' index. The chooser's result comes back through handleResult.
 * That method records the chosen member in the public map and inserts their name and a space at
 * the cursor.
 */
package com.talrera.lansiu.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.talrera.lansiu.bean.AttentionData;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 评论输入框: 输入 "@" 时去选择关注的人, 选中的人名接在 "@" 后面, 记入 map(按 memberId)
 */
public class AtEdittext extends AppCompatEditText {
    /**
     * A LinkedHashMap keeps members in the order they were chosen. Choosing the same memberId
     * again replaces the value but keeps the first position. Nothing here removes an entry when
     * its name is deleted from the text.
     */
    public Map<String, AttentionData.MemberSubscriptionListBean> map = new LinkedHashMap<>();
    private OnJumpListener mOnJumpListener;

    public interface OnJumpListener {
        void goToChooseContact(int currentIndex);
    }

    public AtEdittext(Context context) {
        this(context, null);
    }

    public AtEdittext(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public AtEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count == 1 means exactly one character was inserted at start. Pasting "@ab"
                // (count 3) or deleting text does not open the chooser, and without a listener
                // nothing happens.
                if (count == 1 && s.charAt(start) == '@' && mOnJumpListener != null) {
                    mOnJumpListener.goToChooseContact(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnJumpListener(OnJumpListener onJumpListener) {
        mOnJumpListener = onJumpListener;
    }

    //选人结果("content"): 人名写在光标处(紧跟刚输入的 "@")
    public void handleResult(int requestCode, int resultCode, Intent data) {
        // The chosen member arrives as the Parcelable extra "content". If it is absent, the method
        // returns before touching the map or the text.
        AttentionData.MemberSubscriptionListBean bean = data.getParcelableExtra("content");
        if (bean == null) {
            return;
        }
        map.put(bean.memberId, bean);
        Editable text = getText();
        if (text != null) {
            // getSelectionStart() is -1 when there is no cursor, so it is clamped to 0 and the
            // name goes at the start.
            text.insert(Math.max(getSelectionStart(), 0), bean.userName + " ");
        }
    }
}
