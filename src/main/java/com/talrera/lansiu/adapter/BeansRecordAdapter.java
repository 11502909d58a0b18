/*
 * Lists bean transactions, using a record row for type 1 and an empty layout for type 2. Each
 * record shows its type text, its time, and the bean amount with a plus or minus sign.
 */
package com.talrera.lansiu.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.BeansRecordBean;

import java.util.List;

public class BeansRecordAdapter extends BaseMultiItemQuickAdapter<BeansRecordBean.RecordsBean, BaseViewHolder> {

    public BeansRecordAdapter(List<BeansRecordBean.RecordsBean> data) {
        super(data);
        addItemType(1, R.layout.item_beans_record);
        addItemType(2, R.layout.item_empty);


    }

    @Override
    protected void convert(BaseViewHolder helper, BeansRecordBean.RecordsBean s) {
        if(helper.getItemViewType() == 1){
            helper.setText(R.id.mTvBeansTitle,s.typeText);
            helper.setText(R.id.mTvStartTime,s.createTime);
            // opType 1 gets a plus sign and any other value a minus sign. For example, beanNum 50
            // with opType 1 shows "+50", and with opType 2 shows "-50".
            if(s.opType == 1){
                helper.setText(R.id.mTvBeansNum,"+"+s.beanNum);
            }else {
                helper.setText(R.id.mTvBeansNum,"-"+s.beanNum);
            }
        }
    }
}
