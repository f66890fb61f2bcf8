/*
 * Binds the fragment_run_play layout, whose root is a NestedScrollView, to seven typed child
 * views: an app bar, a toolbar and its title text, two image views and two recycler views. Both
 * inflate overloads funnel into bind, which resolves the children by id in declaration order. A
 * binding is built only when all seven are found; otherwise bind throws, naming the first missing
 * one.
 */
package com.ys.peaswalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ys.peaswalk.R;

public final class FragmentRunPlayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView achieveEnd;

  @NonNull
  public final ImageView achieveUnlock;

  @NonNull
  public final TextView nameToolbar;

  @NonNull
  public final RecyclerView recyclerItem1;

  @NonNull
  public final RecyclerView recyclerItem2;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRunPlayBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView achieveEnd,
      @NonNull ImageView achieveUnlock, @NonNull TextView nameToolbar,
      @NonNull RecyclerView recyclerItem1, @NonNull RecyclerView recyclerItem2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.achieveEnd = achieveEnd;
    this.achieveUnlock = achieveUnlock;
    this.nameToolbar = nameToolbar;
    this.recyclerItem1 = recyclerItem1;
    this.recyclerItem2 = recyclerItem2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only lends layout params; attachment happens in the branch below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_run_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id holds the id that failed; e.g. if
    // app_bar and iv_achieve_end resolve but iv_achieve_un does not, the later lookups never run
    // and the message names iv_achieve_un.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_achieve_end;
      ImageView achieveEnd = rootView.findViewById(id);
      if (achieveEnd == null) {
        break missingId;
      }

      id = R.id.iv_achieve_un;
      ImageView achieveUnlock = rootView.findViewById(id);
      if (achieveUnlock == null) {
        break missingId;
      }

      id = R.id.name_toolbar;
      TextView nameToolbar = rootView.findViewById(id);
      if (nameToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_item1;
      RecyclerView recyclerItem1 = rootView.findViewById(id);
      if (recyclerItem1 == null) {
        break missingId;
      }

      id = R.id.recycler_item2;
      RecyclerView recyclerItem2 = rootView.findViewById(id);
      if (recyclerItem2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new FragmentRunPlayBinding((NestedScrollView) rootView, appBar, achieveEnd,
          achieveUnlock, nameToolbar, recyclerItem1, recyclerItem2, toolbar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
