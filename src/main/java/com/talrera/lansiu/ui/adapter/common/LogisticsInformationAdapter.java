/*
 * Renders one logistics trace entry per row of a vertical timeline. convert pulls candidate phone
 * numbers out of the station text with getTelnum and marks each one with a red clickable span. It
 * also splits the time onto two lines, sizes the left connector line after layout, and maps the
 * action code to a route name and a one-character badge. Tapping a span runs
 * TextClickableSpanPhone.onClick, which re-parses the whole shown text with the same static
 * getTelnum, picks one number, shows ChoosePhoneDialog and, from its callback, opens the dialer
 * through callPhone.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.order.LogisticsInformationBean;
import com.talrera.lansiu.view.dialog.ChoosePhoneDialog;
import com.hyphenate.util.DensityUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogisticsInformationAdapter extends BaseQuickAdapter<LogisticsInformationBean.DataBean.TracesBean, BaseViewHolder> {

    /**
     * Host activity, handed to ChoosePhoneDialog each time a phone span is tapped.
     */
    FragmentActivity mActivity;

    public LogisticsInformationAdapter(FragmentActivity activity) {
        // No initial list is passed; rows come from whatever list is later set on the base
        // adapter.
        super(R.layout.item_logistic_layout, null);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, LogisticsInformationBean.DataBean.TracesBean infoBean) {
        TextView tv_logisic_route_name = holder.getView(R.id.tv_logisic_route_name);
        TextView tv_logisic_route_two = holder.getView(R.id.tv_logisic_route_two);
        if (!TextUtils.isEmpty(infoBean.getAcceptStation())) {
            // The surrounding check rules out empty station text, and getTelnum returns null only
            // for empty input, so telnum is never null here.
            String telnum = getTelnum(infoBean.getAcceptStation());
            // An empty result means no digit run passed getTelnum's filter, so the else branch
            // shows the station text without spans.
            if (!telnum.equals("")) {
                // For example "0755-12345678 or 13812345678" gives telnum
                // "0755,12345678,13812345678,-,", which splits into four entries; the trailing
                // empty piece is dropped by split.
                if (telnum.contains(",")) {
                    SpannableString text = null;
                    String[] ss = telnum.split(",");
                    SpannableStringBuilder multiple = new SpannableStringBuilder("可以点击的");
                    // Every span is set on this one SpannableString, and setPhone returns it each
                    // time, so the final text is the station text carrying all spans.
                    SpannableString string = new SpannableString(infoBean.getAcceptStation());
                    // With exactly two entries, the second is located with lastIndexOf. If both
                    // runs are the same digits, the spans land on the first and last occurrences
                    // rather than twice on the first.
                    if (ss.length == 2) {
                        for (int i = 0; i < ss.length; i++) {
                            if (i == 0) {
                                text = setPhone(infoBean.getAcceptStation().indexOf(ss[i]), infoBean.getAcceptStation().indexOf(ss[i]) + ss[i].length(), telnum, holder, multiple, string);

                            } else {
                                text = setPhone(infoBean.getAcceptStation().lastIndexOf(ss[i]), infoBean.getAcceptStation().lastIndexOf(ss[i]) + ss[i].length(), telnum, holder, multiple, string);
                            }
                        }
                    } else {
                        // Each entry is a digit run taken from this text, or "-", which getTelnum
                        // adds only when the text contains a dash, so indexOf finds every entry.
                        for (int i = 0; i < ss.length; i++) {
                            text = setPhone(infoBean.getAcceptStation().indexOf(ss[i]), infoBean.getAcceptStation().indexOf(ss[i]) + ss[i].length(), telnum, holder, multiple, string);
                        }
                    }

                    // text is the last value returned by setPhone, i.e. the shared string with
                    // every span attached.
                    holder.setText(R.id.tv_logisic_text, text);
                } else {
                    SpannableStringBuilder multiple = new SpannableStringBuilder("可以点击的");
                    SpannableString string = new SpannableString(infoBean.getAcceptStation());
                    String mPhone = getTelnum(infoBean.getAcceptStation());

                    SpannableString text = setPhone(infoBean.getAcceptStation().indexOf(mPhone), infoBean.getAcceptStation().indexOf(mPhone) + mPhone.length(), telnum, holder, multiple, string);
                    holder.setText(R.id.tv_logisic_text, text);
                }
            } else {
                holder.setText(R.id.tv_logisic_text, infoBean.getAcceptStation());
            }
        }
        if(!TextUtils.isEmpty(infoBean.getAcceptTime())) {
            // acceptTime must hold a date and a time separated by a space, since ss[1] is read
            // unconditionally; the two halves are shown on separate lines.
            String[] ss = infoBean.getAcceptTime().split(" ");
            holder.setText(R.id.tv_tv_logisic_year_time, ss[0] + "\n" + ss[1]);
        }
        View vLeft = holder.getView(R.id.view_left_line);
        // A fresh LayoutParams is made on each bind for the connector line; its size is filled in
        // only inside the posted runnable.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This is posted so it runs after ll_right_content has been laid out; its height is not
        // yet known during binding. The line is 1 dp wide and as tall as the content, plus 20 px
        // for action "304", whose content is centred instead of bottom-aligned.
        holder.getView(R.id.ll_right_content).post(new Runnable() {
            @Override
            public void run() {
                params.width = DensityUtil.dip2px(holder.getView(R.id.view_left_line).getContext(), 1);
                if ("304".equals(infoBean.getAction())){
                    params.height=holder.getView(R.id.ll_right_content).getHeight()+20;
                }else{
                    params.height = holder.getView(R.id.ll_right_content).getHeight();
                }
                vLeft.setLayoutParams(params);
            }
        });
        // Recycled rows may still carry hidden views or centred content from an earlier "-1" or
        // "304" entry, so each bind restores the defaults before the switch changes them.
        holder.setVisible(R.id.tv_tv_logisic_year_time, true);
        tv_logisic_route_two.setVisibility(View.VISIBLE);
        vLeft.setVisibility(View.VISIBLE);
        holder.setVisible(R.id.tv_logisic_text, true);
        holder.setVisible(R.id.tv_tv_logisic_year_time, true);
        holder.setGone(R.id.tv_logisic_route_one, false);
        LinearLayout contentLayout= holder.getView(R.id.ll_right_content);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.gravity = Gravity.BOTTOM;
        contentLayout .setLayoutParams(contentParams);
        // Each listed action sets the route name, a one-character badge and one of two circle
        // backgrounds; the signed-for style cases also reveal tv_logisic_route_one. An action not
        // listed leaves the route name and badge text as they were from the row's previous bind.
        if (!TextUtils.isEmpty(infoBean.getAction())) {
            switch (infoBean.getAction()) {
                case "001":
                    tv_logisic_route_name.setText("已下单");
                    tv_logisic_route_two.setText("购");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "002":
                    tv_logisic_route_name.setText("已发货");
                    tv_logisic_route_two.setText("发");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "0":
                    tv_logisic_route_name.setText("暂无轨迹信息");
                    tv_logisic_route_two.setText("");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "1":
                    tv_logisic_route_name.setText("已揽收");
                    tv_logisic_route_two.setText("揽");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "2":
                    tv_logisic_route_name.setText("运输中");
                    tv_logisic_route_two.setText("运");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "201":
                    tv_logisic_route_name.setText("到达派件城市");
                    tv_logisic_route_two.setText("派");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "202":
                    tv_logisic_route_name.setText("派件中");
                    tv_logisic_route_two.setText("派");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "211":
                    tv_logisic_route_name.setText("已放入快递柜或驿站");
                    tv_logisic_route_two.setText("放");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_zhutise);
                    break;
                case "3":
                    tv_logisic_route_name.setText("已签收");
                    tv_logisic_route_two.setText("√");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_zhutise);
                    holder.setVisible(R.id.tv_logisic_route_one, true);
                    break;
                case "4":
                    tv_logisic_route_name.setText("问题件");
                    tv_logisic_route_two.setText("！");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "301":
                    tv_logisic_route_name.setText("已签收");
                    tv_logisic_route_two.setText("√");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_zhutise);
                    holder.setVisible(R.id.tv_logisic_route_one, true);
                    break;
                case "302":
                    tv_logisic_route_name.setText("派件异常后最终签收");
                    tv_logisic_route_two.setText("√");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_zhutise);
                    holder.setVisible(R.id.tv_logisic_route_one, true);
                    break;
                case "311":
                    tv_logisic_route_name.setText("快递柜或驿站签收");
                    tv_logisic_route_two.setText("√");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    holder.setVisible(R.id.tv_logisic_route_one, true);
                    break;
                case "401":
                    tv_logisic_route_name.setText("发货无信息");
                    tv_logisic_route_two.setText("无");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "402":
                    tv_logisic_route_name.setText("超时未签收");
                    tv_logisic_route_two.setText("超");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "403":
                    tv_logisic_route_name.setText("超时未更新");
                    tv_logisic_route_two.setText("超");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "404":
                    tv_logisic_route_name.setText("拒收（退件）");
                    tv_logisic_route_two.setText("拒");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "405":
                    tv_logisic_route_name.setText("派件异常");
                    tv_logisic_route_two.setText("异");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "406":
                    tv_logisic_route_name.setText("退货签收");
                    tv_logisic_route_two.setText("退");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "407":
                    tv_logisic_route_name.setText("退货未签收");
                    tv_logisic_route_two.setText("退");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                case "412":
                    tv_logisic_route_name.setText("快递柜或驿站超时未取");
                    tv_logisic_route_two.setText("未");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_huise);
                    break;
                // "-1" turns the row into a header: the connector line and time are hidden, the
                // station text moves into the route-name view, and tv_logisic_text is hidden.
                case "-1":
                    vLeft.setVisibility(View.GONE);
                    tv_logisic_route_two.setVisibility(View.VISIBLE);
                    tv_logisic_route_two.setText("收");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_zhutise);
                    holder.setVisible(R.id.tv_tv_logisic_year_time, false);
                    holder.setText(R.id.tv_logisic_route_name,infoBean.getAcceptStation());
                    holder.setVisible(R.id.tv_logisic_text,false);
                    break;
                // Centring the content here is why the posted runnable adds 20 px to the connector
                // line for this action.
                case "304":
                    tv_logisic_route_name.setText("代收签收");
                    tv_logisic_route_two.setText("√");
                    tv_logisic_route_two.setBackgroundResource(R.drawable.shape_yuan_zhutise);
                    holder.setVisible(R.id.tv_logisic_route_one, true);
                    contentParams.gravity= Gravity.CENTER;
                    contentLayout .setLayoutParams(contentParams);
                    break;
            }
        }
    }

    /**
     * Attaches one TextClickableSpanPhone over [start, end) of string and returns that same
     * object, so repeated calls accumulate spans. LinkMovementMethod is what lets the TextView
     * deliver taps to ClickableSpans.
     */
    private SpannableString setPhone(int start, int end, String telnum, BaseViewHolder holder, SpannableStringBuilder multiple, SpannableString string) {
        multiple.setSpan(new ForegroundColorSpan(Color.RED), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.tv_logisic_text)).setMovementMethod(LinkMovementMethod.getInstance());
        string.setSpan(new TextClickableSpanPhone(telnum, holder, start, end), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    /**
     * Opens a dial prompt. A mobile span dials its own digits; a short span dials the short runs
     * derived again from the whole TextView text on click.
     */
    class TextClickableSpanPhone extends ClickableSpan {
        /**
         * holder supplies the Context for the dial intent. start and end are this span's offsets
         * in the shown text, and their difference decides which number gets dialled.
         */
        BaseViewHolder holder;
        String phone;
        int start;
        int end;

        public TextClickableSpanPhone(String phone, BaseViewHolder holder, int start, int end) {
            this.phone = phone;
            this.holder = holder;
            this.start = start;
            this.end = end;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            //设置文本颜色
            ds.setColor(Color.parseColor("#ff0000"));
            //设置下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            TextView tv = (TextView) widget;
            Log.i(TAG, "onClick: textView=" + tv.getText().toString() + "start=" + start + "end=" + end);
            // Example: "0755-12345678 or 13812345678" gives [0755, 12345678, 13812345678, -]. Runs
            // under 11 chars, except "-", join into spValue "0755-12345678-". A tapped mobile span
            // becomes mPhone itself.
            String mTelnum = getTelnum(tv.getText().toString());
            String mPhone = "";
            String[] phones = mTelnum.split(",");
            String spValue = "";
            // Short runs are concatenated in their order of appearance; if several runs are 11 or
            // more chars long, the last one ends up in mPhone.
            for (int i = 0; i < phones.length; i++) {
                if (phones[i].length() < 11) {
                    if (!phones[i].equals("-")) {
                        spValue += phones[i] + "-";
                    }
                } else {
                    mPhone = phones[i];
                }
            }
            ChoosePhoneDialog choosePhoneDialog = new ChoosePhoneDialog(mActivity);

            // Spans of 10 chars or fewer dial the joined short runs with the trailing dash
            // dropped, e.g. "0755-12345678". An empty spValue leaves mPhone as it is.
            if ((end - start) <= 10) {
                if (!spValue.isEmpty()) {
                    mPhone = spValue.substring(0, spValue.length() - 1);
                }
            } else {
                // Longer spans dial exactly the characters they cover, e.g. an 11-digit mobile
                // number.
                mPhone = tv.getText().subSequence(start, end).toString();
            }
            // This is copied into an effectively final local so the anonymous callback can capture
            // it.
            String finalMPhone = mPhone;
            choosePhoneDialog.showOneDialog("呼叫\t\t" + mPhone);
            // Dialling happens only from onPhotoAlbum; onCamera just defers to the base callback.
            choosePhoneDialog.setOnCallback(new ChoosePhoneDialog.OnCallback() {
                @Override
                public void onCamera() {
                    super.onCamera();
                }

                @Override
                public void onPhotoAlbum() {
                    super.onPhotoAlbum();
                    callPhone(holder.getView(R.id.tv_logisic_text).getContext(), finalMPhone);
                }
            });
        }
    }

    /**
     * Returns null for null or empty input and "" when nothing qualifies; otherwise it returns the
     * kept runs, each followed by a comma. For example "no. 123 tel 13812345678" collects
     * "123,13812345678", drops 123 (no leading 0, and neither 8 nor 11 digits long), and returns
     * "13812345678,".
     */
    public static String getTelnum(String str) {
        if ((str == null) || (str.length() <= 0)) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        // Both branches collect every maximal digit run in order. Text containing any dash also
        // gets a trailing "-" entry as a marker, which the filter below always keeps.
        if (str.contains("-")) {
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(str);
            while (m.find()) {
                sb.append(m.group());
                sb.append(",");
            }
            // This drops the comma after the last run. With no digits, c is 0 and nothing is
            // removed, so dash-only text yields ",-", which filters to "-,".
            int c = sb.length();
            if (c > 0)
                sb.deleteCharAt(c - 1);
            sb.append(",-");
        } else {
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(str);
            while (m.find()) {
                sb.append(m.group());
                sb.append(",");
            }
            int c = sb.length();
            if (c > 0)
                sb.deleteCharAt(c - 1);
        }
        Log.i(TAG, "getTelnum: " + sb.toString());
        String destPhone = "";
        // Filtering happens whenever at least one digit run or a dash was found, so a lone
        // number with no dash is kept too.
        if (!TextUtils.isEmpty(sb.toString())) {
            String[] phones = sb.toString().split(",");
            for (int i = 0; i < phones.length; i++) {
                // Kept runs are those starting with 0, those exactly 11 or 8 digits long, and the
                // "-" marker; e.g. "0755", "12345678" and "13812345678" all pass.
                if (phones[i].startsWith("0") || phones[i].length() == 11 || phones[i].length() == 8 || phones[i].equals("-")) {
                    destPhone += phones[i] + ",";
                }
            }
        }
        return destPhone;
    }

    // 拨打电话（跳转到拨号界面，用户手动点击拨打）
    public void callPhone(Context context, String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission. The
        // number follows "tel:" exactly as given, dashes included, e.g. "tel:0755-12345678".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        context.startActivity(intent);
    }
}
