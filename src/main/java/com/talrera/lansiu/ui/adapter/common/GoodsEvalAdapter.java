/*
 * Binds one goods evaluation: avatar, nickname, time and SKU, the evaluation text, an optional
 * merchant reply and a nested media grid. Text longer than 50 characters is bound twice, as a
 * 50-character preview ending in an expand label and icon, and as the full text ending in a
 * collapse label and icon; only one of the pair is visible at a time. Label taps reach
 * ClickableSpans through LinkMovementMethod, while icon taps are caught by this adapter's onTouch
 * and forwarded to the CenterImageSpan. Grid taps are debounced through one shared timestamp and
 * open a video preview or a photo dialog.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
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

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.common.EvalImgBean;
import com.talrera.lansiu.model.response.EvaluateData;
import com.talrera.lansiu.ui.activity.common.VideoPreviewActivity;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.view.CenterImageSpan;
import com.talrera.lansiu.view.dialog.ShopPhotoShowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价适配器
 */
public class GoodsEvalAdapter extends BaseQuickAdapter<EvaluateData.DataBean.RecordsBean, BaseViewHolder> implements View.OnTouchListener {
    /**
     * Minimum gap in milliseconds between two accepted media-tile clicks.
     */
    protected final int MIN_CLICK_DELAY_TIME = 300;
    /**
     * Time of the last accepted tile click, shared by every record's nested grid because one
     * listener instance serves them all.
     */
    protected long lastClickTime;

    private Context mContext;

    public GoodsEvalAdapter(Context context) {
        super(R.layout.item_goods_eval);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateData.DataBean.RecordsBean item) {

        RecyclerView rvEvaImg = helper.getView(R.id.rv_item_eval_img);
        // Handed to showAdapter, which makes it visible first and hides it only when an image-only
        // or video-only record lacks that media.
        RelativeLayout rlTop = helper.getView(R.id.rl_top);
        //头像和昵称
        if (!TextUtils.isEmpty(item.getUserAvatar())) {
            SingleImageLoader.displaymage(true, item.getUserAvatar(), (ImageView) helper.getView(R.id.iv_touxiang));
        } else {
            ((ImageView) helper.getView(R.id.iv_touxiang)).setImageDrawable(null);
        }
        // Each empty branch writes an empty string so a recycled row does not keep the previous
        // record's text.
        if (!TextUtils.isEmpty(item.getNickName())) {
            helper.setText(R.id.tv_eval_nick_name, item.getNickName());
        } else {
            helper.setText(R.id.tv_eval_nick_name, "");
        }
        //评价时间
        if (!TextUtils.isEmpty(item.getCreateTimeText())) {
            helper.setText(R.id.tv_eval_create_time, item.getCreateTimeText());
        } else {
            helper.setText(R.id.tv_eval_create_time, "");
        }
        //评价对象
        if (!TextUtils.isEmpty(item.getSkuInfo())) {
            helper.setText(R.id.tv_eval_sku, item.getSkuInfo());
        } else {
            helper.setText(R.id.tv_eval_sku, "");
        }
        //评价内容
        if (!TextUtils.isEmpty(item.getEvalContent())) {
            // Removes every line break together with the spaces and tabs after it, e.g. "Good\r\n
            // fit" becomes "Goodfit", so the 50-character cut counts visible text only.
            String evaluate = item.getEvalContent().replaceAll("((\\r\\n)|\\n)[\\s\\t ]*", "");
            // Only text longer than 50 characters gets the expand and collapse pair; the preview
            // is characters 0 to 49 and the full text goes to the hidden view.
            if (evaluate.length() > 50) {
                //上下切换，第一个是上，第二个是下
                setEvaContentUp(helper, true, evaluate.substring(0, 50));
                setEvaContentDown(helper, true, evaluate);
                // Visibility is reset on every bind so a row recycled while expanded starts
                // collapsed again.
                helper.getView(R.id.tv_eval_content_up).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_eval_content_down).setVisibility(View.GONE);
                //重点：启用监听
                ((TextView) helper.getView(R.id.tv_eval_content_up)).setOnTouchListener(this);
                ((TextView) helper.getView(R.id.tv_eval_content_down)).setOnTouchListener(this);
            } else {
                // Short text needs no toggle, so only the preview view is shown, holding the whole
                // text.
                helper.getView(R.id.tv_eval_content_up).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_eval_content_down).setVisibility(View.GONE);
                helper.setText(R.id.tv_eval_content_up, evaluate);
            }
        } else {
            helper.getView(R.id.tv_eval_content_up).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_eval_content_down).setVisibility(View.GONE);
            helper.setText(R.id.tv_eval_content_up, "");
        }

        //评价图片
        rvEvaImg.setVisibility(View.VISIBLE);
        List<EvalImgBean> allData = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getVideoSrc())) {
            EvalImgBean recordsBean = new EvalImgBean(item.getVideoSrc(), item.getVideoFrontSrc());
            allData.add(recordsBean);
        }
        if (!TextUtils.isEmpty(item.getImageSrc())) {
            String[] imgs = item.getImageSrc().split(",");
            for (String img : imgs) {
                EvalImgBean recordsBean1 = new EvalImgBean(img);
                allData.add(recordsBean1);
            }
        }

        //商家回复的不为空，直接显示添加布局
        if (!TextUtils.isEmpty(item.getReplyMsg())) {
            helper.getView(R.id.lin_eval_replymsg).setVisibility(View.VISIBLE);
            item.getReplyMsg().replaceAll("((\\r\\n)|\\n)[\\s\\t ]*", "");
            // Same clean-up and 50-character rule as the evaluation text, applied to the reply
            // views.
            String evaluate = item.getReplyMsg().replaceAll("((\\r\\n)|\\n)[\\s\\t ]*", "");
            if (evaluate.length() > 50) {
                //上下切换，第一个是上，第二个是下
                setEvaContentUp(helper, false, evaluate.substring(0, 50));
                setEvaContentDown(helper, false, evaluate);
                //重点：启用监听
                helper.getView(R.id.tv_eval_reply_msg_up).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_eval_reply_msg_down).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_eval_reply_msg_up)).setOnTouchListener(this);
                ((TextView) helper.getView(R.id.tv_eval_reply_msg_down)).setOnTouchListener(this);
            } else {
                helper.getView(R.id.tv_eval_reply_msg_up).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_eval_reply_msg_down).setVisibility(View.GONE);
                helper.setText(R.id.tv_eval_reply_msg_up, evaluate);
            }

        } else {
            // No reply text hides the whole reply block, so its inner views keep stale content but
            // stay off screen.
            helper.getView(R.id.lin_eval_replymsg).setVisibility(View.GONE);
        }

        // The media grid is built from the record here on every bind.
        showAdapter(rvEvaImg, item, rlTop);

    }

    /**
     * 设置评价上内容为缩略并处理点击事件
     *
     * @param helper
     * @param isSend
     * @param sendEvaContent
     */
    private void setEvaContentUp(BaseViewHolder helper, boolean isSend, String sendEvaContent) {
        // The evaluation preview puts the expand label on a new line, while the reply preview
        // keeps it on the same line after a tab.
        String upText;
        if (isSend) {
            upText = sendEvaContent + "\n展开\t.";
        } else {
            upText = sendEvaContent + "\t展开\t.";
        }
        SpannableString spanText = new SpannableString(upText);

        // The clickable span starts just after the separator and stops before the trailing ".";
        // for a 50-character preview, upText has 55 characters, so the label covers indices 51 to
        // 53 and the icon replaces the "." at index 54.
        int startUp = (sendEvaContent + "\t").length();
        int endUp = upText.length() - 1;
        //图标
        Drawable drawablesdown = AppCompatResources.getDrawable(mContext, R.mipmap.icon_eva_down);
        // A drawable inside a span needs explicit bounds to be measured and drawn; intrinsic size
        // is used here.
        drawablesdown.setBounds(0, 0, drawablesdown.getIntrinsicWidth(), drawablesdown.getIntrinsicHeight());
        // This span's onClick runs only through this adapter's onTouch, which looks up
        // CenterImageSpan at the touched offset.
        CenterImageSpan spansdown = new CenterImageSpan(drawablesdown) {
            @Override
            public void onClick(@NonNull View widget) {
                isUp(helper, isSend);
            }
        };
        //属性
        ClickableSpan c1 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the expand label and removes the default link underline.
                ds.setColor(Color.parseColor("#D3C792"));
                ds.setUnderlineText(false);
            }

            //具体点击事件
            @Override
            public void onClick(@NonNull View widget) {
                isUp(helper, isSend);
            }
        };
        //重点：设置
        spanText.setSpan(c1, startUp, endUp, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanText.setSpan(spansdown, upText.length() - 1, upText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the label would
        // not respond.
        if (isSend) {
            helper.setText(R.id.tv_eval_content_up, spanText);
            //启动链接
            ((TextView) helper.getView(R.id.tv_eval_content_up)).setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            helper.setText(R.id.tv_eval_reply_msg_up, spanText);
            ((TextView) helper.getView(R.id.tv_eval_reply_msg_up)).setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    /**
     * 控制展开
     */
    private void isUp(BaseViewHolder helper, boolean isSend) {

        // Bound to the expand actions: it passes opposite flags for the preview and full-text view
        // of the chosen pair, so the pair swaps which one is shown.
        if (isSend) {
            helper.setGone(R.id.tv_eval_content_up, !isSend);
            helper.setGone(R.id.tv_eval_content_down, isSend);
        } else {
            helper.setGone(R.id.tv_eval_reply_msg_up, isSend);
            helper.setGone(R.id.tv_eval_reply_msg_down, !isSend);
        }
    }

    /**
     * 控制收起
     */
    private void isDown(BaseViewHolder helper, boolean isSend) {

        // Bound to the collapse actions; each flag is the reverse of isUp's, undoing the swap for
        // the same pair.
        if (isSend) {
            helper.setGone(R.id.tv_eval_content_up, isSend);
            helper.setGone(R.id.tv_eval_content_down, !isSend);
        } else {
            helper.setGone(R.id.tv_eval_reply_msg_up, !isSend);
            helper.setGone(R.id.tv_eval_reply_msg_down, isSend);
        }

    }


    /**
     * 设置评价下内容为完整内容并处理点击事件
     *
     * @param helper
     * @param sendEvaContent
     */
    private void setEvaContentDown(BaseViewHolder helper, boolean isSend, String sendEvaContent) {
        String downText = sendEvaContent + "\t收起\t.";
        SpannableString spanTextDown = new SpannableString(downText);
        if (!isSend) {
            // For a reply, the first five characters of the full text get a dark color and a 13dp
            // size; callers pass text longer than 50 characters, so indices 0 to 5 always exist.
            spanTextDown.setSpan(new ForegroundColorSpan(Color.parseColor("#242424")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextDown.setSpan(new AbsoluteSizeSpan(13, true), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Same index rule as the preview: for a 60-character text, downText has 64 characters, the
        // label covers 61 to 62 and the icon sits at 63.
        int startDown = (sendEvaContent + "\t").length();
        int endDown = downText.length() - 1;
        //图标
        Drawable drawableUp = AppCompatResources.getDrawable(mContext, R.mipmap.icon_eva_up);
        drawableUp.setBounds(0, 0, drawableUp.getIntrinsicWidth(), drawableUp.getIntrinsicHeight());
        CenterImageSpan spanUp = new CenterImageSpan(drawableUp) {
            @Override
            public void onClick(@NonNull View widget) {
                isDown(helper, isSend);
            }
        };
        //属性
        ClickableSpan ck = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#D3C792"));
                ds.setUnderlineText(false);
            }

            //具体点击事件
            @Override
            public void onClick(@NonNull View widget) {
                isDown(helper, isSend);
            }
        };
        //重点：设置
        spanTextDown.setSpan(ck, startDown, endDown, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTextDown.setSpan(spanUp, downText.length() - 1, downText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (isSend) {
            helper.setText(R.id.tv_eval_content_down, spanTextDown);
            ((TextView) helper.getView(R.id.tv_eval_content_down)).setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            helper.setText(R.id.tv_eval_reply_msg_down, spanTextDown);
            ((TextView) helper.getView(R.id.tv_eval_reply_msg_down)).setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    //处理消息展示
    private void showAdapter(RecyclerView rvEvaImg, EvaluateData.DataBean.RecordsBean item, RelativeLayout rl_top) {
        // Builds the media list handed to a new grid adapter; the record's isEval value picks
        // which media are included.
        List<EvalImgBean> allData = new ArrayList<>();
        rl_top.setVisibility(View.VISIBLE);
        // With no isEval value, the video (if any) comes first, then each comma-separated image,
        // e.g. "a.jpg,b.jpg" yields two tiles.
        if (item.getIsEval() == null) {
            if (item.getVideoSrc() != null && !item.getVideoSrc().equals("")) {
                EvalImgBean recordsBean = new EvalImgBean();
                recordsBean.setVideoUrl(item.getVideoSrc());
                recordsBean.setVideoFroniImg(item.getVideoFrontSrc());
                allData.add(recordsBean);
            }
            if (item.getImageSrc() != null && !item.getImageSrc().equals("")) {
                if (item.getImageSrc().contains(",")) {
                    String[] imgs = item.getImageSrc().split(",");
                    for (int i = 0; i < imgs.length; i++) {
                        EvalImgBean recordsBean1 = new EvalImgBean();
                        recordsBean1.setImageUrl(imgs[i]);
                        allData.add(recordsBean1);
                    }
                } else {
                    if (!item.getImageSrc().equals("")) {
                        EvalImgBean recordsBean1 = new EvalImgBean();
                        recordsBean1.setImageUrl(item.getImageSrc());
                        allData.add(recordsBean1);
                    }
                }
            }

            Log.i(TAG, "showAdapter: 1false==" + item.getImageSrc());

        } else if (item.getIsEval()==1) {  //仅图片评价

            // Images only: any video is ignored, and the top area is hidden below when the image
            // string is null or empty.
            if (item.getImageSrc() != null && !item.getImageSrc().equals("")) {
                if (item.getImageSrc().contains(",")) {
                    String[] imgs = item.getImageSrc().split(",");
                    for (int i = 0; i < imgs.length; i++) {
                        EvalImgBean recordsBean1 = new EvalImgBean();
                        recordsBean1.setImageUrl(imgs[i]);
                        allData.add(recordsBean1);
                    }
                } else {
                    EvalImgBean recordsBean1 = new EvalImgBean();
                    recordsBean1.setImageUrl(item.getImageSrc());
                    allData.add(recordsBean1);
                }

                Log.i(TAG, "showAdapter: 2false==" + item.getImageSrc());
            } else {
                Log.i(TAG, "showAdapter2: true");
                rl_top.setVisibility(View.GONE);
            }

        }else if (item.getIsEval()==2) {  //仅视频评价

            // Video only: the images are ignored, and the top area is hidden when no video URL
            // exists; any other isEval value adds no media.
            if (item.getVideoSrc() != null && !item.getVideoSrc().equals("")) {
                EvalImgBean recordsBean = new EvalImgBean();
                recordsBean.setVideoUrl(item.getVideoSrc());
                recordsBean.setVideoFroniImg(item.getVideoFrontSrc());
                allData.add(recordsBean);

                Log.i(TAG, "showAdapter3: false");
            } else {
                Log.i(TAG, "showAdapter3: true");
                rl_top.setVisibility(View.GONE);
            }

        }

        //1.设置适配器
        EvalImgAdapter evalUpAdapter = new EvalImgAdapter();
        // A new adapter is attached on every bind, so no grid state carries over between recycled
        // rows.
        rvEvaImg.setAdapter(evalUpAdapter);
        //2.设置显示
        if (allData.size() == 1 || allData.size() == 2 || allData.size() == 3) {
            // One to three tiles use that many columns so they fill the row, e.g. two tiles give
            // two columns; more tiles or an empty list use three, which also keeps the span count
            // above zero.
            rvEvaImg.setLayoutManager(new GridLayoutManager(mContext, allData.size()));
        } else {
            rvEvaImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        }
        //3.处理显示
        evalUpAdapter.setOnItemClickListener(onItemClickListener);
        // replaceData swaps in the list built above and refreshes the grid.
        evalUpAdapter.replaceData(allData);

    }


    //点击监听控制
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Clicks closer than 300 ms to the last accepted one are dropped, e.g. accepted at
            // 1000, ignored at 1200, accepted again at 1300.
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTimeMillis;
                // The tapped item is read from the grid adapter that raised the event, not from
                // any row field.
                EvalImgBean recordsBean_u = (EvalImgBean) adapter.getData().get(position);
                if (!TextUtils.isEmpty(recordsBean_u.getVideoUrl())) {  //视频
                    // A tile with a video URL opens the preview screen with both the video URL and
                    // its cover image.
                    Intent videoIntent = new Intent(mContext, VideoPreviewActivity.class);
                    videoIntent.putExtra("videoUrl", recordsBean_u.getVideoUrl());
                    videoIntent.putExtra("videoFroniImg", recordsBean_u.getVideoFroniImg());
                    mContext.startActivity(videoIntent);
                } else {
                    //图片
                    if (recordsBean_u.getImageUrl() != null && !recordsBean_u.getImageUrl().equals("")) {
                        //有图片的时候
                        List<EvalImgBean> allData = adapter.getData();
                        int srlist_dc = allData.size();
                        // The array has one slot per tile and keeps list order, so the tapped
                        // position indexes the same tile in the photo dialog; a video tile's slot
                        // holds its image URL as stored.
                        String[] imgs = new String[srlist_dc];
                        for (int i = 0; i < srlist_dc; i++) {
                            imgs[i] = allData.get(i).getImageUrl();
                        }
                        ShopPhotoShowDialog shopPhotoShowDialog = new ShopPhotoShowDialog(mContext, imgs, position);
                        shopPhotoShowDialog.show();
                    } else {
                        //没有图片的直接不走
                        Log.i(TAG, "onItemClick: " + recordsBean_u.toString());
                    }
                }
            }
        }
    };

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Attached only to the four expandable text views, so the cast to TextView holds.
        TextView widget = (TextView) view;
        CharSequence text = widget.getText();
        // Wraps the current text so its spans can be searched by character offset.
        Spannable sp = Spannable.Factory.getInstance().newSpannable(text);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Touch coordinates are converted to layout coordinates by removing padding and adding
            // scroll, without which the computed offset misses the icon.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            // Finds the line under the touch, then the character offset nearest to x on that line.
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            //用 CenterImageSpan 实验拦截点击一定要处理好偏移量x,y否则不能处理点击事件
            CenterImageSpan[] links = sp.getSpans(off, off,
                    CenterImageSpan.class);
            // When the offset holds a CenterImageSpan, DOWN and UP are both consumed, and onClick
            // fires only on UP, so the icon acts once per tap.
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                }
                return true;
            }
        }
        // Returning false elsewhere lets LinkMovementMethod handle the same touch, which is how
        // the label's ClickableSpan still gets its click.
        return false;
    }
}
