/*
 * Gson type token whose getType() yields Map<String, List<PublishBean>>, so JSON of grouped
 * PublishBean lists can be rebuilt; it keeps its creating ReleaseActivity.
 */
package com.talrera.lansiu.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.bean.common.PublishBean;

import java.util.List;
import java.util.Map;

class PublishGroupTypeToken extends TypeToken<Map<String, List<PublishBean>>> {
    final ReleaseActivity activity;

    PublishGroupTypeToken(ReleaseActivity activity) {
        this.activity = activity;
    }
}
