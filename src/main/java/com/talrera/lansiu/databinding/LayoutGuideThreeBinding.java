/*
 * Wraps the layout_guide_three layout, whose root is a FrameLayout, with no child fields. Both
 * inflate paths end in bind, which rejects null and casts the root to FrameLayout.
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

public final class LayoutGuideThreeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutGuideThreeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuideThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; when attachToParent is true the root is
        // added below, so parent must not be null then.
        View root = inflater.inflate(R.layout.layout_guide_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuideThreeBinding bind(@NonNull View rootView) {
        // A null would pass the cast silently and leave getRoot returning null, so it is rejected
        // here; a root of another type fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutGuideThreeBinding((FrameLayout) rootView);
    }
}
