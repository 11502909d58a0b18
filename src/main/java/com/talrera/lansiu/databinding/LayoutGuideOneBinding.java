/*
 * Wraps the layout_guide_one layout, whose root is a FrameLayout, and exposes only that root
 * because it binds no children. Both inflate methods end in bind, which rejects null and casts the
 * root.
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

public final class LayoutGuideOneBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutGuideOneBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuideOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; addView attaches on
        // request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_guide_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuideOneBinding bind(@NonNull View rootView) {
        // Checked explicitly because casting null succeeds in Java, so without this a null
        // argument would yield a binding whose root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutGuideOneBinding((FrameLayout) rootView);
    }
}
