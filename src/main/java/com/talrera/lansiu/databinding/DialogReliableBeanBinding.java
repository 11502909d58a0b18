/*
 * Binds the dialog_reliable_bean layout, a LinearLayout root with an ImageView and a WebView, to
 * typed fields. inflate creates the tree and calls bind, which finds both children in order or
 * throws a NullPointerException naming the missing one.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogReliableBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The WebView is exposed exactly as it was found in the layout; nothing here configures it or
   * loads content into it.
   */
  @NonNull
  public final WebView wbBeansRule;

  private DialogReliableBeanBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull WebView wbBeansRule) {
    this.rootView = rootView;
    this.close = close;
    this.wbBeansRule = wbBeansRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReliableBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReliableBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The root is attached below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reliable_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReliableBeanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // close is checked first, so if both views are absent the exception names close.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.wb_beans_rule;
      WebView wbBeansRule = rootView.findViewById(R.id.wb_beans_rule);
      if (wbBeansRule == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogReliableBeanBinding((LinearLayout) rootView, close, wbBeansRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
