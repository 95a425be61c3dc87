/*
 * Connects the won dialog layout, R.layout.game_won_custom_dialog, to typed fields for its close
 * icon, heading, home and restart-won views. inflate creates the view tree and defers to bind.
 * bind resolves the four children under the root in a fixed order and throws on the first that
 * cannot be found. Otherwise it returns an instance whose final fields keep those views and the
 * root.
 */
package com.dn.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dn.solitaire.R;

public final class GameWonCustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCloseGameWonDialog;

  @NonNull
  public final AppCompatTextView textViewHeading;

  @NonNull
  public final AppCompatTextView textViewHome;

  @NonNull
  public final AppCompatTextView textViewRestartWon;

  private GameWonCustomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCloseGameWonDialog,
      @NonNull AppCompatTextView textViewHeading, @NonNull AppCompatTextView textViewHome,
      @NonNull AppCompatTextView textViewRestartWon) {
    this.rootView = rootView;
    this.imageViewCloseGameWonDialog = imageViewCloseGameWonDialog;
    this.textViewHeading = textViewHeading;
    this.textViewHome = textViewHome;
    this.textViewRestartWon = textViewRestartWon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameWonCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameWonCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is what bind receives. When attachToParent is true the
    // code adds the root itself, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.game_won_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameWonCustomDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The first absent view ends the block with id naming it. If text_view_home is missing,
    // heading and close icon pass, and that id is reported.
    missingId: {
      id = R.id.image_view_close_game_won_dialog;
      AppCompatImageView imageViewCloseGameWonDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseGameWonDialog == null) {
        break missingId;
      }

      id = R.id.text_view_heading;
      AppCompatTextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.text_view_home;
      AppCompatTextView textViewHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewHome == null) {
        break missingId;
      }

      id = R.id.text_view_restart_won;
      AppCompatTextView textViewRestartWon = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestartWon == null) {
        break missingId;
      }

      // The root cast happens after all lookups succeed, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new GameWonCustomDialogBinding((ConstraintLayout) rootView,
          imageViewCloseGameWonDialog, textViewHeading, textViewHome, textViewRestartWon);
    }
    // Reached only by a break; getResourceName yields a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
