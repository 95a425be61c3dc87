/*
 * Binds the help screen layout to typed fields. inflate inflates activity_help and passes its root
 * to bind, which looks up thirteen child views by id and builds the binding only if every one is
 * found. The first id that finds no view is turned into its resource name and thrown as a
 * NullPointerException. A layout edit that drops or renames one of these ids therefore fails when
 * bind runs rather than when the field is later used.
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

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutBack;

  @NonNull
  public final ConstraintLayout constraintLayoutHelp;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewDrawCards;

  @NonNull
  public final AppCompatImageView imageViewObjective;

  @NonNull
  public final AppCompatImageView imageViewStackCards;

  @NonNull
  public final AppCompatTextView textViewDrawCard;

  @NonNull
  public final AppCompatTextView textViewDrawCardHelp;

  @NonNull
  public final AppCompatTextView textViewHelp;

  @NonNull
  public final AppCompatTextView textViewObjective;

  @NonNull
  public final AppCompatTextView textViewObjectiveHelp;

  @NonNull
  public final AppCompatTextView textViewStackCard;

  @NonNull
  public final AppCompatTextView textViewStackCardHelp;

  /**
   * Private, so instances come only from bind, after each view has been checked to be non-null.
   */
  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutBack, @NonNull ConstraintLayout constraintLayoutHelp,
      @NonNull AppCompatImageView imageViewBack, @NonNull AppCompatImageView imageViewDrawCards,
      @NonNull AppCompatImageView imageViewObjective,
      @NonNull AppCompatImageView imageViewStackCards,
      @NonNull AppCompatTextView textViewDrawCard,
      @NonNull AppCompatTextView textViewDrawCardHelp, @NonNull AppCompatTextView textViewHelp,
      @NonNull AppCompatTextView textViewObjective,
      @NonNull AppCompatTextView textViewObjectiveHelp,
      @NonNull AppCompatTextView textViewStackCard,
      @NonNull AppCompatTextView textViewStackCardHelp) {
    this.rootView = rootView;
    this.constraintLayoutBack = constraintLayoutBack;
    this.constraintLayoutHelp = constraintLayoutHelp;
    this.imageViewBack = imageViewBack;
    this.imageViewDrawCards = imageViewDrawCards;
    this.imageViewObjective = imageViewObjective;
    this.imageViewStackCards = imageViewStackCards;
    this.textViewDrawCard = textViewDrawCard;
    this.textViewDrawCardHelp = textViewDrawCardHelp;
    this.textViewHelp = textViewHelp;
    this.textViewObjective = textViewObjective;
    this.textViewObjectiveHelp = textViewObjectiveHelp;
    this.textViewStackCard = textViewStackCard;
    this.textViewStackCardHelp = textViewStackCardHelp;
  }

  /**
   * This is the view the caller adds to a window or parent; the other fields are its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always telling inflate not to attach lets the parent supply layout
    // params for the root. The explicit addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every id below. ViewBindings.findChildViewById searches the descendants
   * of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup stores its id first and breaks out of this block on null, so falling out means
    // id names the missing view. When several views are missing, the order of the checks decides
    // which one is reported.
    missingId: {
      id = R.id.constraint_layout_back;
      ConstraintLayout constraintLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBack == null) {
        break missingId;
      }

      id = R.id.constraint_layout_help;
      ConstraintLayout constraintLayoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutHelp == null) {
        break missingId;
      }

      id = R.id.image_view_back;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.image_view_draw_cards;
      AppCompatImageView imageViewDrawCards = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrawCards == null) {
        break missingId;
      }

      id = R.id.image_view_objective;
      AppCompatImageView imageViewObjective = ViewBindings.findChildViewById(rootView, id);
      if (imageViewObjective == null) {
        break missingId;
      }

      id = R.id.image_view_stack_cards;
      AppCompatImageView imageViewStackCards = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStackCards == null) {
        break missingId;
      }

      id = R.id.text_view_draw_card;
      AppCompatTextView textViewDrawCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewDrawCard == null) {
        break missingId;
      }

      id = R.id.text_view_draw_card_help;
      AppCompatTextView textViewDrawCardHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewDrawCardHelp == null) {
        break missingId;
      }

      id = R.id.text_view_help;
      AppCompatTextView textViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelp == null) {
        break missingId;
      }

      id = R.id.text_view_objective;
      AppCompatTextView textViewObjective = ViewBindings.findChildViewById(rootView, id);
      if (textViewObjective == null) {
        break missingId;
      }

      id = R.id.text_view_objective_help;
      AppCompatTextView textViewObjectiveHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewObjectiveHelp == null) {
        break missingId;
      }

      id = R.id.text_view_stack_card;
      AppCompatTextView textViewStackCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewStackCard == null) {
        break missingId;
      }

      id = R.id.text_view_stack_card_help;
      AppCompatTextView textViewStackCardHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewStackCardHelp == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires rootView itself to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ActivityHelpBinding((ConstraintLayout) rootView, constraintLayoutBack,
          constraintLayoutHelp, imageViewBack, imageViewDrawCards, imageViewObjective,
          imageViewStackCards, textViewDrawCard, textViewDrawCardHelp, textViewHelp,
          textViewObjective, textViewObjectiveHelp, textViewStackCard, textViewStackCardHelp);
    }
    // getResourceName returns the full name, such as com.dn.solitaire:id/text_view_help, so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
