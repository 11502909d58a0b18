// Stand-in for android-sku (com.wuhenzhizao.sku.view.SkuSelectScrollView), which the registry does not serve. A
// ScrollView listing each attribute of the SKUs with its values as tappable tags. A tap picks a value (or
// drops it again); values that no SKU in stock has together with the values already picked are disabled.
// The OnSkuListener hears each change, and the SKU once every attribute is picked.
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class SkuSelectScrollView extends ScrollView {

    private final LinearLayout container;
    private List<Sku> skuList = new ArrayList<>();
    private final List<String> keys = new ArrayList<>();
    private final List<List<TextView>> valueViews = new ArrayList<>();
    /** The value picked for each key, or null. */
    private final List<String> selected = new ArrayList<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList == null ? new ArrayList<Sku>() : skuList;
        Map<String, LinkedHashSet<String>> groups = new LinkedHashMap<>();
        for (Sku sku : this.skuList) {
            if (sku.getAttributes() == null) {
                continue;
            }
            for (SkuAttribute attribute : sku.getAttributes()) {
                if (!groups.containsKey(attribute.getKey())) {
                    groups.put(attribute.getKey(), new LinkedHashSet<String>());
                }
                groups.get(attribute.getKey()).add(attribute.getValue());
            }
        }
        container.removeAllViews();
        keys.clear();
        valueViews.clear();
        selected.clear();
        float density = getResources().getDisplayMetrics().density;
        for (Map.Entry<String, LinkedHashSet<String>> group : groups.entrySet()) {
            final int index = keys.size();
            keys.add(group.getKey());
            selected.add(null);
            TextView title = new TextView(getContext());
            title.setText(group.getKey());
            title.setTextColor(0xff333333);
            title.setTextSize(14);
            title.setPadding((int) (10 * density), (int) (10 * density), 0, (int) (5 * density));
            container.addView(title);
            FlowLayout values = new FlowLayout(getContext());
            values.setPadding((int) (5 * density), 0, (int) (5 * density), 0);
            List<TextView> views = new ArrayList<>();
            for (final String value : group.getValue()) {
                TextView item = new TextView(getContext());
                item.setText(value);
                item.setTextSize(13);
                item.setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onValueClick(index, value);
                    }
                });
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins((int) (5 * density), (int) (5 * density), (int) (5 * density), (int) (5 * density));
                values.addView(item, lp);
                views.add(item);
            }
            valueViews.add(views);
            container.addView(values);
        }
        if (this.skuList.size() == 1) {
            select(this.skuList.get(0));
        }
        refresh();
    }

    /** Picks the values of sku (none for null). */
    public void setSelectedSku(Sku sku) {
        for (int i = 0; i < selected.size(); i++) {
            selected.set(i, null);
        }
        select(sku);
        refresh();
    }

    private void select(Sku sku) {
        if (sku == null || sku.getAttributes() == null) {
            return;
        }
        for (SkuAttribute attribute : sku.getAttributes()) {
            int index = keys.indexOf(attribute.getKey());
            if (index >= 0) {
                selected.set(index, attribute.getValue());
            }
        }
    }

    /** The first attribute with no value picked, or "". */
    public String getFirstUnelectedAttributeName() {
        for (int i = 0; i < keys.size(); i++) {
            if (selected.get(i) == null) {
                return keys.get(i);
            }
        }
        return "";
    }

    private void onValueClick(int index, String value) {
        boolean select = !value.equals(selected.get(index));
        selected.set(index, select ? value : null);
        refresh();
        if (listener == null) {
            return;
        }
        SkuAttribute attribute = new SkuAttribute(keys.get(index), value);
        if (!selected.contains(null)) {
            listener.onSkuSelected(findSku(-1, null, false));
        } else if (select) {
            listener.onSelect(attribute);
        } else {
            listener.onUnselected(attribute);
        }
    }

    private static String valueOf(Sku sku, String key) {
        if (sku.getAttributes() != null) {
            for (SkuAttribute attribute : sku.getAttributes()) {
                if (key.equals(attribute.getKey())) {
                    return attribute.getValue();
                }
            }
        }
        return null;
    }

    /**
     * The first SKU that has the picked values and, for key index, value (index -1: the picked values
     * only), optionally only among those in stock.
     */
    private Sku findSku(int index, String value, boolean inStock) {
        for (Sku sku : skuList) {
            if (inStock && sku.getStockQuantity() <= 0) {
                continue;
            }
            boolean match = true;
            for (int i = 0; i < keys.size() && match; i++) {
                String wanted = i == index ? value : selected.get(i);
                match = wanted == null || wanted.equals(valueOf(sku, keys.get(i)));
            }
            if (match) {
                return sku;
            }
        }
        return null;
    }

    private void refresh() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < keys.size(); i++) {
            for (TextView item : valueViews.get(i)) {
                String value = item.getText().toString();
                boolean isSelected = value.equals(selected.get(i));
                boolean enabled = isSelected || findSku(i, value, true) != null;
                item.setSelected(isSelected);
                item.setEnabled(enabled);
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(4 * density);
                background.setColor(isSelected ? 0xfffff0f0 : 0xfff5f5f5);
                if (isSelected) {
                    background.setStroke((int) density, 0xffff4444);
                }
                item.setBackground(background);
                item.setTextColor(isSelected ? 0xffff4444 : enabled ? 0xff333333 : 0xffcccccc);
            }
        }
    }
}
