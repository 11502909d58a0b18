/*
 * Binds the fg_classify layout: a LinearLayout root holding three inner LinearLayouts, two
 * ListViews, a TextView and a plain View. inflate builds the tree and hands its root to bind. bind
 * resolves every child by id in field order and constructs the binding, or throws a
 * NullPointerException naming the first id not found. Two of the ids, ll_all and tv_title, come
 * from com.example.library.R instead of the app's R.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class FgClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linClassifySearch;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llNullClassify;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final ListView lvMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewS;

  private FgClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linClassifySearch, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llNullClassify, @NonNull ListView lvHome, @NonNull ListView lvMenu,
      @NonNull TextView tvTitle, @NonNull View viewS) {
    this.rootView = rootView;
    this.linClassifySearch = linClassifySearch;
    this.llAll = llAll;
    this.llNullClassify = llNullClassify;
    this.lvHome = lvHome;
    this.lvMenu = lvMenu;
    this.tvTitle = tvTitle;
    this.viewS = viewS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fg_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is set before its lookup, so a break leaves id on the missing view. For example, if
    // lin_classify_search and view_s are both absent, only lin_classify_search is named.
    missingId: {
      id = R.id.lin_classify_search;
      LinearLayout linClassifySearch = rootView.findViewById(R.id.lin_classify_search);
      if (linClassifySearch == null) {
        break missingId;
      }

      // ll_all here and tv_title below use the library module's id constants; the other lookups
      // use this app's R.
      id = com.example.library.R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(com.example.library.R.id.ll_all);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_null_classify;
      LinearLayout llNullClassify = rootView.findViewById(R.id.ll_null_classify);
      if (llNullClassify == null) {
        break missingId;
      }

      id = R.id.lv_home;
      ListView lvHome = rootView.findViewById(R.id.lv_home);
      if (lvHome == null) {
        break missingId;
      }

      id = R.id.lv_menu;
      ListView lvMenu = rootView.findViewById(R.id.lv_menu);
      if (lvMenu == null) {
        break missingId;
      }

      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.example.library.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_s;
      View viewS = rootView.findViewById(R.id.view_s);
      if (viewS == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even though
      // every lookup succeeded.
      return new FgClassifyBinding((LinearLayout) rootView, linClassifySearch, llAll,
          llNullClassify, lvHome, lvMenu, tvTitle, viewS);
    }
    // Converts the failed id to its resource name so the exception shows which view fg_classify
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
