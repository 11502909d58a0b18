package com.talrera.lansiu.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.bean.common.PublishBean;

import java.util.List;
import java.util.Map;

/**
 * Same captured type as PublishGroupTypeToken, so both yield an equal Type.
 */
class PublishGroupTypeToken2 extends TypeToken<Map<String, List<PublishBean>>> {
    final ReleaseActivity activity;

    PublishGroupTypeToken2(ReleaseActivity activityVar) {
        this.activity = activityVar;
    }
}
