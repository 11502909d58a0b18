// Stand-in for android-sku (com.wuhenzhizao.sku.view.OnSkuListener), which the registry does not serve: told
// when an attribute value is picked while others are still open (onSelect), when one is dropped (onUnselected),
// and the SKU once every attribute is picked (onSkuSelected).
package com.wuhenzhizao.sku.view;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

public interface OnSkuListener {

    void onUnselected(SkuAttribute unselectedAttribute);

    void onSelect(SkuAttribute selectAttribute);

    void onSkuSelected(Sku sku);
}
