/*
 * Binds each exchangeable service to a card showing its name, bean cost, content with markup tags
 * removed, first image, exchange count and an action button. The button label depends on whether
 * the adapter was built inside ConversionPeasActivity. Taps go to the ServerClickListener given to
 * the constructor: the top area calls hasChange and the button calls serverAction, each with the
 * bound item, and nothing happens when the listener is null.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.mine.ServiceStoreBean;
import com.talrera.lansiu.ui.activity.beans.ConversionPeasActivity;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.ViewUtils;

import java.util.regex.Pattern;

public class ServiceStoreAdapter extends BaseQuickAdapter<ServiceStoreBean.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * May be null; each click handler checks it before calling.
     */
    private ServiceStoreAdapter.ServerClickListener serverClickListener;

    private int type;

    public ServiceStoreAdapter(Context mContext, int type, ServerClickListener serverClickListener) {
        super(R.layout.item_service_store);
        this.mContext = mContext;
        this.serverClickListener = serverClickListener;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceStoreBean.DataBean item) {
        // For any non-empty status the label follows only the hosting context: "服务门店" inside
        // ConversionPeasActivity and "兑换" in any other context; an empty or null status always
        // gives "服务门店".
        if (!TextUtils.isEmpty(item.getExchangeStatus())) {
            if (item.getExchangeStatus().equals("0")) {

                if (mContext instanceof ConversionPeasActivity) {
                    helper.setText(R.id.tv_fuwu_mendian1, "服务门店");
                } else {
                    helper.setText(R.id.tv_fuwu_mendian1, "兑换");
                }
            } else {
                if (mContext instanceof ConversionPeasActivity) {
                    helper.setText(R.id.tv_fuwu_mendian1, "服务门店");
                } else {
                    helper.setText(R.id.tv_fuwu_mendian1, "兑换");
                }
            }
        } else {
            helper.setText(R.id.tv_fuwu_mendian1, "服务门店");
        }

        TextView tv_fuwu_mendian1 = helper.getView(R.id.tv_fuwu_mendian1);
        if (!TextUtils.isEmpty(item.getServiceName())) {
            helper.setText(R.id.tv_item_server_title, item.getServiceName());
        }
        if (!TextUtils.isEmpty(item.getBeanCost())) {
            helper.setText(R.id.tv_item_server_beanconst, item.getBeanCost());
        }
        if (!TextUtils.isEmpty(item.getServiceContent())) {
            //去除Html
            String s = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE).matcher(item.getServiceContent()).replaceAll("");
            helper.setText(R.id.tv_item_server_content, s);
        }
        // Only the first file's URL is used, and only when the list exists, has an entry and that
        // URL is non-empty.
        if (item.getFiles() != null && !item.getFiles().isEmpty()) {
            if (!TextUtils.isEmpty(item.getFiles().get(0).getUrl())) {
                SingleImageLoader.displayImage(item.getFiles().get(0).getUrl(), ((ImageView) helper.getView(R.id.iv_item_server_content)));
            }
        }
        TextView tv_number = helper.getView(R.id.tv_number);
        if (!TextUtils.isEmpty(item.getUserCnt())) {
            tv_number.setVisibility(View.VISIBLE);
            // Counts above 9999 are capped, e.g. "12000" shows as "已经兑换9999+"; text that is not an
            // integer makes parseInt throw and is shown unchanged by the catch. An empty count
            // hides the view but keeps its space.
            try {
                tv_number.setText("已经兑换" + (Integer.parseInt(item.getUserCnt()) > 9999 ? "9999+" : item.getUserCnt()));
            } catch (Exception e) {
                tv_number.setText("已经兑换" + item.getUserCnt());
            }
        } else {
            tv_number.setVisibility(View.INVISIBLE);
        }

        ((LinearLayout) helper.getView(com.example.library.R.id.ll_top)).setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (serverClickListener != null) {
                    serverClickListener.hasChange(item);
                }
            }
        });

        // Both click handlers capture this bind's item and are replaced on every bind, so a
        // recycled card reports the item it currently shows.
        tv_fuwu_mendian1.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (serverClickListener != null) {
                    serverClickListener.serverAction(item);
                }
            }
        });
    }

    /**
     * Both methods receive the item bound to the tapped card.
     */
    public interface ServerClickListener {

        void serverAction(ServiceStoreBean.DataBean mData);

        void hasChange(ServiceStoreBean.DataBean mData);
    }
}
