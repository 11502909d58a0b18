/*
 * Binds each logistics trace entry to a timeline row. The station text becomes the body, and phone
 * numbers found in it become red clickable spans. The time is split onto two lines, and the action
 * code picks the status label, the one-character badge and its background. getTelnum is the shared
 * parser: convert uses it to decide where spans go, and TextClickableSpanPhone calls it again on
 * tap to rebuild the number to dial. A tap opens ChoosePhoneDialog, whose onPhotoAlbum callback
 * passes the number to callPhone. The left timeline line is sized after layout to match the right
 * column's height.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.LogisticsInformationBean;
import com.talrera.lansiu.view.ChoosePhoneDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 物流信息适配器
 */
public class LogisticsInformationAdapter extends BaseQuickAdapter<LogisticsInformationBean.DataBean.TracesBean, BaseViewHolder> {

    /**
     * Host activity, needed to construct ChoosePhoneDialog when a phone span is tapped.
     */
    AppCompatActivity mActivity;

    /**
     * Starts with a null data list, so entries must be supplied later through the base adapter
     * before any row is bound.
     */
    public LogisticsInformationAdapter(AppCompatActivity mActivity) {
        super(R.layout.item_logistic_layout,null);
        this.mActivity=mActivity;
    }

    /**
     * Called by the base adapter for each bound row. Rows are recycled, so every view that some
     * case changes is put back to its default further down before the action switch applies its
     * own settings.
     */
    @Override
    protected void convert(BaseViewHolder holder, LogisticsInformationBean.DataBean.TracesBean bean) {
        TextView tvLogisicRouteOne = holder.getView(R.id.tv_logisic_route_name);
        TextView tvLogisicRouteTwo = holder.getView(R.id.tv_logisic_route_two);
        // An empty station text skips all of this, so getTelnum cannot return null at this point.
        if (!TextUtils.isEmpty(bean.acceptStation)) {
            //获取到acceptStation中有无电话
            String telnum = getTelnum(bean.acceptStation);
            // getTelnum ends each kept piece with a comma, so any non-empty result contains one. A
            // text with no qualifying digit run gives an empty string and falls through to plain
            // text. For example, "电话13800000000" yields "13800000000,".
            if (!telnum.equals("")) {
                if (telnum.contains(",")) {//判断获取到acceptStation中的电话是否有多个
                    // String.split drops the trailing empty piece, so "13800000000," gives one
                    // element and "021,12345678,-," gives three: "021", "12345678" and "-".
                    String[] split = telnum.split(",");
                    SpannableStringBuilder span = new SpannableStringBuilder("可以点击的");
                    // All spans go onto this one SpannableString. setPhone returns it each time,
                    // so the value left after either loop carries every span.
                    SpannableString sp1 = new SpannableString(bean.acceptStation);
                    if (split.length == 2) {//判断获取一个还是两个电话
                        SpannableString sp=null;
                        for (int i = 0; i < split.length; i++) {
                            int index;
                            int length;
                            // With exactly two pieces, the second is located with lastIndexOf. If
                            // both pieces are the same number written twice, each occurrence gets
                            // its own span instead of the first one getting two.
                            if (i==0){
                                index = bean.acceptStation.indexOf(split[i]);
                                length = split[i].length()+index;
                            }else{
                                index = bean.acceptStation.lastIndexOf(split[i]);
                                length = split[i].length()+index;
                            }
                            // The second argument is the exclusive end offset, not a length. For
                            // example, a piece "021" found at index 4 spans offsets 4 to 7.
                            sp=setPhone(index,length,telnum,holder,span,sp1);
                        }
                        holder.setText(R.id.tv_logisic_text, sp);
                    } else {
                        SpannableString sp=null;
                        for (int i = 0; i < split.length; i++) {
                            // For one piece, or for three or more, every piece is found by its
                            // first occurrence. The "-" marker from getTelnum is found as well, so
                            // the first hyphen in the text gets a one-character span, and that
                            // narrow width sends onClick down the landline path.
                            int index = bean.acceptStation.indexOf(split[i]);
                            int length=index+split[i].length();
                            sp=setPhone(index,length,telnum,holder,span,sp1);
                        }
                        holder.setText(R.id.tv_logisic_text, sp);
                    }
                } else {
                    SpannableStringBuilder span = new SpannableStringBuilder("可以点击的");
                    SpannableString sp = new SpannableString(bean.acceptStation);
                    String telnum1 = getTelnum(bean.acceptStation);
                    int index = bean.acceptStation.indexOf(telnum1);
                    SpannableString sp1 = setPhone(index, index + telnum1.length(), telnum, holder, span, sp);
                    holder.setText(R.id.tv_logisic_text, sp1);
                }
            } else {
                // No qualifying number was found, so the text is shown plainly without spans.
                holder.setText(R.id.tv_logisic_text, bean.acceptStation);
            }
        }
        if (!TextUtils.isEmpty(bean.acceptTime)) {
            // Splits at spaces and puts the first two parts, the date and the time, on separate
            // lines. Any further parts are dropped.
            String[] split = bean.acceptTime.split(" ");
            holder.setText(R.id.tv_tv_logisic_year_time, split[0] + "\n" + split[1]);

        }
        View view_left_line = holder.getView(R.id.view_left_line);
        //改变View长度
        final LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout llRightContent = holder.getView(R.id.ll_right_content);
        // post defers the measurement until the row has been laid out. Reading getHeight right
        // away could give 0 for a freshly bound view.
        llRightContent.post(new Runnable() {
            @Override
            public void run() {

                // Action 304 centers the right column (see the switch below), and its line gets 20
                // extra pixels.
                if ("304".equals(bean.action)){
                    leftParams.height= holder.getView(R.id.ll_right_content).getHeight()+20;
                }else{
                    leftParams.height= holder.getView(R.id.ll_right_content).getHeight();
                }

                view_left_line.setLayoutParams(leftParams);
            }
        });


        // Restores the default state on every bind, because a recycled row may still have the
        // views hidden by a "-1" entry or the route label shown by a sign-off entry.
        holder.setVisible(R.id.tv_tv_logisic_year_time, true);
        tvLogisicRouteTwo.setVisibility(View.VISIBLE);
        view_left_line.setVisibility(View.VISIBLE);
        holder.setVisible(R.id.tv_logisic_text, true);
        holder.setVisible(R.id.tv_tv_logisic_year_time, true);
        // tv_logisic_route_one is gone by default. Only actions 3, 301, 302, 304 and 311 make it
        // visible again.
        holder.setGone(R.id.tv_logisic_route_one, false);
        // New params on every bind undo the centering that a recycled row may carry from a 304
        // entry.
        LinearLayout iv_stution_three = holder.getView(R.id.ll_right_content);
        //右侧内容默认靠底部对齐
        LinearLayout.LayoutParams orderParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        orderParams1.gravity = Gravity.BOTTOM;
        iv_stution_three.setLayoutParams(orderParams1);
        // Each listed code sets the status text, the badge character and the badge background.
        // shape_yuan_zhutise is used for 3, 211, 301, 302, 304 and -1, and shape_yuan_huise for
        // the rest. A null, empty or unlisted code changes none of these views.
        if (!TextUtils.isEmpty(bean.action)) {
            switch (bean.action) {
                case "001":
                    tvLogisicRouteOne.setText("已下单");
                    tvLogisicRouteTwo.setText("购");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "002":
                    tvLogisicRouteOne.setText("已发货");
                    tvLogisicRouteTwo.setText("发");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "0":
                    tvLogisicRouteOne.setText("暂无轨迹信息");
                    tvLogisicRouteTwo.setText("");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "1":
                    tvLogisicRouteOne.setText("已揽收");
                    tvLogisicRouteTwo.setText("揽");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "2":
                    tvLogisicRouteOne.setText("运输中");
                    tvLogisicRouteTwo.setText("运");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "3":
                    tvLogisicRouteOne.setText("已签收");
                    tvLogisicRouteTwo.setText("√");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_zhutise);
                    holder.setVisible(R.id.tv_logisic_route_one, true);
                    break;
                case "4":
                    tvLogisicRouteOne.setText("问题件");
                    tvLogisicRouteTwo.setText("！");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "201":
                    tvLogisicRouteOne.setText("到达派件城市");
                    tvLogisicRouteTwo.setText("派");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "202":
                    tvLogisicRouteOne.setText("派件中");
                    tvLogisicRouteTwo.setText("派");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "211":
                    tvLogisicRouteOne.setText("已放入快递柜或驿站");
                    tvLogisicRouteTwo.setText("放");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_zhutise);
                    break;
                case "301":
                    tvLogisicRouteOne.setText("已签收");
                    tvLogisicRouteTwo.setText("√");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_zhutise);
                    holder.setVisible(R.id.tv_logisic_route_one, true);
                    break;
                case "302":
                    tvLogisicRouteOne.setText("派件异常后最终签收");
                    tvLogisicRouteTwo.setText("√");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_zhutise);
                    holder.setVisible(R.id.tv_logisic_route_one, true);
                    break;
                case "304":
                    tvLogisicRouteOne.setText("代收签收");
                    tvLogisicRouteTwo.setText("√");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_zhutise);
                    holder.setVisible(R.id.tv_logisic_route_one, true);
                    // Centers the right column instead of bottom-aligning it, to go with the extra
                    // line height set in the posted runnable.
                    orderParams1.gravity = Gravity.CENTER;
                    iv_stution_three.setLayoutParams(orderParams1);
                    break;
                case "311":
                    tvLogisicRouteOne.setText("快递柜或驿站签收");
                    tvLogisicRouteTwo.setText("√");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    holder.setVisible(R.id.tv_logisic_route_one, true);
                    break;
                case "401":
                    tvLogisicRouteOne.setText("发货无信息");
                    tvLogisicRouteTwo.setText("无");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "402":
                    tvLogisicRouteOne.setText("超时未签收");
                    tvLogisicRouteTwo.setText("超");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "403":
                    tvLogisicRouteOne.setText("超时未更新");
                    tvLogisicRouteTwo.setText("超");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "404":
                    tvLogisicRouteOne.setText("拒收（退件）");
                    tvLogisicRouteTwo.setText("拒");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "405":
                    tvLogisicRouteOne.setText("派件异常");
                    tvLogisicRouteTwo.setText("异");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "406":
                    tvLogisicRouteOne.setText("退货签收");
                    tvLogisicRouteTwo.setText("退");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "407":
                    tvLogisicRouteOne.setText("退货未签收");
                    tvLogisicRouteTwo.setText("退");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "412":
                    tvLogisicRouteOne.setText("快递柜或驿站超时未取");
                    tvLogisicRouteTwo.setText("未");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                // Receiver row: the connector line, time and body are hidden, and the station text
                // is shown in the status-name view beside a "收" badge.
                case "-1":
                    view_left_line.setVisibility(View.GONE);
                    tvLogisicRouteTwo.setVisibility(View.VISIBLE);
                    tvLogisicRouteTwo.setText("收");
                    tvLogisicRouteTwo.setBackgroundResource(R.drawable.shape_yuan_zhutise);
                    holder.setVisible(R.id.tv_tv_logisic_year_time, false);
                    holder.setText(R.id.tv_logisic_route_name, bean.acceptStation);
                    holder.setVisible(R.id.tv_logisic_text, false);
                    break;
            }
        }

    }

    /**
     * Adds one clickable span over [index, length) of sp and returns sp itself, so repeated calls
     * build up spans on the same object. The TextView needs LinkMovementMethod for ClickableSpan
     * taps to reach onClick.
     */
    private SpannableString setPhone(int index, int length, String telnum, BaseViewHolder holder, SpannableStringBuilder span, SpannableString sp) {
        span.setSpan(new ForegroundColorSpan(Color.RED), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tv_logisic_text = holder.getView(R.id.tv_logisic_text);
        //设置点击方法，并为电话的颜色
        tv_logisic_text.setMovementMethod(LinkMovementMethod.getInstance());
        sp.setSpan(new TextClickableSpanPhone(telnum, holder, index, length), index, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * 获取acceptStation中的电话
     */
    public static String getTelnum(String acceptStation) {
        // Returns null for null or empty input, an empty string when no digit run qualifies, and
        // otherwise the kept runs each followed by a comma.
        String result = "";
        if (null == acceptStation || acceptStation.length() <= 0) {
            return null;
        } else {
            StringBuffer strbufNumber = new StringBuffer();
            // A hyphen anywhere in the text appends a "-" piece after the digit runs, and the
            // filter below always keeps it.
            if (acceptStation.contains("-")) {
                Pattern pattern = Pattern.compile("(\\d+)");
                Matcher matcher = pattern.matcher(acceptStation);
                while (matcher.find()) {
                    strbufNumber.append(matcher.group());
                    strbufNumber.append(",");
                }
                int len = strbufNumber.length();
                if (len > 0) {
                    // Removes the comma after the last run so that splitting does not produce an
                    // extra empty piece in the middle.
                    strbufNumber.deleteCharAt(len - 1);
                }
                strbufNumber.append(",-");
            } else {
                Pattern pattern = Pattern.compile("(\\d+)");
                Matcher matcher = pattern.matcher(acceptStation);
                while (matcher.find()) {
                    strbufNumber.append(matcher.group());
                    strbufNumber.append(",");
                }
                int len = strbufNumber.length();
                if (len > 0) {
                    strbufNumber.deleteCharAt(len - 1);
                }
            }
            Log.i(TAG, "getTelnum: " + strbufNumber.toString());
            if (!TextUtils.isEmpty(strbufNumber.toString())) {
                String[] split = strbufNumber.toString().split(",");
                for (int i = 0; i < split.length; i++) {
                    // A run is kept if it starts with 0, has 11 digits or 8 digits, or is the "-"
                    // marker. For example, "派件员13800000000单号123456" keeps only "13800000000" and
                    // returns "13800000000,".
                    if (split[i].startsWith("0") || split[i].length() == 11 || split[i].length() == 8 || split[i].equals("-")) {
                        result = result + split[i] + ",";
                    }
                }
            }
        }
        return result;
    }

    /**
     * 拨打电话（跳转到拨号界面）
     */
    public void callPhone(Context context, String telnum) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + telnum);
        intent.setData(data);
        context.startActivity(intent);
    }


    //自定义TextView的CLickSpan类
    class TextClickableSpanPhone extends ClickableSpan {
        String telnum;
        BaseViewHolder holder;
        /**
         * The span's offsets in the text. onClick uses end minus start to choose between the
         * landline and the mobile path.
         */
        int start;
        int end;

        public TextClickableSpanPhone(String telnum, BaseViewHolder holder, int start, int end) {
            this.telnum = telnum;
            this.holder = holder;
            this.start = start;
            this.end = end;
        }

        //表示一个ClickableSpan对象的属性,可通过TextPaint重新定义TextSpan对象的样式名称
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Phone spans are drawn red, without the default link underline.
            ds.setColor(Color.parseColor("#ff0000"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // The widget is the TextView in which the span was tapped. Its current text is
            // reparsed here, rather than using the list stored in the field.
            TextView tv = (TextView) widget;
            Log.i(TAG, "onClick: textView=" + tv.getText().toString() + "start=" + start + "end=" + end);
            // Splits the reparsed pieces into two groups. Runs of 11 or more digits are taken as a
            // mobile number, and the last one wins unless a mobile span was tapped. Shorter runs are joined with "-" into a
            // landline. E.g. "021", "12345678" give "021-12345678-".
            String telnum = "";
            String phone = "";
            String telnumSth = LogisticsInformationAdapter.getTelnum(tv.getText().toString());
            String[] split = telnumSth.split(",");
            for (int i = 0; i < split.length; i++) {
                if (split[i].length() < 11) {
                    if (!split[i].equals("-")) {
                        phone = phone + split[i] + "-";
                    }
                } else {
                    telnum = split[i];
                }
            }

            ChoosePhoneDialog choosePhoneDialog = new ChoosePhoneDialog(mActivity);
            // A span of 10 characters or fewer, such as a short landline piece or the "-" marker,
            // dials the joined landline. A wider span dials exactly the tapped digits. For
            // example, tapping "12345678" at offsets 7 to 15 in a text holding "021" and that
            // number gives "021-12345678".
            if (end - start <= 10) {
                if (!phone.isEmpty()) {
                    telnum = phone.substring(0, phone.length() - 1);
                }
            } else {
                telnum = tv.getText().subSequence(start, end).toString();
            }
            choosePhoneDialog.showOneDialog("呼叫\t\t" + telnum);
            // The callback needs an effectively final copy, because telnum is reassigned above.
            String finalTelnum = telnum;
            choosePhoneDialog.setOnCallback(new ChoosePhoneDialog.OnCallback() {
                @Override
                public void onCamera() {
                    // onCamera keeps only the default behaviour. onPhotoAlbum is the choice that
                    // dials.
                    super.onCamera();

                }

                @Override
                public void onPhotoAlbum() {
                    super.onPhotoAlbum();
                    // The dialer is started from the context of the row's text view.
                    callPhone(holder.getView(R.id.tv_logisic_text).getContext(), finalTelnum);
                }
            });
        }
    }
}
