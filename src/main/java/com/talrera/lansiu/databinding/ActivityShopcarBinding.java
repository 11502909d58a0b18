/*
 * Binds the activity_shopcar layout, whose only required view is a FrameLayout with id
 * activity_set_base_info under a LinearLayout root. inflate loads the layout and passes it to
 * bind, which builds the binding only if that view is found.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityShopcarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout activitySetBaseInfo;

    private ActivityShopcarBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout activitySetBaseInfo) {
        this.rootView = rootView;
        this.activitySetBaseInfo = activitySetBaseInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopcarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopcarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so root stays the inflated view and the parent, if
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_shopcar, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopcarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.activity_set_base_info;
            FrameLayout activitySetBaseInfo = (FrameLayout) rootView.findViewById(id);
            if (activitySetBaseInfo == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, and the view with this id must be a FrameLayout, or
            // the casts throw ClassCastException.
            return new ActivityShopcarBinding((LinearLayout) rootView, activitySetBaseInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // With a single lookup, id always names activity_set_base_info when this line is reached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
