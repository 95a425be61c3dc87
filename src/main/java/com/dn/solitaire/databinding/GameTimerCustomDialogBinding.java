/*
 * Binds the timer dialog layout from R.layout.game_timer_custom_dialog to typed references: two
 * image views, a heading, a message and a timer watch text. inflate creates the view tree and
 * passes the root to bind. bind casts the root, then looks up the five children in order, stopping
 * at the first absent one. The result exposes the root twice: privately for getRoot and publicly
 * as constraintLayoutTimerDialog. Both name the same object, so changes through either affect one
 * view.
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

public final class GameTimerCustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, not a child, since bind fills it from the cast root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTimerDialog;

  @NonNull
  public final AppCompatImageView imageViewClock;

  @NonNull
  public final AppCompatImageView imageViewCloseGameTimerDialog;

  @NonNull
  public final AppCompatTextView textViewHeading;

  @NonNull
  public final AppCompatTextView textViewMessage;

  @NonNull
  public final AppCompatTextView textViewTimerWatch;

  private GameTimerCustomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTimerDialog,
      @NonNull AppCompatImageView imageViewClock,
      @NonNull AppCompatImageView imageViewCloseGameTimerDialog,
      @NonNull AppCompatTextView textViewHeading, @NonNull AppCompatTextView textViewMessage,
      @NonNull AppCompatTextView textViewTimerWatch) {
    this.rootView = rootView;
    this.constraintLayoutTimerDialog = constraintLayoutTimerDialog;
    this.imageViewClock = imageViewClock;
    this.imageViewCloseGameTimerDialog = imageViewCloseGameTimerDialog;
    this.textViewHeading = textViewHeading;
    this.textViewMessage = textViewMessage;
    this.textViewTimerWatch = textViewTimerWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTimerCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach leave the root detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTimerCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while keeping the returned view
    // as the new root; addView below then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.game_timer_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTimerCustomDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The id variable tracks the current lookup so the code after the block can name whichever
    // view broke out first.
    missingId: {
      // This cast runs before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if a child is also missing.
      ConstraintLayout constraintLayoutTimerDialog = (ConstraintLayout) rootView;

      id = R.id.image_view_clock;
      // Five children are checked in order. For example, if the clock and close icons exist but
      // the heading does not, the third check breaks with id equal to R.id.text_view_heading.
      AppCompatImageView imageViewClock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClock == null) {
        break missingId;
      }

      id = R.id.image_view_close_game_timer_dialog;
      AppCompatImageView imageViewCloseGameTimerDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseGameTimerDialog == null) {
        break missingId;
      }

      id = R.id.text_view_heading;
      AppCompatTextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      AppCompatTextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_timer_watch;
      AppCompatTextView textViewTimerWatch = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimerWatch == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object; the constructor receives the root in
      // both the first and second positions.
      return new GameTimerCustomDialogBinding((ConstraintLayout) rootView,
          constraintLayoutTimerDialog, imageViewClock, imageViewCloseGameTimerDialog, textViewHeading,
          textViewMessage, textViewTimerWatch);
    }
    // The id is resolved to its full resource name and thrown as a NullPointerException, so a
    // layout without a required view fails on the first bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
