/*
 * Gson type token whose superclass type argument makes getType() return PublishBean; it keeps the
 * ReleaseActivity that creates it.
 */
package com.talrera.lansiu.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.bean.common.PublishBean;

class PublishBeanTypeToken extends TypeToken<PublishBean> {
    final ReleaseActivity activity;

    PublishBeanTypeToken(ReleaseActivity activity) {
        this.activity = activity;
    }
}
