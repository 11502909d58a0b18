/*
 * Binds credit history records to rows, showing each record's type text, creation time and a
 * signed amount. The sign comes from the record's operation type.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.mine.ReliableBean;

public class CoopooMyReliableAdapter extends BaseQuickAdapter<ReliableBean.DataBean.RecordsBean, BaseViewHolder> {

    public CoopooMyReliableAdapter() {
            super(R.layout.item_my_reliable);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReliableBean.DataBean.RecordsBean item) {
        // When the type text is empty it is set to "", so the row never keeps text from an earlier
        // bind.
        if(!TextUtils.isEmpty(item.getTypeText())){
            ((TextView)helper.getView(R.id.item_myreliable_rectitle)).setText(item.getTypeText());
        }else {
            ((TextView)helper.getView(R.id.item_myreliable_rectitle)).setText("");
        }
        if(!TextUtils.isEmpty(item.getCreateTime())){
            ((TextView)helper.getView(R.id.item_myreliable_createtime)).setText(item.getCreateTime());
        }
        // An operation type of "1" gives "+" and any other value gives "-"; for example, type "2"
        // with 50 shows "-50".
        String s = "+";
        if(item.getOpType().equals("1")){
            s ="+";
        }else {
            s="-";
        }
        ((TextView)helper.getView(R.id.item_myreliable_num)).setText(s+item.getBeanNum());
    }
}
