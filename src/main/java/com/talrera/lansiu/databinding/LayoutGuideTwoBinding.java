/*
 * Wraps the layout_guide_two layout, whose root is a FrameLayout, with no child fields. Both
 * inflate methods delegate to bind, which rejects null and casts the root.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class LayoutGuideTwoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutGuideTwoBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuideTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only shapes layout params; addView below attaches when
        // asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_guide_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuideTwoBinding bind(@NonNull View rootView) {
        // Guards null because the cast below would accept it; the FrameLayout cast throws
        // ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutGuideTwoBinding((FrameLayout) rootView);
    }
}
