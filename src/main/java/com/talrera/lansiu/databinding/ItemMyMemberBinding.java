/*
 * Gives typed access to the six required children of the item_my_member layout: one ImageView and
 * five TextViews. inflate builds the tree and passes its root to bind. bind resolves each child by
 * id in a fixed order, stopping at the first missing one and throwing with its resource name. As a
 * result every public field of a built instance is non-null. getRoot returns the LinearLayout root
 * that callers add to their container.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemMyMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTouxiang;

    @NonNull
    public final TextView tvItemMymemberNickname;

    @NonNull
    public final TextView tvItemMymemberPhone;

    @NonNull
    public final TextView tvItemMymemberTime;

    @NonNull
    public final TextView tvItemMymemberType;

    @NonNull
    public final TextView tvStatus;

    private ItemMyMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTouxiang,
                                @NonNull TextView tvItemMymemberNickname,
                                @NonNull TextView tvItemMymemberPhone,
                                @NonNull TextView tvItemMymemberTime,
                                @NonNull TextView tvItemMymemberType, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivTouxiang = ivTouxiang;
        this.tvItemMymemberNickname = tvItemMymemberNickname;
        this.tvItemMymemberPhone = tvItemMymemberPhone;
        this.tvItemMymemberTime = tvItemMymemberTime;
        this.tvItemMymemberType = tvItemMymemberType;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to the addView below, so attachToParent true requires a non-null
        // parent; the parent is otherwise only used to build layout params.
        View root = inflater.inflate(R.layout.item_my_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyMemberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // R.id constants are app-wide, so this same id is also used by other item layouts; the
            // lookup searches only this root's tree, so no clash arises.
            id = R.id.iv_touxiang;
            ImageView ivTouxiang = rootView.findViewById(id);
            if (ivTouxiang == null) {
                break missingId;
            }

            id = R.id.tv_item_mymember_nickname;
            TextView tvItemMymemberNickname = rootView.findViewById(id);
            if (tvItemMymemberNickname == null) {
                break missingId;
            }

            id = R.id.tv_item_mymember_phone;
            TextView tvItemMymemberPhone = rootView.findViewById(id);
            if (tvItemMymemberPhone == null) {
                break missingId;
            }

            id = R.id.tv_item_mymember_time;
            TextView tvItemMymemberTime = rootView.findViewById(id);
            if (tvItemMymemberTime == null) {
                break missingId;
            }

            id = R.id.tv_item_mymember_type;
            TextView tvItemMymemberType = rootView.findViewById(id);
            if (tvItemMymemberType == null) {
                break missingId;
            }

            // The ids mix naming styles, tvStatus against the underscored ones above, so a renamed
            // id in the XML must match this constant exactly or bind throws.
            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast to LinearLayout throws
            // ClassCastException if the layout's root is another type.
            return new ItemMyMemberBinding((LinearLayout) rootView, ivTouxiang,
                    tvItemMymemberNickname, tvItemMymemberPhone, tvItemMymemberTime,
                    tvItemMymemberType, tvStatus);
        }
        // Reached only through a break; id then names the first view checked and found missing,
        // for example tv_item_mymember_phone when the avatar and nickname views exist but the
        // phone view does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
