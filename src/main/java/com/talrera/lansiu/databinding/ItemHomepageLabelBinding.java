/*
 * Gives typed access to the two required children of the item_homepage_label layout, a label
 * TextView and a line View, so callers skip repeated lookups. Both inflate overloads end in bind,
 * which finds each child under the root and throws unless all are present, so a built instance
 * never holds a null field. The root must be a LinearLayout, because bind casts it to one.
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

public final class ItemHomepageLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final View viewLine;

    private ItemHomepageLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel,
                                     @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomepageLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout attributes are not resolved against
        // any container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomepageLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params of the parent's type, while false
        // stops it attaching; attaching happens below and only on request, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_homepage_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomepageLabelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemHomepageLabelBinding((LinearLayout) rootView, tvLabel, viewLine);
        }
        // If tv_label is found but view_line is not, id still holds R.id.view_line, so the message
        // names a resource such as com.talrera.lansiu:id/view_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
