/*
 * Binds one row per GoodsSkuSelect so the user can pick a value for each product attribute. A row
 * shows the attribute title and offers its tag values two ways: as TextViews built into ll_sku,
 * and as a TagFlowLayout filled by SkuAdapter. In both, picking a value reports the attribute's
 * uuid, title and value through SkuTagListener, and clearing a pick reports an empty value. On
 * each tap, the TextView handler restyles every tag in the row and greys out tags that match
 * values stored as JSON under the SKU_MAP preference. In the TagFlowLayout, setTabFlowCheack keeps
 * only the tapped tag checked.
 */
package com.talrera.lansiu.ui.adapter.goods;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.goods.GoodsSkuSelect;
import com.talrera.lansiu.utils.DensityUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.commonAdapter.CommArrayAdapter;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.Map;

public class GoodsSkuAdapter extends CommArrayAdapter<GoodsSkuSelect> {


  private Context mContext;

  /**
   * skuTagListener may be null; every place that calls it checks for null first.
   */
  public GoodsSkuAdapter(Context mContext, SkuTagListener skuTagListener  ) {
    this.mContext = mContext;
    this.skuTagListener = skuTagListener;
  }

  @Override
  public CommViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new CommViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sku_tag, parent, false));
  }

  @Override
  public void onBindViewHolder(CommViewHolder holder, int position) {
    final GoodsSkuSelect goodsSkuSelect = getItem(position);
    // The title is only set when present, so a recycled row with no title keeps its previous text.
    if (goodsSkuSelect.getAttrTitle() != null && !TextUtils.isEmpty(goodsSkuSelect.getAttrTitle().getAttrTitle())){
      holder.setText(R.id.tv_sku_1, goodsSkuSelect.getAttrTitle().getAttrTitle());
    }
    TagFlowLayout tagFlowLayout = holder.getView(R.id.tfl_sku_2);

    final LinearLayout linearLayout = holder.getView(R.id.ll_sku);
    // Clears the tag views from the row's previous binding so the loop below rebuilds them from
    // this item's tags.
    linearLayout.removeAllViews();
    // Spacing from DensityUtil.dip2px: padding_10 is each tag's horizontal padding, and margin_5
    // is its vertical padding and all four margins.
    int padding_10 = DensityUtil.dip2px(10);
    DensityUtil.dip2px(8);
    int margin_5 = DensityUtil.dip2px(5);
    // Both color lists are read once per bind and captured by the click handler. It tells selected
    // tags apart by comparing with these same instances.
    final ColorStateList whiteColor = mContext.getResources().getColorStateList(R.color.white);
    final ColorStateList yellowText = mContext.getResources().getColorStateList(R.color.color_D3C792);
    // getSkuTag() must not be null. Each tag starts unselected, with yellow text on
    // shape_labels_weixunzhong.
    for (int i= 0; i< goodsSkuSelect.getSkuTag().length; i++){
      final TextView textView = new TextView(mContext);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
          , LinearLayout.LayoutParams.WRAP_CONTENT);
      params.bottomMargin = margin_5;
      params.leftMargin = margin_5;
      params.rightMargin = margin_5;
      params.topMargin = margin_5;
      textView.setLayoutParams(params);
      textView.setPadding(padding_10,margin_5,padding_10,margin_5);
      textView.setText(goodsSkuSelect.getSkuTag()[i]);
      textView.setTextColor(yellowText);
      textView.setBackgroundResource(R.drawable.shape_labels_weixunzhong);
      // Tag views are added only while the row's child count differs from the tag count. The row
      // is emptied above, so with 3 tags all three are added.
      if (linearLayout.getChildCount() != goodsSkuSelect.getSkuTag().length){
        linearLayout.addView(textView);
      }
      // On a tap, every tag in the row is visited. The tapped tag toggles between selected (white
      // text on shape_labels_xunzhong, which reports its value) and unselected (which reports "").
      // Every other tag is reset to unselected, so at most one tag per row stays selected.
      textView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          for (int a = 0; a < linearLayout.getChildCount(); a++) {
            final TextView text = (TextView) linearLayout.getChildAt(a);
            if (v == text) {
              // Selection is stored only in the text color: a tag whose colors are the whiteColor
              // instance counts as selected. That includes tags greyed out below, because they are
              // also given whiteColor.
              if (text.getTextColors() == whiteColor){
                text.setTextColor(yellowText);
                text.setBackgroundResource(R.drawable.shape_labels_weixunzhong);
                if (skuTagListener != null){
                  skuTagListener.onTagChoose(goodsSkuSelect.getAttrTitle().getUuid(),goodsSkuSelect.getAttrTitle().getAttrTitle(),"");
                }
              }else {
                text.setTextColor(whiteColor);
                text.setBackgroundResource(R.drawable.shape_labels_xunzhong);
                if (skuTagListener != null){
                  // a is the child index, which matches the tag index because the children were
                  // added in tag order.
                  skuTagListener.onTagChoose(goodsSkuSelect.getAttrTitle().getUuid()
                      ,goodsSkuSelect.getAttrTitle().getAttrTitle(),goodsSkuSelect.getSkuTag()[a]);
                }
              }
            }else {
              text.setTextColor(yellowText);
              text.setBackgroundResource(R.drawable.shape_labels_weixunzhong);
            }
            // Grey out tags whose text appears among the stored SKU values of attribute index 0
            String goodSpecString = SharePreferenceUtil.getPrefString("SKU_MAP", "");
            if(!TextUtils.isEmpty(goodSpecString)) {
              // Gson fills a raw Map here, so values need not be Strings. String.valueOf below
              // turns each one into text before comparing.
              Map<String, String> goodSpecsMap = new Gson().fromJson(goodSpecString, Map.class);
              for (Map.Entry entry : goodSpecsMap.entrySet()) {
                String key = String.valueOf(entry.getKey());
                // The part after the last ':' is parsed as the attribute index; for example, key
                // "x:0" gives 0. A key with no colon parses the whole key, and a non-numeric
                // suffix throws NumberFormatException.
                int attrIndex = key.lastIndexOf(":");
                int attrValueIndex = Integer.parseInt(key.substring(attrIndex+1));
                // Never applies to the first row (position 0). The tag must equal a stored value,
                // so the tag "L" does not match a stored value "XL".
                if (attrValueIndex == 0 && position > 0 && String.valueOf(entry.getValue()).equals(text.getText().toString())){
                  text.setTextColor(whiteColor);
                  text.setBackgroundResource(R.color.gray);
                }
              }
            }
          }
        }
      });
    }

    // A new SkuAdapter is set on each bind, and child 0 is then checked so the flow layout starts
    // with the first value selected. This does not call skuTagListener.
    tagFlowLayout.setAdapter(new SkuAdapter(goodsSkuSelect.getSkuTag(), mContext));
    ((TagView) tagFlowLayout.getChildAt(0)).setChecked(true);
    // A checked tag clears the other tags and reports its own value; an unchecked tag reports an
    // empty value. Returning true marks the tap as handled.
    tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
      @Override
      public boolean onTagClick(View view, int position, FlowLayout parent) {
        TagView tagView = (TagView) view;
        Log.e("skuAction","action:"+tagView.isChecked());
        if (tagView.isChecked()) {
          setTabFlowCheack(tagFlowLayout, position);
          if (skuTagListener != null){
            skuTagListener.onTagChoose(goodsSkuSelect.getAttrTitle().getUuid(),goodsSkuSelect.getAttrTitle().getAttrTitle(),goodsSkuSelect.getSkuTag()[position]);
          }
        }else {
          if (skuTagListener != null){
            skuTagListener.onTagChoose(goodsSkuSelect.getAttrTitle().getUuid(),goodsSkuSelect.getAttrTitle().getAttrTitle(),"");
          }
        }
        return true;
      }
    });
  }

  private SkuTagListener skuTagListener;
  public interface SkuTagListener{
     void onTagChoose(String AttrUuid, String attrName, String attrValue);
  }

  /**
   * Leaves only the child at position checked and unchecks all the others, without calling the
   * listener.
   */
  private void setTabFlowCheack(final TagFlowLayout tagFlowLayout, int position) {
    for (int i = 0; i < tagFlowLayout.getChildCount(); i++) {
      if (i != position) {
        ((TagView) tagFlowLayout.getChildAt(i)).setChecked(false);
      } else {
        ((TagView) tagFlowLayout.getChildAt(i)).setChecked(true);
      }
    }
  }



}
