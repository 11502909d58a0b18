/*
 * Binds register_member_top_layout, whose root LinearLayout holds one required child LinearLayout
 * found by the id lay_zhuti_zhuanchang. inflate builds the tree and passes it to bind, which
 * either returns both references or throws with the missing id's name.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class RegisterMemberTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layZhutiZhuanchang;

  private RegisterMemberTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layZhutiZhuanchang) {
    this.rootView = rootView;
    this.layZhutiZhuanchang = layZhutiZhuanchang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterMemberTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterMemberTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams here. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.register_member_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterMemberTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_zhuti_zhuanchang;
      LinearLayout layZhutiZhuanchang = rootView.findViewById(id);
      // With a single lookup, lay_zhuti_zhuanchang is the only id whose name can reach the
      // exception message.
      if (layZhutiZhuanchang == null) {
        break missingId;
      }

      // The inflated root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new RegisterMemberTopLayoutBinding((LinearLayout) rootView, layZhutiZhuanchang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
