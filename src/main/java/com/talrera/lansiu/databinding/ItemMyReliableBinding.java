/*
 * Gives typed access to the three required TextViews of the item_my_reliable layout. inflate
 * builds the view tree and passes its root to bind. bind checks the children by id in a fixed
 * order and throws naming the first missing one. So a built instance has all three fields
 * non-null, and getRoot exposes the LinearLayout root.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemMyReliableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemMyreliableCreatetime;

    @NonNull
    public final TextView itemMyreliableNum;

    @NonNull
    public final TextView itemMyreliableRectitle;

    private ItemMyReliableBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView itemMyreliableCreatetime,
                                  @NonNull TextView itemMyreliableNum,
                                  @NonNull TextView itemMyreliableRectitle) {
        this.rootView = rootView;
        this.itemMyreliableCreatetime = itemMyreliableCreatetime;
        this.itemMyreliableNum = itemMyreliableNum;
        this.itemMyreliableRectitle = itemMyreliableRectitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyReliableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and keeps no container-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyReliableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so attachToParent true with a null parent fails
        // there.
        View root = inflater.inflate(R.layout.item_my_reliable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyReliableBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each TextView variable makes findViewById cast the result, so a non-TextView under
            // the id throws ClassCastException rather than being reported as missing.
            id = R.id.item_myreliable_createtime;
            TextView itemMyreliableCreatetime = rootView.findViewById(id);
            if (itemMyreliableCreatetime == null) {
                break missingId;
            }

            id = R.id.item_myreliable_num;
            TextView itemMyreliableNum = rootView.findViewById(id);
            if (itemMyreliableNum == null) {
                break missingId;
            }

            id = R.id.item_myreliable_rectitle;
            TextView itemMyreliableRectitle = rootView.findViewById(id);
            if (itemMyreliableRectitle == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed; the cast requires the layout's root to be
            // a LinearLayout.
            return new ItemMyReliableBinding((LinearLayout) rootView, itemMyreliableCreatetime,
                    itemMyreliableNum, itemMyreliableRectitle);
        }
        // id names the first child that was not found; with only item_myreliable_num absent, the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
