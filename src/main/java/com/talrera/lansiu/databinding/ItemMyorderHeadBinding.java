/*
 * Gives typed access to the two required TextViews of the item_myorder_head layout: a supplier
 * name and an order type. inflate builds the tree and passes its root to bind. bind finds both
 * children by id and throws naming the first one missing, so a returned instance has no null
 * fields. getRoot exposes the LinearLayout root.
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

public final class ItemMyorderHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMyOrderSupplierName;

    @NonNull
    public final TextView tvOrderType;

    private ItemMyorderHeadBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView tvMyOrderSupplierName,
                                   @NonNull TextView tvOrderType) {
        this.rootView = rootView;
        this.tvMyOrderSupplierName = tvMyOrderSupplierName;
        this.tvOrderType = tvOrderType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyorderHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the root free to be added elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyorderHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater attaching; attaching happens only in the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_myorder_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyorderHeadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked first, so when both children are missing the error names
            // tv_my_order_supplierName.
            id = R.id.tv_my_order_supplierName;
            TextView tvMyOrderSupplierName = rootView.findViewById(id);
            if (tvMyOrderSupplierName == null) {
                break missingId;
            }

            id = R.id.tv_order_type;
            TextView tvOrderType = rootView.findViewById(id);
            if (tvOrderType == null) {
                break missingId;
            }

            // Both children were found; the root must be a LinearLayout or this cast throws.
            return new ItemMyorderHeadBinding((LinearLayout) rootView, tvMyOrderSupplierName,
                    tvOrderType);
        }
        // id is the id of the missing child at the moment of the break, converted to its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
