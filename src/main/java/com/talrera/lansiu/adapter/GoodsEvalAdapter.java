/*
 * Binds each product review record to a row that shows the reviewer's avatar, nickname, date, SKU
 * text, the comment, an optional shop reply and a three-column grid of the review's video and
 * images. A comment or reply longer than 50 characters gets two prepared TextViews: a collapsed
 * one ending in a clickable "展开" and a full one ending in a clickable "收起". Tapping either link
 * swaps which of the two is visible. Tapping a grid tile rebuilds a shared list of media entries
 * and opens ImgBigShowDialog at that tile.
 */
package com.talrera.lansiu.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.EvalImgBean;
import com.talrera.lansiu.bean.EvaluateData;
import com.talrera.lansiu.bean.common.BaseDataBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.CenterImageSpan;
import com.talrera.lansiu.view.ImgBigShowDialog;

import java.util.ArrayList;
import java.util.List;

public class GoodsEvalAdapter extends BaseQuickAdapter<EvaluateData.RecordsBean, BaseViewHolder> implements View.OnTouchListener {

    /**
     * Activity used as the context for Glide loads, drawable lookup, the grid layout manager and
     * the preview dialog.
     */
    private AppCompatActivity mContext;

    public GoodsEvalAdapter(AppCompatActivity activity) {
        super(R.layout.item_goods_eval);
        mContext = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateData.RecordsBean item) {
        // Nested grid that shows the review's video and image tiles; showAdapter fills it at the
        // end of convert.
        RecyclerView recyclerView = helper.getView(R.id.rv_item_eval_img);
        RelativeLayout rlMain = helper.getView(R.id.rl_top);
        GlideEngine.createGlideEngine().loadCircleCropImage(
                mContext.getApplicationContext(),
                item.memberAvatarUrl,
                R.mipmap.icon_coopoo_default,
                R.mipmap.icon_coopoo_default,
                (ImageView) helper.getView(R.id.iv_eval_header)
        );
        // Every text field is set even when the value is empty, because row holders are reused and
        // would otherwise keep the previous row's text.
        if (!StringUtils.isEmpty(item.memberNickname)) {
            helper.setText(R.id.tv_eval_nick_name, item.memberNickname);
        } else {
            helper.setText(R.id.tv_eval_nick_name, "");
        }
        if (!StringUtils.isEmpty(item.commentDate)) {
            helper.setText(R.id.tv_eval_create_time, item.commentDate);
        } else {
            helper.setText(R.id.tv_eval_create_time, "");
        }
        if (!StringUtils.isEmpty(item.skuInfo)) {
            helper.setText(R.id.tv_eval_sku, item.skuInfo);
        } else {
            helper.setText(R.id.tv_eval_sku, "");
        }
        if (!StringUtils.isEmpty(item.commentContent)) {
            // Each CRLF or LF is removed together with any run of whitespace after it, which
            // joins the text into one line.
            String mString = item.commentContent.replaceAll("((\\r\\n)|\\n)[\\s\\t ]*", "");
            // Over 50 characters the text is cut to 47 plus "...", so an 80-character comment
            // shows 50 characters in collapsed form.
            if (mString.length() > 50) {
                mString = mString.substring(0, 47) + "...";
                // Passing true makes both helpers write into the comment views rather than the
                // reply views; the collapsed view starts visible.
                setEvaContentUp(helper, true, mString);
                setEvaContentDown(helper, true, item.commentContent.replaceAll("((\\r\\n)|\\n)[\\s\\t ]*", ""));
                helper.getView(R.id.tv_eval_content_up).setVisibility(View.VISIBLE);

                helper.getView(R.id.tv_eval_content_down).setVisibility(View.GONE);
                // Both views get this adapter's onTouch, which hit-tests CenterImageSpan instances
                // inside the text.
                helper.getView(R.id.tv_eval_content_up).setOnTouchListener(this);
                helper.getView(R.id.tv_eval_content_down).setOnTouchListener(this);
            } else {
                helper.getView(R.id.tv_eval_content_up).setVisibility(View.VISIBLE);

                helper.getView(R.id.tv_eval_content_down).setVisibility(View.GONE);
                // Short text is shown plainly in the collapsed view with no toggle link.
                helper.setText(R.id.tv_eval_content_up, mString);
            }
        } else {
            helper.getView(R.id.tv_eval_content_up).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_eval_content_down).setVisibility(View.GONE);
            // With no comment text, a fixed placeholder is shown in the collapsed view.
            helper.setText(R.id.tv_eval_content_up, "此用户没有填写评论");
        }
        recyclerView.setVisibility(View.VISIBLE);
        List<EvalImgBean> evalImgBeans = new ArrayList<>();
        if (!StringUtils.isEmpty(item.videoSrc)) {
            evalImgBeans.add(new EvalImgBean(item.videoSrc, item.videoFrontSrc));
        }
        if (!StringUtils.isEmpty(item.imagesUrl)) {
            String[] urls = item.imagesUrl.split(",");
            for (String url : urls) {
                evalImgBeans.add(new EvalImgBean(url));
            }
        }
        // The reply block follows the same collapse rules as the comment, but passes false so the
        // helpers target the reply views.
        if (!StringUtils.isEmpty(item.replyContent)) {
            helper.getView(R.id.lin_eval_replymsg).setVisibility(View.VISIBLE);
            item.replyContent.replaceAll("((\\r\\n)|\\n)[\\s\\t ]*", "");
            String mString2 = item.replyContent.replaceAll("((\\r\\n)|\\n)[\\s\\t ]*", "");
            if (mString2.length() > 50) {
                mString2 = mString2.substring(0, 47) + "...";
                setEvaContentUp(helper, false, mString2);
                setEvaContentDown(helper, false, item.replyContent.replaceAll("((\\r\\n)|\\n)[\\s\\t ]*", ""));
                helper.getView(R.id.tv_eval_reply_msg_up).setVisibility(View.VISIBLE);

                helper.getView(R.id.tv_eval_reply_msg_down).setVisibility(View.GONE);
                helper.getView(R.id.tv_eval_reply_msg_up).setOnTouchListener(this);
                helper.getView(R.id.tv_eval_reply_msg_down).setOnTouchListener(this);
            } else {
                helper.getView(R.id.tv_eval_reply_msg_up).setVisibility(View.VISIBLE);

                helper.getView(R.id.tv_eval_reply_msg_down).setVisibility(View.GONE);
                helper.setText(R.id.tv_eval_reply_msg_up, mString2);
            }
        } else {
            helper.getView(R.id.lin_eval_replymsg).setVisibility(View.GONE);
        }
        // Grid content depends on item.isEval; see showAdapter.
        showAdapter(recyclerView, item, rlMain);
    }

    /**
     * 是否是收起或者展开
     *
     * @param helper
     * @param isReplyMsg
     * @param mString
     */
    private void setEvaContentUp(BaseViewHolder helper, boolean isReplyMsg, String mString) {
        // The suffix is "\t展开\t" whichever flag is passed, four characters long.
        String start = isReplyMsg ? "\t" + "展开" + "\t" : "\t" + "展开" + "\t";
        SpannableString mSpannableString = new SpannableString(mString + start);
        // For a 50-character truncated text the full string is 54 long; the span runs from 51 to
        // 53 and covers exactly "展开", leaving both tabs outside it.
        int mFirst = mString.length() + 1;
        int mLasting = start.length() + mString.length() - 1;
        Drawable drawable = AppCompatResources.getDrawable(mContext, R.mipmap.icon_eva_down);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenterImageSpan centerImageSpan = new CenterImageSpan(drawable) {
            public void onClick(View widget) {
                isUp(helper, isReplyMsg);
            }
        };
        //展开?收起文本点击
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in dark grey with fake bold and no underline, replacing the
                // default link style.
                ds.setColor(Color.parseColor("#FF1C1C1C"));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Tapping "展开" swaps the collapsed view out and the full view in.
                isUp(helper, isReplyMsg);
            }
        }, mFirst, mLasting, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // true selects the comment's collapsed view and false the reply's.
        if (isReplyMsg) {
            // LinkMovementMethod must be set for the ClickableSpan to receive taps.
            helper.setText(R.id.tv_eval_content_up, mSpannableString);
            ((TextView) helper.getView(R.id.tv_eval_content_up)).setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            helper.setText(R.id.tv_eval_reply_msg_up, mSpannableString);
            ((TextView) helper.getView(R.id.tv_eval_reply_msg_up)).setMovementMethod(LinkMovementMethod.getInstance());

        }
    }


    /**
     * Expands one block: with true it hides tv_eval_content_up and shows tv_eval_content_down;
     * with false it does the same for the reply views. Under BaseViewHolder's setGone(id,
     * visible), the flag value and its negation give the two opposite states.
     */
    private void isUp(BaseViewHolder helper, boolean isReplyMsg) {
        if (isReplyMsg) {
            helper.setGone(R.id.tv_eval_content_up, !isReplyMsg);
            helper.setGone(R.id.tv_eval_content_down, isReplyMsg);
        } else {
            helper.setGone(R.id.tv_eval_reply_msg_up, isReplyMsg);
            helper.setGone(R.id.tv_eval_reply_msg_down, !isReplyMsg);

        }
    }

    /**
     * Mirror of isUp: shows the collapsed view again and hides the full one for the chosen block.
     */
    private void isDown(BaseViewHolder helper, boolean isReplyMsg) {
        if (isReplyMsg) {
            helper.setGone(R.id.tv_eval_content_up, isReplyMsg);
            helper.setGone(R.id.tv_eval_content_down, !isReplyMsg);
        } else {
            helper.setGone(R.id.tv_eval_reply_msg_up, !isReplyMsg);
            helper.setGone(R.id.tv_eval_reply_msg_down, isReplyMsg);

        }
    }

    /**
     * Builds the full text followed by "\t收起\t", with "收起" clickable to collapse back.
     */
    private void setEvaContentDown(BaseViewHolder helper, boolean isReplyMsg, String mString) {
        SpannableString mSpannableString = new SpannableString(mString + "\t" + "收起" + "\t");
        if (!isReplyMsg) {
            // For reply text only, the first five characters are drawn in #242424 at 13 dip
            // (AbsoluteSizeSpan with dip = true).
            mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#242424")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // For a 60-character full text the string is 64 long; the span runs from 61 to 63 and
        // covers "收起".
        int mFirst = mString.length() + 1;
        int mLasting = (mString + "收起" + "\t").length();
        Drawable drawable = AppCompatResources.getDrawable(mContext, R.mipmap.icon_eva_up);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        CenterImageSpan centerImageSpan = new CenterImageSpan(drawable) {
            public void onClick(View widget) {
                isDown(helper, isReplyMsg);
            }
        };
        //展开?收起文本点击
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF1C1C1C"));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                isDown(helper, isReplyMsg);
            }
        }, mFirst, mLasting, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (isReplyMsg) {
            helper.setText(R.id.tv_eval_content_down, mSpannableString);
            ((TextView) helper.getView(R.id.tv_eval_content_down)).setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            helper.setText(R.id.tv_eval_reply_msg_down, mSpannableString);
            ((TextView) helper.getView(R.id.tv_eval_reply_msg_down)).setMovementMethod(LinkMovementMethod.getInstance());

        }
    }

    /**
     * Builds the grid entries according to item.isEval and hides rlMain when mode 2 has no images.
     * With mode 1 an optional video entry comes first, then images. Other values leave the grid
     * empty while rlMain stays visible.
     */
    private void showAdapter(RecyclerView recyclerView, EvaluateData.RecordsBean item, RelativeLayout rlMain) {
        EvalImgAdapter evalImgAdapter;
        List<EvalImgBean> evalImgBeans = new ArrayList<>();
        rlMain.setVisibility(View.VISIBLE);
        // isEval is unboxed with intValue(), so a null value would throw here.
        if (item.isEval.intValue() == 1) {
            //1:文字+视频 or 文字+图片+视频      2:文字 or 文字+图片

            if (!StringUtils.isEmpty(item.videoSrc)) {
                EvalImgBean evalImgBean = new EvalImgBean();
                evalImgBean.setVideoUrl(item.videoSrc);
                evalImgBean.setVideoFroniImg(item.videoFrontSrc);
                evalImgBeans.add(evalImgBean);
            }
            //显示的图片
            if (!StringUtils.isEmpty(item.imagesUrl)) {

                // Image URLs arrive as one comma-separated string; "a,b" gives two image entries,
                // and String.split drops trailing empty pieces.
                if (item.imagesUrl.contains(",")) {
                    String[] urls = item.imagesUrl.split(",");
                    for (String url : urls) {
                        EvalImgBean evalImgBean = new EvalImgBean();
                        evalImgBean.setImageUrl(url);
                        evalImgBeans.add(evalImgBean);
                    }
                } else {
                    if (!StringUtils.isEmpty(item.imagesUrl)) {
                        EvalImgBean evalImgBean = new EvalImgBean();
                        evalImgBean.setImageUrl(item.imagesUrl);
                        evalImgBeans.add(evalImgBean);
                    }
                }
            }
        } else {
            // Mode 2 shows images only; with no images the whole rl_top block is hidden.
            if (item.isEval.intValue() == 2) {
                if (!StringUtils.isEmpty(item.imagesUrl)) {
                    if (item.imagesUrl.contains(",")) {
                        String[] urls = item.imagesUrl.split(",");
                        for (String url : urls) {
                            EvalImgBean evalImgBean = new EvalImgBean();
                            evalImgBean.setImageUrl(url);
                            evalImgBeans.add(evalImgBean);
                        }
                    } else {
                        EvalImgBean evalImgBean = new EvalImgBean();
                        evalImgBean.setImageUrl(item.imagesUrl);
                        evalImgBeans.add(evalImgBean);
                    }
                    Log.i(TAG, "showAdapter: 2false==" + item.imagesUrl);
                } else {
                    Log.i(TAG, "showAdapter2: true");
                    rlMain.setVisibility(View.GONE);
                }

            } else if (item.isEval.intValue() == 2) {
                if (!StringUtils.isEmpty(item.videoSrc)) {
                    EvalImgBean evalImgBean = new EvalImgBean();
                    evalImgBean.setVideoUrl(item.videoSrc);
                    evalImgBean.setVideoFroniImg(item.videoFrontSrc);
                    evalImgBeans.add(evalImgBean);
                    Log.i(TAG, "showAdapter3: false");
                } else {
                    Log.i(TAG, "showAdapter3: true");
                    rlMain.setVisibility(View.GONE);
                }
            }
        }
        // A new EvalImgAdapter is attached on every bind, so a recycled row never shows the
        // previous review's media.
        evalImgAdapter = new EvalImgAdapter();
        recyclerView.setAdapter(evalImgAdapter);
        // The layout manager is created only once per RecyclerView, since recycled rows already
        // have one.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        }
        // Tells the tile adapter the grid has three columns, matching the GridLayoutManager above.
        evalImgAdapter.setSpanCount(3);
        evalImgAdapter.setOnItemClickListener(onItemClickListener);
        evalImgAdapter.replaceData(evalImgBeans);
    }


    /**
     * Preview entries shared by all rows; they are rebuilt from the tapped grid's data on every
     * tile tap.
     */
    List<BaseDataBean> mBaseDataBeanList = new ArrayList<>();
    /**
     * Listener shared by every row's tile adapter; it reads the data of whichever adapter sent the
     * tap.
     */
    BaseQuickAdapter.OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The tap proceeds only when UserInfoUtil.isClickAllowed() returns true.
            if (!UserInfoUtil.isClickAllowed()) {
                return;
            }
            // Cleared first so entries from a previously tapped row do not leak into this preview.
            mBaseDataBeanList.clear();
            for (int i = 0; i < adapter.getData().size(); i++) {
                EvalImgBean mEvalImgBean = (EvalImgBean) adapter.getData().get(i);
                BaseDataBean mBaseDataBean = new BaseDataBean();
                // A tile with no video URL becomes an image entry (viewType 1); otherwise it
                // becomes a video entry (viewType 2) carrying its cover image.
                if (StringUtils.isEmpty(mEvalImgBean.getVideoUrl())) {
                    mBaseDataBean.viewType = 1;
                    mBaseDataBean.img = mEvalImgBean.imageUrl;
                    mBaseDataBeanList.add(mBaseDataBean);
                } else {
                    mBaseDataBean.viewType = 2;
                    mBaseDataBean.videoUrl = mEvalImgBean.videoUrl;
                    mBaseDataBean.videoPriverUrl = mEvalImgBean.videoFroniImg;
                    mBaseDataBeanList.add(mBaseDataBean);
                }
            }
            if (mBaseDataBeanList != null && mBaseDataBeanList.size() > 0) {
                // The tapped position indexes the same list order, so the dialog opens on the
                // tapped tile.
                new ImgBigShowDialog(mContext, position, mBaseDataBeanList).show();
            }
        }
    };


    /**
     * Maps a touch on a comment or reply TextView to a character offset and, if a CenterImageSpan
     * sits there, calls its onClick on ACTION_UP.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        TextView textView = (TextView) view;
        CharSequence text = textView.getText();
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();

            // Touch coordinates are moved into the text layout's frame by removing padding and
            // adding scroll.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();

            x += textView.getScrollX();
            y += textView.getScrollY();

            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // A zero-width range returns spans that cover that single offset.
            CenterImageSpan[] spans = spannable.getSpans(off, off, CenterImageSpan.class);
            if (spans.length != 0) {
                // ACTION_DOWN is also consumed, so the view keeps receiving the gesture until
                // ACTION_UP triggers the click.
                if (action == MotionEvent.ACTION_UP) {
                    spans[0].onClick(textView);
                }
                return true;
            }
        }
        // Returning false lets the TextView and its LinkMovementMethod handle the event, which is
        // how the "展开"/"收起" ClickableSpans are reached.
        return false;
    }
}
