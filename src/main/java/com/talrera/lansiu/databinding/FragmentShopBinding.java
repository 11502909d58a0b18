/*
 * Gives typed, non-null access to the views of the fragment_shop layout, including the custom
 * LuckPanLayout and RotatePan views. The inflate overloads inflate that layout and pass its root
 * to bind. bind checks nine ids in order and builds the holder only when all are found; otherwise
 * it throws a NullPointerException naming the first missing id. No included layouts are wrapped
 * here, and every field is the found view itself.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.LuckPanLayout;
import com.talrera.lansiu.view.RotatePan;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the camel-case form of the layout ids: R.id.game_rule binds gameRule and
   * R.id.hit_user_tv binds hitUserTv, while R.id.rotatePan keeps its own spelling.
   */
  @NonNull
  public final RelativeLayout gameRule;

  @NonNull
  public final ImageView go;

  @NonNull
  public final RelativeLayout hitUser;

  @NonNull
  public final TextView hitUserTv;

  @NonNull
  public final TextView huodongRule;

  /**
   * Typed as the custom LuckPanLayout; the assignment in bind casts the found view to that class,
   * so a view of another class under R.id.luckpan_layout throws ClassCastException there.
   */
  @NonNull
  public final LuckPanLayout luckpanLayout;

  @NonNull
  public final RotatePan rotatePan;

  @NonNull
  public final ImageView shan;

  @NonNull
  public final ImageView yun;

  private FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout gameRule,
      @NonNull ImageView go, @NonNull RelativeLayout hitUser, @NonNull TextView hitUserTv,
      @NonNull TextView huodongRule, @NonNull LuckPanLayout luckpanLayout,
      @NonNull RotatePan rotatePan, @NonNull ImageView shan, @NonNull ImageView yun) {
    this.rootView = rootView;
    this.gameRule = gameRule;
    this.go = go;
    this.hitUser = hitUser;
    this.hitUserTv = hitUserTv;
    this.huodongRule = huodongRule;
    this.luckpanLayout = luckpanLayout;
    this.rotatePan = rotatePan;
    this.shan = shan;
    this.yun = yun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would return parent instead of the layout root; parent
    // is still used for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.game_rule;
      RelativeLayout gameRule = rootView.findViewById(id);
      if (gameRule == null) {
        break missingId;
      }

      id = R.id.go;
      ImageView go = rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      id = R.id.hit_user;
      RelativeLayout hitUser = rootView.findViewById(id);
      if (hitUser == null) {
        break missingId;
      }

      id = R.id.hit_user_tv;
      TextView hitUserTv = rootView.findViewById(id);
      if (hitUserTv == null) {
        break missingId;
      }

      id = R.id.huodong_rule;
      TextView huodongRule = rootView.findViewById(id);
      if (huodongRule == null) {
        break missingId;
      }

      id = R.id.luckpan_layout;
      LuckPanLayout luckpanLayout = rootView.findViewById(id);
      if (luckpanLayout == null) {
        break missingId;
      }

      id = R.id.rotatePan;
      RotatePan rotatePan = rootView.findViewById(id);
      if (rotatePan == null) {
        break missingId;
      }

      id = R.id.shan;
      ImageView shan = rootView.findViewById(id);
      if (shan == null) {
        break missingId;
      }

      id = R.id.yun;
      ImageView yun = rootView.findViewById(id);
      if (yun == null) {
        break missingId;
      }

      // All nine lookups passed; the cast requires the layout root to be a LinearLayout.
      return new FragmentShopBinding((LinearLayout) rootView, gameRule, go, hitUser, hitUserTv,
          huodongRule, luckpanLayout, rotatePan, shan, yun);
    }
    // getResourceName expands the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
