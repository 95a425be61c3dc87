/*
 * Wraps the pause dialog layout in typed view references. Either inflate builds the tree from
 * R.layout.game_pause_custom_dialog and passes its root to bind. bind finds the close icon,
 * heading, restart and resume views, then stores them with the root in final fields. Callers show
 * getRoot() and reach the four views through the public fields; each instance holds only its own
 * tree.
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

public final class GamePauseCustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCloseGamePauseDialog;

  @NonNull
  public final AppCompatTextView textViewHeading;

  @NonNull
  public final AppCompatTextView textViewRestart;

  @NonNull
  public final AppCompatTextView textViewResume;

  private GamePauseCustomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCloseGamePauseDialog,
      @NonNull AppCompatTextView textViewHeading, @NonNull AppCompatTextView textViewRestart,
      @NonNull AppCompatTextView textViewResume) {
    this.rootView = rootView;
    this.imageViewCloseGamePauseDialog = imageViewCloseGamePauseDialog;
    this.textViewHeading = textViewHeading;
    this.textViewRestart = textViewRestart;
    this.textViewResume = textViewResume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePauseCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePauseCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params and the root
    // itself is returned rather than the parent; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.game_pause_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePauseCustomDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and the first null stops the rest. If the heading is absent, id
    // still holds R.id.text_view_heading when the block is left, so that id is the one reported.
    missingId: {
      id = R.id.image_view_close_game_pause_dialog;
      AppCompatImageView imageViewCloseGamePauseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseGamePauseDialog == null) {
        break missingId;
      }

      id = R.id.text_view_heading;
      AppCompatTextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.text_view_restart;
      AppCompatTextView textViewRestart = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestart == null) {
        break missingId;
      }

      id = R.id.text_view_resume;
      AppCompatTextView textViewResume = ViewBindings.findChildViewById(rootView, id);
      if (textViewResume == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated top view is not a ConstraintLayout;
      // this happens only after all four children are found.
      return new GamePauseCustomDialogBinding((ConstraintLayout) rootView,
          imageViewCloseGamePauseDialog, textViewHeading, textViewRestart, textViewResume);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
