/*
 * Declares the data-binding class for activity_main, with typed fields for nine views and a
 * bindable nullable Integer, minWin, whose setter a subclass supplies. Every static inflate and
 * bind method goes through ViewDataBinding with the activity_main layout id, which creates the
 * concrete binding. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.dn.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dn.solitaire.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatImageView imageViewWinMeter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewEndWin;

  @NonNull
  public final AppCompatTextView textViewHelp;

  @NonNull
  public final TextView textViewPin;

  @NonNull
  public final AppCompatTextView textViewPlay;

  @NonNull
  public final AppCompatTextView textViewStartWin;

  /**
   * Holds the last value given to setMinWin; it is null until set, and getMinWin returns it
   * unchanged.
   */
  @Bindable
  protected Integer mMinWin;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView imageViewLogo, AppCompatImageView imageViewWinMeter,
      ProgressBar progressBar, AppCompatTextView textViewEndWin, AppCompatTextView textViewHelp,
      TextView textViewPin, AppCompatTextView textViewPlay, AppCompatTextView textViewStartWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageViewLogo = imageViewLogo;
    this.imageViewWinMeter = imageViewWinMeter;
    this.progressBar = progressBar;
    this.textViewEndWin = textViewEndWin;
    this.textViewHelp = textViewHelp;
    this.textViewPin = textViewPin;
    this.textViewPlay = textViewPlay;
    this.textViewStartWin = textViewStartWin;
  }

  /**
   * In ActivityMainBindingImpl this stores the value and requests a rebind, so the views change on
   * the next binding pass, not during the call.
   */
  public abstract void setMinWin(@Nullable Integer minWin);

  @Nullable
  public Integer getMinWin() {
    return mMinWin;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so when it is true the inflated layout is added to root as well
    // as bound.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_main, because the layout id selects which
    // binding class is created.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
