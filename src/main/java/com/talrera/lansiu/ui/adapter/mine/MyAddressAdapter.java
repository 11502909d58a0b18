/*
 * Binds shipping addresses to rows and reports taps on a row's icon through an optional listener.
 * Each row shows the receiver, phone, full address and a default label. The listener can be set at
 * any time and is looked up when the tap happens.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.ConfrimGoodBean;

public class MyAddressAdapter extends BaseQuickAdapter<ConfrimGoodBean.DataBean.AddressBean, BaseViewHolder> {
    /**
     * This may be null; taps are ignored until a listener is set.
     */
    private AddressUpdataListener addressUpdataListener;

    public MyAddressAdapter() {
        super(R.layout.item_myaddress_layout);

    }
    public void setListener(AddressUpdataListener addressUpdataListener){
        this.addressUpdataListener=addressUpdataListener;
    }
    @Override
    protected void convert(BaseViewHolder holder, ConfrimGoodBean.DataBean.AddressBean item) {
        TextView tvAddressName=holder.getView(R.id.tv_item_address_name);
        TextView tvAddressPhone=holder.getView(R.id.tv_item_address_phone);
        TextView tvAddressDetails=holder.getView(R.id.tv_item_address_details);
        TextView tv_default=holder.getView(R.id.tv_item_address_default);
        ImageView ivIcon = holder.getView(R.id.iv_item_address_icon);
        if(!TextUtils.isEmpty(item.getReceiveUser())){
            tvAddressName.setText(item.getReceiveUser());
        }
        if(!TextUtils.isEmpty(item.getReceivePhone())){
            tvAddressPhone.setText(item.getReceivePhone());

        }
        if(!TextUtils.isEmpty(item.getAddress())){
            // Province and city are joined by a tab, while city, area and street are joined with
            // nothing between them. All of this is skipped when the street address is empty.
            tvAddressDetails.setText(item.getProvinceText()+"\t"+item.getCityText()+item.getAreaText()+item.getAddress());
        }
        // Only an isDefault value of "1" shows the label; any other value, and an empty or null
        // one, hide it.
        if(!TextUtils.isEmpty(item.getIsDefault())){
            if(item.getIsDefault().equals("1")){
                tv_default.setVisibility(View.VISIBLE);
            }else {
                tv_default.setVisibility(View.GONE);
            }
        }else {
            tv_default.setVisibility(View.GONE);
        }
        // A new click listener is set on each bind, which replaces the one from the row's earlier
        // item.
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(addressUpdataListener!=null){
                    // The position is read from the holder when the tap happens, so it matches the
                    // row's current place in the list.
                    addressUpdataListener.updata(holder.getPosition());
                }
            }
        });

    }
    /**
     * The interface is called with the adapter position of the address whose icon was tapped.
     */
    public interface AddressUpdataListener{
        void updata(int positon);
    }
}
