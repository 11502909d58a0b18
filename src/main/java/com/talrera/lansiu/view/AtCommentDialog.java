/*
 * Collects a comment on a post inside a bottom-anchored dialog, letting the user switch between
 * the soft keyboard and an emoji board, insert "@" mentions and send. Clicks go through one
 * listener that calls showInputOrEmojiBoard, which stores the isEmoji mode that the text watcher
 * later reads to decide whether the send button shows. Both the send button and the keyboard's
 * send action end in inputContent, which builds a PushCommentData from the text, mRecordsBean and
 * the edit text's mention map, then hands it to the view model. mRecordsBean must be set before a
 * send, since inputContent reads it directly.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.AtCommentData;
import com.talrera.lansiu.bean.AttentionData;
import com.talrera.lansiu.bean.PushCommentData;
import com.talrera.lansiu.databinding.DialogAtCommentInputBinding;
import com.talrera.lansiu.ui.activity.AttentionActivity;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.vm.FindDetailsViewModel;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AtCommentDialog extends Dialog implements TextView.OnEditorActionListener {
    private FragmentActivity mActivity;
    private FindDetailsViewModel viewModel;

    public DialogAtCommentInputBinding binding;
    /**
     * Target of the comment: postsId gives the post, while commentId and memberId fill the reply
     * fields in inputContent.
     */
    public AtCommentData.RecordsBean mRecordsBean;
    boolean isGroup;
    //判断是否是表情输入框
    boolean isEmoji;
    /**
     * One handler shared by the views registered in onCreate, dispatched on the clicked view's id.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_back:
                    onBackPressed();
                    break;
                case R.id.mLlInput:
                    binding.mLlInput.setVisibility(View.VISIBLE);
                    showInputOrEmojiBoard(false);
                    break;
                case R.id.mIvEmojiBoard:
                    // The edit text loses focus and the keyboard closes before the board expands,
                    // so the keyboard and the emoji board are not both on screen.
                    binding.mEtInput.clearFocus();
                    hideInput(binding.mEtInput);
                    showInputOrEmojiBoard(true);
                    break;
                case R.id.mIvAt:
                    isGroup = false;
                    // Inserts at the cursor rather than appending, so with the cursor after "hi"
                    // in "hithere" the text becomes "hi@there".
                    binding.mEtInput.getText().insert(binding.mEtInput.getSelectionStart(), "@");
                    break;
                case R.id.mTvGiftSend:
                    isGroup = false;
                    inputContent();
                    break;
            }
        }
    };

    /**
     * Only this constructor sets mActivity and viewModel. hideInput, the contact picker and the
     * push all use them, so a dialog built with the two-argument constructor has neither.
     */
    public AtCommentDialog(FragmentActivity mActivity, FindDetailsViewModel viewModel) {
        this(mActivity, R.style.inputDialog);
        this.mActivity = mActivity;
        this.viewModel = viewModel;
    }

    public AtCommentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Pins the dialog to the bottom edge at full screen width, with its height following the
        // content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        setCanceledOnTouchOutside(true);            //点击其他区域，窗口消失
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding exists only from here on, so code that touches binding must not run before the
        // dialog is first shown.
        binding = DialogAtCommentInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mEtInput.setOnEditorActionListener(this);
        binding.mLlInput.setOnClickListener(onClickUtils);
        binding.mIvEmojiBoard.setOnClickListener(onClickUtils);
        binding.mIvAt.setOnClickListener(onClickUtils);
        binding.mTvGiftSend.setOnClickListener(onClickUtils);
        // The dialog opens in keyboard mode with isEmoji still false, so the watcher keeps the
        // send button hidden and sending relies on the IME send action.
        shoInput(binding.mEtInput);
        binding.mEtInput.setFocusable(true);
        binding.mEtInput.setFocusableInTouchMode(true);
        binding.mEtInput.requestFocus();
        initEditText(binding.mEtInput);
    }

    /**
     * True while the emoji board is expanded; inputContent clears it when it collapses the board
     * after a send, so the collapse happens once per expansion.
     */
    boolean isEmojiVisibility = true;

    private void initEditText(AtEdittext edittext) {
        // The contact picker starts from the host activity with request code 119, so the picked
        // contact's result arrives in that activity, not in this dialog.
        edittext.setOnJumpListener(new AtEdittext.OnJumpListener() {
            @Override
            public void goToChooseContact(int mTEXT_STATUS) {
                binding.mEtInput.clearFocus();
                hideInput(binding.mEtInput);
                Intent intent = new Intent(mActivity, AttentionActivity.class);
                mActivity.startActivityForResult(intent, 119);
            }
        });
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("onTextChanged", "start=" + start + " before=" + before + " count=" + count);
                // The send button shows only in emoji mode with non-empty text. For example,
                // typing "a" in emoji mode shows and enables it, and deleting back to empty hides
                // and disables it again.
                if (isEmoji) {
                    if (StringUtils.isEmpty(s)) {
                        binding.mTvGiftSend.setEnabled(false);
                        binding.mTvGiftSend.setVisibility(View.INVISIBLE);
                        binding.mTvGiftSend.setBackgroundResource(R.drawable.bg_btn_gift_send);
                    } else {
                        binding.mTvGiftSend.setVisibility(View.VISIBLE);
                        binding.mTvGiftSend.setEnabled(true);
                        binding.mTvGiftSend.setBackgroundResource(R.drawable.input_send_button);
                    }
                } else {
                    binding.mTvGiftSend.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.emojiBoard.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {
            @Override
            public void onClick(String item) {
                // "/DEL" becomes a real delete key press, so removal goes through the edit text's
                // own key handling instead of editing the text directly.
                if (item.equals("/DEL")) {
                    binding.mEtInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    binding.mEtInput.getText().insert(binding.mEtInput.getSelectionStart(), item);
                }
            }
        });
    }

    /**
     * Switches between the two modes. The emoji board stays in the layout either way, and only its
     * height changes between wrap-content and a near-zero value.
     */
    private void showInputOrEmojiBoard(boolean isEmoji) {
        this.isEmoji = isEmoji;
        ViewGroup.LayoutParams layoutParams = binding.emojiBoard.getLayoutParams();
        if (isEmoji) {
            isEmojiVisibility = true;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.mEtInput.clearFocus();
            hideInput(binding.mEtInput);
            binding.mTvGiftSend.setVisibility(View.VISIBLE);
        } else {
            binding.mEtInput.setFocusable(true);
            binding.mEtInput.setFocusableInTouchMode(true);
            binding.mEtInput.requestFocus();
            shoInput(binding.mEtInput);
            binding.mTvGiftSend.setVisibility(View.INVISIBLE);
            // 0.1 dp converted to pixels keeps the board present but effectively invisible.
            layoutParams.height = ScreenUtils.dip2px(mActivity, 0.1f);
        }
        binding.emojiBoard.setLayoutParams(layoutParams);

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the send action is consumed; any other action returns false, so the default editor
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            //发送消息，并且将软键盘隐藏
            inputContent();
            handled = true;
        }
        return handled;
    }

    private void inputContent() {
        //输入框数据
        String mEtContent = binding.mEtInput.getText().toString().trim();
        // Text is trimmed first, so input made only of spaces sends nothing and leaves the dialog
        // unchanged.
        if (TextUtils.isEmpty(mEtContent)) {
            return;
        }
        //push发送参数。
        PushCommentData pushCommentData = new PushCommentData();
        pushCommentData.comment = mEtContent;
        //帖子id
        pushCommentData.postId = mRecordsBean.postsId;
        // Each entry in the edit text's mention map becomes one AtMemberParamListBean, in the
        // map's iteration order. With an empty map, atMemberParamList is left unset.
        Map<String, AttentionData.MemberSubscriptionListBean> map = binding.mEtInput.map;
        if (map.size() > 0) {
            List<PushCommentData.AtMemberParamListBean> atMemberParamList = new ArrayList<>();
            PushCommentData.AtMemberParamListBean commentParamBean;
            for (Map.Entry<String, AttentionData.MemberSubscriptionListBean> entry : map.entrySet()) {
                commentParamBean = new PushCommentData.AtMemberParamListBean();
                commentParamBean.memberId = entry.getValue().memberId;
                commentParamBean.userName = entry.getValue().userName;
                commentParamBean.userAvatar = entry.getValue().avatar;
                atMemberParamList.add(commentParamBean);
            }
            pushCommentData.atMemberParamList = atMemberParamList;
        }
        // With a non-empty stored memId, the comment goes out as type "2" aimed at mRecordsBean's
        // comment and member. Otherwise the three reply fields keep PushCommentData's defaults.
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("memId")))//memId表示当前用户的id
        {
            //判断是否是回复 ,回复是2
            pushCommentData.commentType = "2";
            //评论内容id  回复别人时的id
            pushCommentData.parentCommentId = mRecordsBean.commentId;
            //被回复人的userid
            pushCommentData.replyCommentMemberId = mRecordsBean.memberId;
        }
        // When UserInfoUtil.login returns true, nothing is pushed and the board and keyboard stay
        // as they are.
        if (UserInfoUtil.login(mActivity)) {
            return;
        }
        viewModel.push(pushCommentData);
        //发送后，将表情输入框固定高度。不然输入框，评论会被表情输入框顶上去
        if (isEmojiVisibility) {
            isEmojiVisibility = false;
            ViewGroup.LayoutParams layoutParams = binding.emojiBoard.getLayoutParams();
            layoutParams.height = ScreenUtils.dip2px(mActivity, 0.1f);
            binding.emojiBoard.setLayoutParams(layoutParams);
        }
        // The typed text is not cleared here, so it stays in the field after the push.
        hideInput(binding.mEtInput);
    }

    //显示输入框
    public void shoInput(EditText et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state, so it opens the keyboard only when
        // it is closed at the time of the call.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //隐藏输入框
    public void hideInput(EditText et) {
        // Uses the activity's input method service together with the edit text's window token to
        // close the keyboard tied to this dialog's window.
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }
}
