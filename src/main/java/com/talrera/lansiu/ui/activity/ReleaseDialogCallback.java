/*
 * Handles the two buttons of ReleaseDialog for one picked media item, found by its position in the
 * selection list. Closing saves the tag drafts to SPUtils and then opens the full-screen preview
 * for that item. Saving removes the item from the list, hands the list back to ReleaseActivity and
 * refreshes its adapter.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.view.ReleaseDialog;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class ReleaseDialogCallback implements ReleaseDialog.OnCallback {
    final ReleaseActivity activity;
    final List selectList;
    final int position;

    ReleaseDialogCallback(ReleaseActivity releaseActivity, List list, int i) {
        this.activity = releaseActivity;
        this.selectList = list;
        this.position = i;
    }

    @Override // com.talrera.lansiu.view.ReleaseDialog.OnCallback
    public void onClose() {
        // The drafts are written to "tagData" only when nothing non-empty is stored there yet; an
        // existing map is kept, and an empty stored string parses to null, so it counts as nothing
        // stored.
        if (this.activity.mTagDraftsMap != null) {
            String cacheData = this.activity.mGson.toJson(this.activity.mTagDraftsMap);
            String sharedData = SPUtils.getInstance().getString("tagData", "");
            if (!StringUtils.isEmpty(cacheData)) {
                Map sharedMap = (Map) this.activity.mGson.fromJson(sharedData, new TagDraftsTypeToken(this).getType());
                if (sharedMap == null || sharedMap.size() <= 0) {
                    SPUtils.getInstance().put("tagData", cacheData);
                } else {
                    SPUtils.getInstance().put("tagData", sharedData);
                }
            }
        }
        // The preview gets the whole selection and the tapped position, and its result comes back
        // to ReleaseActivity under request code 121.
        Intent intent = new Intent(this.activity, ImagePictureExternalPreviewActivity.class);
        intent.putParcelableArrayListExtra("previewSelectList", (ArrayList) this.selectList);
        intent.putExtra("position", this.position);
        this.activity.startActivityForResult(intent, 121);
        // A custom enter animation from the picker's window style is used when it is set, with the
        // picker's default enter animation as the fallback.
        this.activity.overridePendingTransition(PictureSelectionConfig.windowAnimationStyle.activityPreviewEnterAnimation != 0 ? PictureSelectionConfig.windowAnimationStyle.activityPreviewEnterAnimation : R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
    }

    @Override // com.talrera.lansiu.view.ReleaseDialog.OnCallback
    public void onSave() {
        // position must still index selectList; the item is read first and then removed by
        // identity.
        LocalMedia localMedia = (LocalMedia) this.selectList.get(this.position);
        this.selectList.remove(localMedia);
        this.activity.mFileList = this.selectList;
        this.activity.adapter.notifyItemRemoved(this.position);
        // Rows from the removed position to the end are rebound, so each row's position matches
        // the shorter list.
        this.activity.adapter.notifyItemRangeChanged(this.position, this.selectList.size());
    }
}
