/*
 * Binds the item_test layout, whose root must be a ScrollView, to nine required children,
 * including the project's own LuckPanLayout and RotatePan views. The inflate overloads create the
 * tree and pass it to bind. bind resolves each child in declaration order and either returns a
 * binding or throws naming the first id it could not find. getRoot returns the ScrollView that
 * bind was given.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.LuckPanLayout;
import com.talrera.lansiu.view.RotatePan;

public final class ItemTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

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
   * This field is typed to the project's LuckPanLayout, so the lookup in bind only succeeds if the
   * layout declares that class for this id.
   */
  @NonNull
  public final LuckPanLayout luckpanLayout;

  @NonNull
  public final RotatePan rotatePan;

  @NonNull
  public final ImageView shan;

  @NonNull
  public final ImageView yun;

  private ItemTestBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout gameRule,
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is fixed to false, so the inflater uses parent only to build layout params. addView
    // below attaches the view when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The nine lookups stop at the first null. For example, if game_rule, go and hit_user resolve
    // but hit_user_tv does not, id holds R.id.hit_user_tv, and huodong_rule through yun are not
    // searched.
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
      // findViewById infers its return type from the target variable. If the view under this id is
      // not a LuckPanLayout, the call fails with ClassCastException rather than returning null.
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

      // Every child is non-null at this point. The ScrollView cast is the last check, and a
      // differently typed root raises ClassCastException.
      return new ItemTestBinding((ScrollView) rootView, gameRule, go, hitUser, hitUserTv,
          huodongRule, luckpanLayout, rotatePan, shan, yun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
