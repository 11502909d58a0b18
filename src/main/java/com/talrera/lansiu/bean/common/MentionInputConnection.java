/*
 * Makes one soft-keyboard backspace remove a whole mention range in the AitEditText instead of a
 * single character. sendKeyEvent asks the edit text for the mention range closest to the
 * selection. The first DEL press from inside or after that range deletes the whole range and sets
 * the view's selected flag. The next press sees the flag and passes through as a normal delete.
 * deleteSurroundingText turns a one-character backward delete into a DEL down/up pair, so input
 * methods that edit text instead of sending keys follow the same path.
 */
package com.talrera.lansiu.bean.common;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.talrera.lansiu.view.AitEditText;

import java.util.List;

public class MentionInputConnection extends InputConnectionWrapper {
    private final AitEditText mEditText;
    private final List<FormatRangBean> mRangeManager;

    public MentionInputConnection(InputConnection target, boolean mutable, AitEditText editText) {
        super(target, mutable);
        mEditText = editText;
        // This is the edit text's own list object, not a copy; here it is only checked for null to
        // decide whether mention handling runs at all.
        mRangeManager = mEditText.mRangeManager;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        //判断点击的是否是删除键（注意，这里的删除键是软键盘的删除键）
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {

            if (null != mRangeManager) {
                int startPos = mEditText.getSelectionStart();
                int endPos = mEditText.getSelectionEnd();

                RangBean rangBean = mEditText.getRangeOfClosestMentionString(startPos, endPos);

                if (null != rangBean) {
                    // Two cases pass the key through and clear the flag. One is the previous press
                    // having already removed a mention (flag set). The other is the caret sitting
                    // exactly at the range start, so backspace deletes the character before the
                    // mention and leaves it intact.
                    if (mEditText.isSelected() || startPos == rangBean.getFrom()) {
                        mEditText.setSelected(false);

                        return super.sendKeyEvent(event);
                    } else {
                        mEditText.setSelected(true);

                        //避免删除到最后文字为空时，会崩溃；
                        if (rangBean.getTo() > mEditText.getText().length()) {
                            if (mEditText.getText().length() > 0) {
                                rangBean.setOffset(-1);
                            }
                        }

                        mEditText.getText().delete(rangBean.getFrom(), rangBean.getTo());

                        // Returning true consumes the key, so the wrapped connection does not also
                        // delete a character after the range was removed.
                        return true;
                    }
                }

                // With no mention near the caret the flag is cleared, so a stale flag cannot make
                // the next press beside a mention pass straight through.
                mEditText.setSelected(false);

            }

        }

        return super.sendKeyEvent(event);

    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // For example, an input method calling deleteSurroundingText(1, 0) gets DEL down then DEL
        // up. Because && short-circuits, the up event is sent only if the down event returned
        // true. Other lengths, such as (2, 0), go straight to the wrapped connection.
        if (beforeLength == 1 && afterLength == 0) {  //删除键一次只响应一个字符
            return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }
}
