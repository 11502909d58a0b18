/*
 * Declares three selection callbacks, one for each home goods model, each given the tapped item
 * and its position. onNewProductCheck also receives the position of the outer row.
 */
package com.talrera.lansiu.adapter.home;

import com.talrera.lansiu.bean.home.HomeCoopooGoodsModel;
import com.talrera.lansiu.bean.home.HomeThemeItemListModel;
import com.talrera.lansiu.bean.home.ReliableAndNewGoodsModel;

public interface HomeInterFace {

    void onNewProductCheck(HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean item, int position, int positionOut);

    void onCheck(ReliableAndNewGoodsModel.GoodsListBean item, int position);

    void onThemeGoodsCooPooCheck(HomeCoopooGoodsModel.GoodsListBean.RecordsBean item, int position);

}
