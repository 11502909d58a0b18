/*
 * Gives typed access to the item_menu layout: a name TextView, a line View, and the root
 * LinearLayout, which is also exposed as layItemBg. inflate produces the view tree and bind checks
 * the two required children by id. bind throws naming the first one missing, so a built instance
 * holds no null fields.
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

public final class ItemMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final LinearLayout layItemBg;

    @NonNull
    public final View viewLine;

    private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
                            @NonNull LinearLayout layItemBg, @NonNull View viewLine) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.layItemBg = layItemBg;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container-specific layout params are applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the manual addView below then requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            // layItemBg is the root itself, not a looked-up child, so no id check guards it and
            // layItemBg and getRoot() return the same object; this cast and the one in the
            // constructor call both need a LinearLayout root.
            LinearLayout layItemBg = (LinearLayout) rootView;

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemMenuBinding((LinearLayout) rootView, itemName, layItemBg, viewLine);
        }
        // id names whichever of item_name or view_line was not found, in that order of checking.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
