/*
 * Keeps the flash-sale countdowns for a goods list screen and a product detail screen, and adds
 * static helpers that format prices and durations and size views from the screen width. A caller
 * takes the shared instance from init() or initDetail(), hands it the countdown views through
 * setView, and then calls setLeifenGoodshowTime or showNewTime. Those methods start a preheat
 * CountDownTimer, and when it finishes they chain into an activity countdown. Each tick is split
 * into day, hour, minute and second fields by getVipConvertUsToTime and written to the views by
 * getTime. Each countdown is stopped with cancelLeifen or cancelDetial.
 */
package com.talrera.lansiu.utils;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.https.kthttp.adapter.home.ExplosiveGoodsAdapter;
import com.talrera.lansiu.base.https.kthttp.model.LeifenGoodsListBean;
import com.talrera.lansiu.databinding.ActivityProductDetailBinding;
import com.talrera.lansiu.model.basemodel.AllGoodListBean;
import com.talrera.lansiu.model.basemodel.Product;
import com.talrera.lansiu.model.goods.GoodsDetailsBean;
import com.talrera.lansiu.model.goods.SkuPriceBean;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.ui.activity.store.ExplosiveGoodsActivity;
import com.talrera.lansiu.view.dialog.ProductDetailsContentDialog;
import com.talrera.lansiu.view.dialog.ProductSkuDialog;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Utils {
    /**
     * Container of the countdown, which is made visible, hidden or invisible as the countdown
     * phases change. Every view is held as a WeakReference, and get() is called on it without a
     * check, so the views must still be alive while a timer runs.
     */
    WeakReference<RelativeLayout> rl_activity;

    WeakReference<TextView> tv_day; //天
    WeakReference<TextView> tv_hour; //时
    WeakReference<TextView> tv_second; //分
    WeakReference<TextView> tv_minute; //秒
    WeakReference<TextView> tv_activity_over; //描述
    WeakReference<TextView> tvJg;//价格描述
    WeakReference<TextView> tvVipPrice;//会员价格
    /**
     * LeifenTimer drives the list countdown and mDetialTimer drives the detail countdown. Each
     * start method replaces the field with a new timer, so the cancel methods only reach the
     * latest one.
     */
    CountDownTimer LeifenTimer, mDetialTimer;
    WeakReference<TextView> tvRetailPrice; //零售价格 划线价格
    private static final String TAG = "Utils";
    /**
     * Two separate shared instances, one from init() and one from initDetail(), so the list and
     * detail countdowns keep their own view references and timers.
     */
    static Utils utils, utilsDetial;

    /**
     * Lazily creates the list-screen instance on the first call and returns that same object
     * afterwards.
     */
    public static Utils init() {
        if (utils == null) {
            utils = new Utils();
        }
        return utils;
    }

    /**
     * Lazily creates the detail-screen instance, which is separate from the one returned by
     * init().
     */
    public static Utils initDetail() {
        if (utilsDetial == null) {
            utilsDetial = new Utils();
        }
        return utilsDetial;
    }

    /**
     * Removes each line break ("\r\n" or "\n") together with any spaces or tabs after it, so "a\n
     * b" becomes "ab". A lone "\r" is left in place, and a null argument throws.
     */
    public static String setReplaceAll(String s) {
        return s.replaceAll("((\\r\\n)|\\n)[\\s\\t ]*", "");
    }

    /**
     * 格式化   微秒==>00:00:00.000
     */
    static StringBuilder mUsDurationText =
            new StringBuilder();

    /**
     * Input is in microseconds, because it is divided by 1000 to get milliseconds. For example,
     * 3,723,004,000 gives 3,723,004 ms, which splits into 0 days, 1 hour, 2 minutes, 3 seconds and
     * 4 ms. With alwaysPrintHours true that prints "01:02:03.004". The day count is split off and
     * not printed, so the hours field only covers what is left after whole days.
     */
    public static String convertUsToTime(long timeMs, boolean alwaysPrintHours) {
        mUsDurationText.delete(0, mUsDurationText.length());
        long totalMillis = timeMs / 1000;
        long day = totalMillis / (24 * 60 * 60 * 1000);
        long rest = totalMillis - day * (24 * 60 * 60 * 1000);
        long hours = rest / (60 * 60 * 1000);
        rest = rest - hours * (60 * 60 * 1000);
        long minutes = rest / (60 * 1000);
        rest = rest - minutes * (60 * 1000);
        long seconds = rest / 1000;
        long millisecond = rest - seconds * 1000;
        if (day < 10) {

        } else if (day == 10) {

        } else {

        }
        String hoursStr = (hours >= 10) ? hours + "" : "0" + hours;
        String minutesStr = (minutes >= 10) ? minutes + "" : "0" + minutes;
        String secondsStr = (seconds >= 10) ? seconds + "" : "0" + seconds;
        String millisecondStr = (millisecond >= 10) ? millisecond + "" : "0" + millisecond;
        // After the first padding, values under 10 are already two digits and become three here: 4
        // goes to "04" and then "004", and 45 goes to "045".
        if (millisecond < 100) {
            millisecondStr = "0" + millisecondStr;
        }
        // With the flag true, the hours part appears only when hours > 0. With the flag false, it
        // is always printed, "00:" included.
        if (alwaysPrintHours) {
            if (hours > 0)
                mUsDurationText.append(hoursStr).append(":");
        } else {
            mUsDurationText.append(hoursStr).append(":");
        }
        mUsDurationText.append(minutesStr).append(":").append(secondsStr).append(".").append(millisecondStr);

        return mUsDurationText.toString();
    }


    //会员折扣时间显示的
    public static String getVipConvertUsToTime(long timeMs) {
        // Shares the static builder with convertUsToTime, and each call clears it first. Takes
        // microseconds like convertUsToTime, but returns unpadded "day:hour:minute:second". For
        // example, 90,061,000,000 µs is 90,061,000 ms, which gives "1:1:1:1". getTime splits this
        // output back into four fields by ":".
        mUsDurationText.delete(0, mUsDurationText.length());
        long totalMillis = timeMs / 1000;
        long day = totalMillis / (24 * 60 * 60 * 1000);
        long rest = totalMillis - day * (24 * 60 * 60 * 1000);
        long hours = rest / (60 * 60 * 1000);
        rest = rest - hours * (60 * 60 * 1000);
        long minutes = rest / (60 * 1000);
        rest = rest - minutes * (60 * 1000);
        long seconds = rest / 1000;
        long millisecond = rest - seconds * 1000;

        if (day < 10) {

        } else if (day == 10) {

        } else {

        }

        if (hours < 10) {

        } else if (hours == 10) {

        } else {

        }

        if (minutes < 10) {

        } else if (minutes == 10) {

        } else {

        }

        if (seconds < 10) {

        } else if (seconds == 10) {

        } else {

        }

        String millisecondStr = (millisecond >= 10) ? millisecond + "" : "0" + millisecond;

        if (millisecond < 100) {

        } else if (millisecond == 100) {

        } else {

        }
        // Milliseconds are dropped, so a tick shows whole seconds only.
        mUsDurationText.append(day).append(":").append(hours).append(":").append(minutes).append(":").append(seconds);

        return mUsDurationText.toString();
    }

    /**
     * 格式化倒计时的时间
     * 00:00:00:03
     */
    public static String getFormatDateTime(long time) {
        // Input is in seconds. For example, 93,784 gives day 1, hour 7,384/3,600 = 2, minute
        // (93,784 % 3,600)/60 = 3 and second 4, which prints "01:02:03:04". Each field is
        // zero-padded to at least two digits, so a day count of 100 or more prints three digits.
        long day = time / (24 * 60 * 60); //单位天
        long hour = (time % (24 * 60 * 60)) / (60 * 60); //单位小时
        long minute = (time % (60 * 60)) / 60; //单位分钟
        long second = time % 60; //单位秒

        String str_day = day < 10 ? "0" + day : day + "";
        String str_hour = hour < 10 ? "0" + hour : hour + "";
        String str_minute = minute < 10 ? "0" + minute : minute + "";
        String str_second = second < 10 ? "0" + second : second + "";
        return str_day + ":" + str_hour + ":" + str_minute + ":" + str_second;
    }


    //限时购
    public Utils setView(RelativeLayout rl_activity, TextView tv_day, TextView tv_hour,
                         TextView tv_second, TextView tv_minute, TextView tv_activity_over) {
        // Short form for the list countdown. It leaves tvJg, tvVipPrice and tvRetailPrice unset,
        // so the detail methods that write prices need the longer overload. The tv_second slot
        // comes before tv_minute, which matches the field order that getTime writes.
        this.rl_activity = new WeakReference<>(rl_activity);
        this.tv_day = new WeakReference<>(tv_day);
        this.tv_hour = new WeakReference<>(tv_hour);
        this.tv_second = new WeakReference<>(tv_second);
        this.tv_minute = new WeakReference<>(tv_minute);
        this.tv_activity_over = new WeakReference<>(tv_activity_over);
        return this;

    }

    /**
     * 商品详情倒计时
     *
     * @param rl_activity
     * @param tv_day
     * @param tv_hour
     * @param tv_second
     * @param tv_minute
     * @param tvJg
     * @param tvVipPrice
     * @param tv_activity_over
     * @param tvRetailPrice    划掉的 零售价
     * @return
     */
    public Utils setView(RelativeLayout rl_activity, TextView tv_day, TextView tv_hour,
                         TextView tv_second, TextView tv_minute, TextView tvJg
            , TextView tvVipPrice, TextView tv_activity_over, TextView tvRetailPrice) {
        // Full form for the product detail countdown, which also keeps the price views that
        // getActivityTimeStart and its finish handler write to.
        this.rl_activity = new WeakReference<>(rl_activity);
        this.tv_day = new WeakReference<>(tv_day);
        this.tv_hour = new WeakReference<>(tv_hour);
        this.tv_second = new WeakReference<>(tv_second);
        this.tv_minute = new WeakReference<>(tv_minute);
        this.tv_activity_over = new WeakReference<>(tv_activity_over);
        this.tvJg = new WeakReference<>(tvJg);
        this.tvVipPrice = new WeakReference<>(tvVipPrice);
        this.tvRetailPrice = new WeakReference<>(tvRetailPrice);
        return this;
    }


    /**
     * Chooses the phase from the bean. With a preheat time it counts down to the start and then
     * chains into the activity countdown. With only an activity time it starts the activity
     * countdown directly. With neither, it hides the panel. The view references must already be
     * set through the nine-view setView.
     */
    public Utils showNewTime(final ProductDetailActivity context, final GoodsDetailsBean goodsDetailsBean, final ProductSkuDialog productSkuDialog, final ActivityProductDetailBinding binding) {

        if (goodsDetailsBean.getPreheatTime() != null) {
            rl_activity.get().setVisibility(View.VISIBLE);
            // The preheat time is parsed as seconds, then formatted and split again to get its
            // day, hour, minute and second parts.
            String str = getFormatDateTime(Long.parseLong(goodsDetailsBean.getPreheatTime()));
            //截取 天:时:分:秒
            String[] ss = str.split(":");
            Log.i(TAG, "initData:开始 " + str);
            int day = Integer.parseInt(ss[0]);
            int hour = Integer.parseInt(ss[1]);
            int minute = Integer.parseInt(ss[2]);
            int second = Integer.parseInt(ss[3]);
            // Rebuilds the total in milliseconds from the parts. For example, "01:02:03:04" gives
            // (86,400 + 7,200 + 180 + 4) × 1000 = 93,784,000.
            Integer time = (day * 24 * 3600 + hour * 3600 + minute * 60 + second) * 1000;
            // Sets the day label once before the first tick. It reads "05天" for 5 days, "12天" for
            // 12 and stays empty for 0, the same rule that getTime applies on each tick.
            if (day > 0) {
                if (day < 10) {
                    String days = "0" + day;
                    tv_day.get().setText(days + "天");//day
                } else {
                    tv_day.get().setText(day + "天");//day
                }
            } else {
                tv_day.get().setText("");//day
            }
            mDetialTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The timer reports milliseconds, but getVipConvertUsToTime expects
                    // microseconds, so the value is multiplied by 1000 before formatting.
                    String time = getVipConvertUsToTime(millisUntilFinished * 1000);
                    String[] ss = time.split(":");
                    getTime(ss);
                }

                @Override
                public void onFinish() {
                    // When preheat ends, the confirm button is relabelled and enabled, and
                    // add-to-cart is hidden, before the activity phase begins.
                    binding.tvQr.setText("活动提醒");//确认
                    binding.tvAddShopcar.setVisibility(View.GONE);//加入购车
                    binding.rlQueren.setEnabled(true);
                    binding.rlQueren.setBackgroundResource(R.color.color_D3C792);
                    // Stores -1 under the "PreheatTime" preference key to record that the preheat
                    // countdown has ended.
                    SharePreferenceUtil.setSettingLong("PreheatTime", -1L);
                    // mDetialTimer is replaced with the activity timer inside this finish
                    // callback, so a later cancelDetial stops the activity countdown.
                    if (goodsDetailsBean.getActivityTime() != null) {
                        getActivityTimeStart(context, goodsDetailsBean, productSkuDialog, binding);
                    } else {
                        rl_activity.get().setVisibility(View.GONE);
                    }
                }

            };
            mDetialTimer.start();
        } else {
            if (goodsDetailsBean.getActivityTime() != null) { //活动时间不为null
                rl_activity.get().setVisibility(View.VISIBLE);
                getActivityTimeStart(context, goodsDetailsBean, productSkuDialog, binding);
            } else {
                rl_activity.get().setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * @param context
     * @param goodsDetailsBean
     * @param productSkuDialog 活动开始计算
     * @param binding
     */
    private void getActivityTimeStart(final ProductDetailActivity context, final GoodsDetailsBean goodsDetailsBean,
                                      final ProductSkuDialog productSkuDialog, final ActivityProductDetailBinding binding) {
        //活动时间不为null
        String str = getFormatDateTime(Long.parseLong(goodsDetailsBean.getActivityTime()));
        //截取 天:时:分:秒
        tv_activity_over.get().setText("距离活动结束");
        // Struck-through price shows the member sale price at 10 dip, and the activity price goes
        // into tvVipPrice below at 16 dip.
        tvRetailPrice.get().setText(showPrice(Double.valueOf(goodsDetailsBean.getSaleMemPrice()), 10));//划线价格
        String[] ss = str.split(":");
        Log.i(TAG, "initData:开始 " + str);
        int day = Integer.parseInt(ss[0]);
        int hour = Integer.parseInt(ss[1]);
        int minute = Integer.parseInt(ss[2]);
        int second = Integer.parseInt(ss[3]);
        Integer time = (day * 24 * 3600 + hour * 3600 + minute * 60 + second) * 1000;
        if (day > 0) {
            if (day < 10) {
                String days = "0" + day;
                tv_day.get().setText(days + "天");//day
            } else {
                tv_day.get().setText(day + "天");//day
            }
        } else {
            tv_day.get().setText("");//day
        }
        // Builds the SKU product from the bean. This call also sets empty preheat or activity
        // times on the bean to "0".
        Product skuBean = getSkuBean(goodsDetailsBean);
        Log.i(TAG, "getActivityTimeStart: " + new Gson().toJson(skuBean));
        tvVipPrice.get().setText(showPrice((Double.valueOf(goodsDetailsBean.getActivityPrice())), 16));//vip价格
        // Marks the SKU dialog as in an activity and gives it the new product. An open dialog is
        // dismissed so that it is next shown with the current prices.
        if (productSkuDialog != null) {
            productSkuDialog.setActivity(true);
            productSkuDialog.setProduct(skuBean);
            if (productSkuDialog != null && productSkuDialog.isShowing())
                productSkuDialog.dismiss();
        }

        // Counts down to the end of the activity with the same one-second tick and view update as
        // the preheat timer.
        mDetialTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = getVipConvertUsToTime(millisUntilFinished * 1000);
                String[] ss = time.split(":");
                getTime(ss);
            }

            @Override
            public void onFinish() {
                //活动结束
                //重新生成product 数据
                Product products = getSkuBean(goodsDetailsBean);
                // On expiry the product is rebuilt and pushed to the dialog again, and the button
                // switches to a plain buy action.
                Log.i(TAG, "getActivityTimeStart: " + new Gson().toJson(products));
                if (productSkuDialog != null) {
                    productSkuDialog.setProduct(products);
                    if (productSkuDialog != null && productSkuDialog.isShowing())
                        productSkuDialog.dismiss();
                }

                binding.tvQr.setText("立即购买");//确认
                binding.tvAddShopcar.setVisibility(View.GONE);//加入购车
                binding.rlQueren.setEnabled(true);
                binding.rlQueren.setBackgroundResource(R.color.color_D3C792);

                // After the activity, the large price reverts to the member sale price, and the
                // label that read "距离活动结束" now shows the sale price.
                tvVipPrice.get().setText(showPrice(Double.valueOf(goodsDetailsBean.getSaleMemPrice()), 16));//vip价格
                tv_activity_over.get().setText(showPrice(Double.valueOf(goodsDetailsBean.getSalePrice()), 10));
                // INVISIBLE keeps the countdown's layout space, whereas GONE is used when there is
                // no activity at all.
                rl_activity.get().setVisibility(View.INVISIBLE);//隐藏倒计时,
                ProductDetailsContentDialog productDetailsContentDialog = new ProductDetailsContentDialog(
                        rl_activity.get().getContext(), 3, "活动已结束请确认返回上一页");//活动结束
                // Only onCheck does anything: it dismisses the dialog and finishes the detail
                // activity, which returns the user to the previous screen.
                productDetailsContentDialog.setData(new ProductDetailsContentDialog.Callback() {

                    @Override
                    public void onClear(List<AllGoodListBean> carByChecks) {

                    }

                    @Override
                    public void onCheck(ProductDetailsContentDialog dialog) {
                        dialog.dismiss();
                        back(context);
                    }
                });
                productDetailsContentDialog.show();
            }

        };
        mDetialTimer.start();
    }

    private static void back(Activity context) {
        context.finish();
    }

    /**
     * 初始化
     *
     * @param context
     * @param dataBean
     * @param exlplosiveAdapter
     * @param alldata
     * @return
     */

    public Utils setLeifenGoodshowTime(final ExplosiveGoodsActivity context, final LeifenGoodsListBean.DataBean dataBean, final ExplosiveGoodsAdapter exlplosiveAdapter, final List<LeifenGoodsListBean.DataBean.PageBean.RecordsBean> alldata) {
        // List-screen version of showNewTime. It treats null and empty times alike, through
        // TextUtils.isEmpty, and it chains preheat into the activity countdown in the same way.
        if (!TextUtils.isEmpty(dataBean.getPreheatTime())) {
            rl_activity.get().setVisibility(View.VISIBLE);
            tv_activity_over.get().setText("距离活动开始");
            String str = getFormatDateTime(Long.parseLong(dataBean.getPreheatTime()));
            //截取 天:时:分:秒
            String[] ss = str.split(":");
            Log.i(TAG, "initData:开始 " + str);
            int day = Integer.parseInt(ss[0]);
            int hour = Integer.parseInt(ss[1]);
            int minute = Integer.parseInt(ss[2]);
            int second = Integer.parseInt(ss[3]);
            Integer time = (day * 24 * 3600 + hour * 3600 + minute * 60 + second) * 1000;
            if (day > 0) {
                if (day < 10) {
                    String days = "0" + day;
                    tv_day.get().setText(days + "天");//day
                } else {
                    tv_day.get().setText(day + "天");//day
                }
            } else {
                tv_day.get().setText("");//day
            }
            // Each tick follows the same path as the detail timer: milliseconds are turned into
            // microseconds, formatted, split and written by getTime.
            LeifenTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String time = getVipConvertUsToTime(millisUntilFinished * 1000);
                    String[] ss = time.split(":");
                    getTime(ss);
                }

                @Override
                public void onFinish() {
                    SharePreferenceUtil.setSettingLong("PreheatTime", -1L);
                    if (!TextUtils.isEmpty(dataBean.getActivityTime())) {
                        // When preheat ends and an activity follows, every record in the full list
                        // is marked buyable and the adapter is refreshed before the end countdown
                        // starts.
                        for (LeifenGoodsListBean.DataBean.PageBean.RecordsBean r : alldata) {
                            r.setBuy(true);
                        }

                        exlplosiveAdapter.replaceData(alldata);
                        setActivityTimeStart(context, dataBean);
                    } else {
                        // With no activity time after preheat, the panel is made invisible and no
                        // further timer is started.
                        rl_activity.get().setVisibility(View.INVISIBLE);
                    }
                }

            };
            LeifenTimer.start();
        } else {
            if (!TextUtils.isEmpty(dataBean.getActivityTime())) {
                setActivityTimeStart(context, dataBean);
            } else {
                rl_activity.get().setVisibility(View.INVISIBLE);
            }
        }
        return this;
    }

    /**
     * 开始计时
     */
    public Utils startTimer(boolean leifen) {
        // Restarts whichever timer the flag selects. CountDownTimer.start() counts from the
        // timer's full original duration again, not from where a cancel left it, and nothing
        // happens when the selected timer is null.
        if (leifen) {
            if (LeifenTimer != null) {
                LeifenTimer.start();
            }
        } else {
            if (mDetialTimer != null) {
                mDetialTimer.start();
            }
        }
        return this;
    }

    /**
     * @param context
     * @param dataBean 活动结束倒计时
     */
    private void setActivityTimeStart(final ExplosiveGoodsActivity context, final LeifenGoodsListBean.DataBean dataBean) {
        // Activity-end countdown for the list screen. Its text updates are the same as on the
        // detail screen, but on expiry it only asks the activity to reload its data through
        // requestData(false).
        String str2 = getFormatDateTime(Long.parseLong(dataBean.getActivityTime()));
        tv_activity_over.get().setText("距离活动结束");
        //截取 天:时:分:秒
        String[] ss2 = str2.split(":");
        Log.i(TAG, "initData:开始 " + str2);
        int day2 = Integer.parseInt(ss2[0]);
        int hour2 = Integer.parseInt(ss2[1]);
        int minute2 = Integer.parseInt(ss2[2]);
        int second2 = Integer.parseInt(ss2[3]);
        Integer time2 = (day2 * 24 * 3600 + hour2 * 3600 + minute2 * 60 + second2) * 1000;
        if (day2 > 0) {
            if (day2 < 10) {
                String days2 = "0" + day2;
                tv_day.get().setText(days2 + "天");//day
            } else {
                tv_day.get().setText(day2 + "天");//day
            }
        } else {
            tv_day.get().setText("");//day
        }

        // Replaces LeifenTimer, so cancelLeifen afterwards stops this end countdown rather than
        // the finished preheat timer.
        LeifenTimer = new CountDownTimer(time2, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = getVipConvertUsToTime(millisUntilFinished * 1000);
                String[] ss = time.split(":");
                getTime(ss);
            }

            @Override
            public void onFinish() {
                Log.i(TAG, "onFinish: 活动结束");
                context.requestData(false);
            }

        };
        LeifenTimer.start();
    }

    /**
     * Converts the detail bean into the Product and Sku objects used by the SKU dialog. Prices
     * depend on getIsMarketing: 0, 2 or null use member and sale prices, and 1 uses the activity
     * price struck through against the member price. Any other value leaves the prices unset.
     */
    public static Product getSkuBean(GoodsDetailsBean goodsDetailsBean) {
        Product products0 = new Product();

        products0.setId(goodsDetailsBean.getId());
        // Takes the first image as the main image, so the bean's image list must not be empty.
        products0.setMainImage(goodsDetailsBean.getGoodImageFile().get(0).getUrl());//商品主图
        products0.setUserLimit(goodsDetailsBean.getUserLimit());//限购数量
        products0.setUserLimitText(goodsDetailsBean.getUserLimitText());//这里是限购的显示
        products0.setIsSubscribed(goodsDetailsBean.getIsSubscribed());//预约状态
        // Writes "0" back into the bean for empty times, so Long.parseLong below cannot fail on
        // them and later callers see "0".
        if (TextUtils.isEmpty(goodsDetailsBean.getPreheatTime())) {
            goodsDetailsBean.setPreheatTime("0");
        }
        if (TextUtils.isEmpty(goodsDetailsBean.getActivityTime())) {
            goodsDetailsBean.setActivityTime("0");
        }
        products0.setPreheatTime(Long.parseLong(goodsDetailsBean.getPreheatTime()));//预热时间
        products0.setActivityTime(Long.parseLong(goodsDetailsBean.getActivityTime()));//活动时间
        if (goodsDetailsBean.getIsMarketing() != null) {
            if (goodsDetailsBean.getIsMarketing() == 0 || goodsDetailsBean.getIsMarketing() == 2) { //非营销活动
                products0.setSellingPrice(goodsDetailsBean.getSaleMemPrice());
                products0.setOriginPrice(goodsDetailsBean.getSalePrice());//原价--划线的
            } else if (goodsDetailsBean.getIsMarketing() == 1) { //限时购
                products0.setSellingPrice(goodsDetailsBean.getActivityPrice());//活动价格
                products0.setOriginPrice(goodsDetailsBean.getSaleMemPrice());//会员价格-划线的是会员价格
            }
        } else {
            products0.setSellingPrice(goodsDetailsBean.getSaleMemPrice());
            products0.setOriginPrice(goodsDetailsBean.getSalePrice());//原价--划线的
        }

        List<Sku> mAllSkus0 = new ArrayList<>();
        // One Sku per price entry. Stock comes from the marketing stock in a flash sale and from
        // the normal stock otherwise.
        for (int i = 0; i < goodsDetailsBean.getSkuPriceList().size(); i++) {
            SkuPriceBean skuPriceBean = goodsDetailsBean.getSkuPriceList().get(i);

            Sku goodLists = new Sku();
            goodLists.setId(skuPriceBean.getId());
            goodLists.setGoodId(skuPriceBean.getGoodId());
            goodLists.setMainImage(skuPriceBean.getSkuImg());//Sku图片
            if (goodsDetailsBean.getIsMarketing() != null) {
                if (goodsDetailsBean.getIsMarketing() == 0 || goodsDetailsBean.getIsMarketing() == 2) {//非营销活动
                    goodLists.setStockQuantity(skuPriceBean.getStock());//非营销活动里面的库存
                    goodLists.setSellingPrice(skuPriceBean.getSaleMemPrice());
                    goodLists.setOriginPrice(skuPriceBean.getSalePrice());//原价--划线的
                } else if (goodsDetailsBean.getIsMarketing() == 1) { //限时购
                    goodLists.setSellingPrice(skuPriceBean.getMarketingPrice());//活动价格
                    goodLists.setOriginPrice(skuPriceBean.getSaleMemPrice());//会员价格-划线的是会员价格
                    goodLists.setStockQuantity(skuPriceBean.getMarketingStock());//限时购活动的库存
                }
            } else {
                goodLists.setStockQuantity(skuPriceBean.getStock());//非营销活动里面的库存
                goodLists.setSellingPrice(skuPriceBean.getSaleMemPrice());
                goodLists.setOriginPrice(skuPriceBean.getSalePrice());//原价--划线的
            }

            goodLists.setSkuCompareText(skuPriceBean.getSkuCompareText());//sku的规格
            goodLists.setSkuText(skuPriceBean.getSkuText());//sku名称
            String skuText = skuPriceBean.getSkuText();
            // skuText must look like "key:value;key:value". Each ";" part is split on ":", so a
            // part with no ":" throws on index 1, and any extra ":"-separated pieces are dropped.
            String[] allAttr = skuText.split(";");
            List<SkuAttribute> allAttributes = new ArrayList<>();
            for (int i1 = 0; i1 < allAttr.length; i1++) {
                SkuAttribute skuAttribute = new SkuAttribute();
                String s = allAttr[i1];   //键:值
                skuAttribute.setKey(s.split(":")[0]);
                skuAttribute.setValue(s.split(":")[1]);
                allAttributes.add(skuAttribute);
            }
            goodLists.setAttributes(allAttributes);
            mAllSkus0.add(goodLists);
            // Sets the same growing list on every pass, so the final list holds all SKUs. With an
            // empty price list, setSkus is never called.
            products0.setSkus(mAllSkus0);//sku
        }
        return products0;
    }

    /**
     * 赋值
     *
     * @param str
     */
    private void getTime(String[] str) {
        //{ "12" ,"19","05","20"}
        int day = Integer.parseInt(str[0]); //天
        // The array comes from getVipConvertUsToTime as day, hour, minute, second. Index 2,
        // minutes, is written to tv_second, and index 3, seconds, is written to tv_minute, so the
        // views passed to setView in those two slots show minutes and then seconds.
        int hour = Integer.parseInt(str[1]); //小时
        int second = Integer.parseInt(str[2]);
        int minute = Integer.parseInt(str[3]);
        // Days of zero or fewer leave the day label empty. 1 to 9 get a leading zero and the "天"
        // suffix, and 10 or more are shown as they are.
        if (day <= 0) {
            tv_day.get().setText("");//day
        } else if (day < 10 && day > 0) {
            String days = "0" + day;
            tv_day.get().setText(days + "天");//day
        } else if (day >= 10) {
            tv_day.get().setText(day + "天");//day
        } else {
            tv_day.get().setText("00");//day
        }

        // Hour and the two time fields are zero-padded to two digits with no suffix, so 7 shows as
        // "07".
        if (hour < 10) {
            String hours = "0" + hour;
            tv_hour.get().setText(hours);//hour
        } else if (hour >= 10) {
            tv_hour.get().setText(hour + "");//hour
        } else {
            tv_hour.get().setText("00");//hour
        }


        if (second < 10) {
            String seconds = "0" + second;
            tv_second.get().setText(seconds);//second
        } else if (second >= 10) {
            tv_second.get().setText(second + "");//second
        } else {
            tv_second.get().setText("00");//second
        }


        if (minute < 10) {
            String minutes = "0" + minute;
            tv_minute.get().setText(minutes);//mnute
        } else if (minute >= 10) {
            tv_minute.get().setText(minute + "");//mnute
        } else {
            tv_minute.get().setText("00");//mnute
        }
    }

    /**
     * 释放
     */
    public Utils cancelLeifen() {
        // Cancels and clears the list timer so that startTimer(true) does nothing until a new
        // countdown is set up. It returns the init() instance, not necessarily this object.
        if (LeifenTimer != null) {
            LeifenTimer.cancel(); //倒计时结束
            LeifenTimer = null;
        }
        return utils;
    }

    /**
     * Cancels and clears the detail timer. Like cancelLeifen, it returns the init() instance
     * rather than this.
     */
    public Utils cancelDetial() {
        if (mDetialTimer != null) {
            mDetialTimer.cancel(); //倒计时结束
            mDetialTimer = null;
        }
        return utils;
    }

    /**
     * 修改文字大小
     *
     * @param price
     * @return
     */
    public static SpannableString showPrice(Object price, int size) {
        // Shows at most two decimals and drops them when the fraction is zero. For example, 12.5
        // gives "12.5" with fraction 5 > 0, which becomes "¥12.50"; 12.0 gives fraction 0, which
        // becomes "¥12"; and 12.345 rounds half-up to "¥12.35". The size span covers only the
        // digits after "¥", so the symbol keeps the TextView's own size. A null or empty value
        // returns "¥0".
        if (price == null) {
            return new SpannableString("¥0");
        } else if (TextUtils.isEmpty(String.valueOf(price))) {
            return new SpannableString("¥0");
        } else {
            String str = String.valueOf(price);
            int index = 0;
            if (!String.valueOf(price).endsWith(".00") && String.valueOf(price).contains(".")) {
                int pos = String.valueOf(price).lastIndexOf(".");
                String substring = String.valueOf(price).substring(pos + 1);
                if (Long.parseLong(substring) > 0) {
                    index = 2;
                }
            }
            BigDecimal bigDecimal = new BigDecimal(str);
            String a = bigDecimal.setScale(index, BigDecimal.ROUND_HALF_UP).toString();
            SpannableString ss = new SpannableString("¥" + a);
            int firstStart = ("¥" + a).indexOf(a);
            int end = ("¥" + a).length();
            ss.setSpan(new AbsoluteSizeSpan(size, true), firstStart, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
    }

    /**
     * 凯币修改文字大小
     *
     * @param price
     * @return
     */
    public static SpannableString showKpdPrice(Object price, int size) {
        // Same rounding as showPrice but without a currency sign, and the size span covers the
        // whole number.
        if (price == null) {
            return new SpannableString("0");
        } else if (TextUtils.isEmpty(String.valueOf(price))) {
            return new SpannableString("0");
        } else {
            String str = String.valueOf(price);
            int index = 0;
            if (!String.valueOf(price).endsWith(".00") && String.valueOf(price).contains(".")) {
                int pos = String.valueOf(price).lastIndexOf(".");
                String substring = String.valueOf(price).substring(pos + 1);
                if (Long.parseLong(substring) > 0) {
                    index = 2;
                }
            }
            BigDecimal bigDecimal = new BigDecimal(str);
            String a = bigDecimal.setScale(index, BigDecimal.ROUND_HALF_UP).toString();
            SpannableString ss = new SpannableString(a);
            ss.setSpan(new AbsoluteSizeSpan(size, true), 0, a.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
    }

    /**
     * 靠谱豆修改文字大小
     *
     * @param price
     * @return
     */
    public static SpannableString showBeans(Object price, int size) {
        // Same rounding as showPrice, then appends "靠谱豆". The size span covers both the number and
        // the suffix.
        if (price == null) {
            return new SpannableString("0靠谱豆");
        } else if (TextUtils.isEmpty(String.valueOf(price))) {
            return new SpannableString("0靠谱豆");
        } else {
            int index = 0;
            if (!String.valueOf(price).endsWith(".00") && String.valueOf(price).contains(".")) {
                int pos = String.valueOf(price).lastIndexOf(".");
                String substring = String.valueOf(price).substring(pos + 1);
                if (Long.parseLong(substring) > 0) {
                    index = 2;
                }
            }
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(price));
            String a = bigDecimal.setScale(index, BigDecimal.ROUND_HALF_UP).toString();
            a = a + "靠谱豆";
            SpannableString ss = new SpannableString(a);
            int end = a.length();
            ss.setSpan(new AbsoluteSizeSpan(size, true), 0, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
    }

    /**
     * One cached DisplayMetrics shared by every screen-size helper, which refill it from the
     * display on each call.
     */
    static DisplayMetrics outMetrics;


    /**
     * Drops the cached metrics, and the next size helper creates a new object.
     */
    public static void cancleNull() {
        if (outMetrics != null) {
            Log.i(TAG, "cancleNull: true");
            outMetrics = null;
        }
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getWidth(Context context) {
        // The context is cast to Activity, so passing any other Context throws. Returns the
        // display width in pixels; the BigDecimal rounding leaves an int unchanged.
        if (outMetrics == null) {
            outMetrics = new DisplayMetrics();
        }
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(width));
        String temp = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        return Integer.parseInt(temp);
    }

    /**
     * 获取升级更新的宽度
     *
     * @param context
     * @return
     */
    public static int getUpdateNumWidth(Context context, double width) {
        // Returns the display width times a ratio, rounded half-up. For example, 1080 × 0.8 gives
        // 864.
        if (outMetrics == null) {
            outMetrics = new DisplayMetrics();
        }
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int widths = outMetrics.widthPixels;
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(((double) widths) * width));
        String temp = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        return Integer.parseInt(temp);
    }

    /**
     * 按屏幕宽度乘以比例得到高度
     *
     * @param context
     * @return
     */
    public static int getHeight(Context context, double height) {
        // Despite returning a height, this scales the screen width. For example, 1080 × 0.5 gives
        // 540.
        if (outMetrics == null) {
            outMetrics = new DisplayMetrics();
        }
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(width * height));
        String temp = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        return Integer.parseInt(temp);
    }

    /**
     * Unlike the two-argument form, this returns the real display height in pixels.
     */
    public static int getHeight(Context context) {
        if (outMetrics == null) {
            outMetrics = new DisplayMetrics();
        }
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }


    /**
     * 获取屏幕宽度的 1/6
     *
     * @param context
     * @return
     */
    public static int getBlWidth(Context context) {
        // One sixth of the screen width, rounded half-up, so 1080 gives 180.
        double num = getWidth(context) * (1D / 6D);
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(num));
        String temp = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        return Integer.parseInt(temp);
    }

    //得到宽度比例
    public static int getBlWidth(Context context, double height) {
        // Screen width times any ratio, rounded half-up, the same as getHeight(Context, double).
        double num = getWidth(context) * height;
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(num));
        String temp = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        return Integer.parseInt(temp);
    }

    //得到高度比例
    public static int getBlHeight(int height, double rate) {
        // Scales a given pixel value with no screen lookup. For example, 200 × 0.75 gives 150.
        String temp = String.valueOf(height * rate);
        BigDecimal bigDecimal = new BigDecimal(temp);
        String temp1 = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        return Integer.parseInt(temp1);
    }


    /**
     * 28% of the screen width, so 1080 × 0.28 gives about 302.4, which rounds to 302.
     */
    public static int getImgBlWidth(Context context) {
        double num = getWidth(context) * (0.28);
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(num));
        String temp = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        int width = Integer.parseInt(temp);
        Log.i(TAG, "getImgBlWidth: " + width);
        return width;
    }


    /**
     * 30% of the screen width, so 1080 gives 324.
     */
    public static int getMenuWidth(Context context) {
        double num = getWidth(context) * (0.3);
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(num));
        String temp = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        int width = Integer.parseInt(temp);
        Log.i(TAG, "getImgBlWidth: " + width);
        return width;
    }

    //拿到图片比例
    public static int getBlHeight(Context context) {
        // One third of getBlWidth, which is 1/18 of the screen width, so 1080 → 180 → 60.
        double num = getBlWidth(context) * (1D / 3D);
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(num));
        String temp = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        return Integer.parseInt(temp);
    }

    /**
     * Splits the width minus 38 px evenly into num parts and rounds half-up. For example, (1080 −
     * 38) / 4 = 260.5, which gives 261. num must be non-zero, because the division then yields
     * Infinity, which BigDecimal rejects.
     */
    public static int getIndictorWidth(Context context, int num) {
        double width0 = getWidth(context);

        double width = (width0 - 38) / num;
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(width));
        String temp = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        int n = Integer.parseInt(temp);
        Log.i(TAG, "getIndictorWidth: " + n);
        return n;
    }

    /**
     * Callback that receives the same new and old scroll offsets as View.onScrollChanged.
     */
    public interface ScrollInterface {
        void onSChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * Non-static inner class, so each instance needs an enclosing Utils object when it is created.
     */
    class NeadNestedScrollView extends NestedScrollView {

        public NeadNestedScrollView(Context context) {
            super(context);
        }

        public NeadNestedScrollView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public NeadNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }


        /**
         * Listener for scroll changes. It must be set before the first scroll, because
         * onScrollChanged calls it without a null check.
         */
        ScrollInterface web;

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            // The super call runs first so that the view's own scroll handling is done before the
            // listener is told.
            super.onScrollChanged(l, t, oldl, oldt);
            web.onSChanged(l, t, oldl, oldt);
        }

        public void setOnCustomScroolChangeListener(ScrollInterface web) {
            this.web = web;
        }

    }

    /**
     * Returns a script to embed in HTML content. After the page loads, it sets every img element
     * to 100% width and automatic height, so that images fit the viewing width.
     */
    public static String getContent() {
        //width: auto和 width: 100% 是 块级的元素  内联元素 应该是  .style.display = 'block';
        return "<script type='text/javascript'> window.onload = function(){" +
                "var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>";
    }

}
