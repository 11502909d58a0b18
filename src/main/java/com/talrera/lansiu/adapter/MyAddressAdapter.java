/*
 * Shows saved addresses, each row with receiver name, phone, full address and a default tag.
 * Tapping a row's icon reports the row position through AddressUpdataListener, which must be set
 * with setListener first.
 */
package com.talrera.lansiu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.AddressListBean;

public class MyAddressAdapter extends BaseQuickAdapter<AddressListBean.RecordsBean, BaseViewHolder> {

    private AddressUpdataListener addressUpdataListener;

    public MyAddressAdapter() {
        super(R.layout.item_myaddress_layout);
    }

    public void setListener(AddressUpdataListener listener){
        this.addressUpdataListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressListBean.RecordsBean item) {
        TextView name = holder.getView(R.id.tv_item_address_name);
        TextView phone = holder.getView(R.id.tv_item_address_phone);
        TextView details = holder.getView(R.id.tv_item_address_details);
        TextView tag = holder.getView(R.id.tv_item_address_default);

        ImageView editor = holder.getView(R.id.iv_item_address_icon);

        // Each text is set only when its field is non-empty; otherwise the view keeps whatever
        // text it already holds.
        if (!TextUtils.isEmpty(item.receiveUser)){
            name.setText(item.receiveUser);
        }
        if (!TextUtils.isEmpty(item.receivePhone)){
            phone.setText(item.receivePhone);
        }
        if (!TextUtils.isEmpty(item.address)){
            details.setText(item.provinceText + "\t" + item.cityText + item.areaText + item.address);
        }

        // Only isDefault equal to 1 shows the tag; any other value removes it with GONE.
        if (1 == item.isDefault){
            tag.setVisibility(View.VISIBLE);
        }else {
            tag.setVisibility(View.GONE);
        }

        editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressUpdataListener !=null){
                    // The position is read from the holder at click time, not captured at bind
                    // time.
                    addressUpdataListener.updata(holder.getPosition());
                }
            }
        });

    }

    public interface AddressUpdataListener{
        void updata(int position);
    }
}
