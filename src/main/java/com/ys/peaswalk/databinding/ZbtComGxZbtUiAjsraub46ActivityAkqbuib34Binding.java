/*
 * Binds the zbt_com_gx_zbt_ui_ajsraub46_activity_akqbuib34 layout, a LinearLayout root holding one
 * TextView, to typed fields. Either inflate overload inflates the layout and passes the root to
 * bind. bind returns a binding when tv_text is found and otherwise throws a NullPointerException
 * naming it.
 */
package com.ys.peaswalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.peaswalk.R;

public final class ZbtComGxZbtUiAjsraub46ActivityAkqbuib34Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ZbtComGxZbtUiAjsraub46ActivityAkqbuib34Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZbtComGxZbtUiAjsraub46ActivityAkqbuib34Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZbtComGxZbtUiAjsraub46ActivityAkqbuib34Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attachment is done by hand below, and that branch
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.zbt_com_gx_zbt_ui_ajsraub46_activity_akqbuib34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZbtComGxZbtUiAjsraub46ActivityAkqbuib34Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only tv_text is required, so a break always leaves id at tv_text.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ZbtComGxZbtUiAjsraub46ActivityAkqbuib34Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
