/*
 * Binds the hw_run_fragment layout, whose root is a NestedScrollView, to fourteen typed child
 * views, among them a SweepView, three task labels, three weekly task labels and the achievement
 * and task containers. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent if asked, and pass the root to bind. bind resolves the children by id in the same
 * order as the fields. It returns a binding only when every child is present; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.ys.peaswalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ys.peaswalk.R;
import com.zm.sport_zy.fragment.SweepView;

public final class HwRunFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAchieve;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ImageView ivAchieve;

  @NonNull
  public final ImageView ivTaskWeek;

  @NonNull
  public final LinearLayout llDay;

  /**
   * The only custom view type here; the layout must declare this view as a SweepView, or the typed
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final SweepView sweep;

  @NonNull
  public final TextView tvAchieve;

  @NonNull
  public final TextView tvTask1;

  @NonNull
  public final TextView tvTask2;

  @NonNull
  public final TextView tvTask3;

  @NonNull
  public final TextView tvTaskWeek1;

  @NonNull
  public final TextView tvTaskWeek2;

  @NonNull
  public final TextView tvTaskWeek3;

  @NonNull
  public final View viewSplit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HwRunFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAchieve, @NonNull ConstraintLayout clTask,
      @NonNull ImageView ivAchieve, @NonNull ImageView ivTaskWeek, @NonNull LinearLayout llDay,
      @NonNull SweepView sweep, @NonNull TextView tvAchieve, @NonNull TextView tvTask1,
      @NonNull TextView tvTask2, @NonNull TextView tvTask3, @NonNull TextView tvTaskWeek1,
      @NonNull TextView tvTaskWeek2, @NonNull TextView tvTaskWeek3, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.clAchieve = clAchieve;
    this.clTask = clTask;
    this.ivAchieve = ivAchieve;
    this.ivTaskWeek = ivTaskWeek;
    this.llDay = llDay;
    this.sweep = sweep;
    this.tvAchieve = tvAchieve;
    this.tvTask1 = tvTask1;
    this.tvTask2 = tvTask2;
    this.tvTask3 = tvTask3;
    this.tvTaskWeek1 = tvTaskWeek1;
    this.tvTaskWeek2 = tvTaskWeek2;
    this.tvTaskWeek3 = tvTaskWeek3;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HwRunFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwRunFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the view is always inflated detached and added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hw_run_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwRunFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so the block exits carrying the failing id; e.g. if
    // every lookup through tv_task_2 succeeds but tv_task_3 is absent, the break leaves id at
    // tv_task_3 and the remaining checks never run.
    missingId: {
      id = R.id.cl_achieve;
      ConstraintLayout clAchieve = rootView.findViewById(id);
      if (clAchieve == null) {
        break missingId;
      }

      id = R.id.cl_task;
      ConstraintLayout clTask = rootView.findViewById(id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.iv_achieve;
      ImageView ivAchieve = rootView.findViewById(id);
      if (ivAchieve == null) {
        break missingId;
      }

      id = R.id.iv_task_week;
      ImageView ivTaskWeek = rootView.findViewById(id);
      if (ivTaskWeek == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = rootView.findViewById(id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.sweep;
      SweepView sweep = rootView.findViewById(id);
      if (sweep == null) {
        break missingId;
      }

      id = R.id.tv_achieve;
      TextView tvAchieve = rootView.findViewById(id);
      if (tvAchieve == null) {
        break missingId;
      }

      id = R.id.tv_task_1;
      TextView tvTask1 = rootView.findViewById(id);
      if (tvTask1 == null) {
        break missingId;
      }

      id = R.id.tv_task_2;
      TextView tvTask2 = rootView.findViewById(id);
      if (tvTask2 == null) {
        break missingId;
      }

      id = R.id.tv_task_3;
      TextView tvTask3 = rootView.findViewById(id);
      if (tvTask3 == null) {
        break missingId;
      }

      id = R.id.tv_task_week_1;
      TextView tvTaskWeek1 = rootView.findViewById(id);
      if (tvTaskWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_task_week_2;
      TextView tvTaskWeek2 = rootView.findViewById(id);
      if (tvTaskWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_task_week_3;
      TextView tvTaskWeek3 = rootView.findViewById(id);
      if (tvTaskWeek3 == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // All fourteen lookups passed; the root cast throws ClassCastException if the layout root is
      // not a NestedScrollView.
      return new HwRunFragmentBinding((NestedScrollView) rootView, clAchieve, clTask, ivAchieve,
          ivTaskWeek, llDay, sweep, tvAchieve, tvTask1, tvTask2, tvTask3, tvTaskWeek1, tvTaskWeek2,
          tvTaskWeek3, viewSplit);
    }
    // getResourceName renders the id as package:type/entry for the message; if the id is unknown
    // to these resources it throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
