/*
 * Gson type token for Map<Integer, Map<Integer, TagBean>>, used to parse saved tag drafts; it
 * keeps the ReleaseDialogCallback that creates it.
 */
package com.talrera.lansiu.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.bean.common.TagBean;

import java.util.Map;

class TagDraftsTypeToken extends TypeToken<Map<Integer, Map<Integer, TagBean>>> {
    final ReleaseDialogCallback owner;

    TagDraftsTypeToken(ReleaseDialogCallback releaseDialogCallbackVar) {
        this.owner = releaseDialogCallbackVar;
    }
}
