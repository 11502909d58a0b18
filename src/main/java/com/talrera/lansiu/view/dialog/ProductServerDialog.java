/*
 * Shows a list of strings as a bottom sheet: the constructor builds one Dialog holding a
 * RecyclerView and its ProductServerAdapter, getServers fills the adapter, and showOneDialog
 * slides that same dialog up from the bottom at full width. The dialog and adapter are created
 * once and reused, so data passed to getServers stays until it is replaced, and it can be set
 * before or after the dialog is shown.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.ui.adapter.common.ProductServerAdapter;
import com.talrera.lansiu.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductServerDialog {

    private Activity mContext;
    Dialog dialog;
    TextView tv_queren;
    RecyclerView rv_server_list;
    ProductServerAdapter productServerAdapter;


    public ProductServerDialog(Activity context) {
        mContext = context;
        initView();
    }

    /**
     * Runs once from the constructor; every other method relies on dialog and productServerAdapter
     * being set here.
     */
    private void initView() {
        dialog  = new Dialog(mContext,  R.style.Dialog_image);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_product_server_specifications);
        dialog.setCanceledOnTouchOutside(true);
        tv_queren = dialog.findViewById(R.id.tv_queren);
        rv_server_list = dialog.findViewById(R.id.rv_server_list);
        productServerAdapter = new ProductServerAdapter(mContext);
        rv_server_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_server_list.setAdapter(productServerAdapter);

        tv_queren.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Calling this again while the dialog is up skips show() but still reapplies the gravity,
     * animation and size.
     */
    public void showOneDialog() {
        //弹出的窗口,宽度铺满，底部
        Window w = dialog.getWindow();

        w.setGravity(Gravity.BOTTOM);//可以自定义弹出的位置
        w.setWindowAnimations(R.style.BottomDialog_Animation);
        if (!dialog.isShowing()){
            dialog.show();
        }
        // Width and height are written into the window's current attributes after show(), giving a
        // full-width window as tall as its content.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度设置为屏幕
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(p);
    }

    /**
     * Copies the array into a list and hands it to the adapter's replaceData. A null or empty
     * array returns without touching the adapter, so the previous list stays on screen.
     */
    public void getServers(String[] names){
        if (names!=null&&names.length>0){
            List<String> server = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                server.add(names[i]);
            }
            productServerAdapter.replaceData(server);
        }
    }
}
