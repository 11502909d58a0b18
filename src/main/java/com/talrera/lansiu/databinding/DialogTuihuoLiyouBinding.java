/*
 * Binds the dialog_tuihuo_liyou layout, a LinearLayout root holding one WheelView from the
 * com.contrarywind library. inflate builds the tree and passes the root to bind, which either
 * finds the wheel and returns the binding or throws a NullPointerException naming its id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.talrera.lansiu.R;

/**
 * 退货选择
 * */
public final class DialogTuihuoLiyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView whvTuihuoLiyou;

  private DialogTuihuoLiyouBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView whvTuihuoLiyou) {
    this.rootView = rootView;
    this.whvTuihuoLiyou = whvTuihuoLiyou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuihuoLiyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTuihuoLiyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_tuihuo_liyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuihuoLiyouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so any failure here reports whv_tuihuo_liyou.
    missingId: {
      id = R.id.whv_tuihuo_liyou;
      WheelView whvTuihuoLiyou = rootView.findViewById(R.id.whv_tuihuo_liyou);
      if (whvTuihuoLiyou == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new DialogTuihuoLiyouBinding((LinearLayout) rootView, whvTuihuoLiyou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
