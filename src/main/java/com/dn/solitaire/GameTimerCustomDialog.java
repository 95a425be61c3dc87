/*
 * Shows a timer dialog with a watch-and-countdown flow that tracks two ad states set through
 * setAdAvailable. A rewarded flag gates the watch button and the auto-play at the end of the
 * 10-second loading phase. An interstitial flag gates the close button. One main-looper Handler
 * runs a single countdownRunnable through the loading phase and, when no rewarded ad arrived, a
 * 5-second retry phase that re-enables the button. Every dismissal cancels the pending tick.
 */
package com.dn.solitaire;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

public class GameTimerCustomDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    private final CustomDialogInterface customDialogInterface;
    /**
     * Both start false: watch needs the rewarded flag, and close needs the interstitial flag.
     */
    private boolean adRewardedAvailable, adInterstitialAvailable;
    private boolean isLoadingAd = false; // Track if we're currently loading an ad
    private boolean isRetryCountdown = false; // Track if we're in retry countdown
    public AppCompatTextView mTimerWatchTextView;
    public AppCompatImageView mCloseImageView;
    private Handler handler;
    /**
     * At most one tick is pending, because each start method removes the previous runnable before
     * posting its own.
     */
    private Runnable countdownRunnable;
    private int countdownValue;

    public GameTimerCustomDialog(@NonNull Activity activity, CustomDialogInterface customDialogInterface) {
        super(activity);
        this.activity = activity;
        this.customDialogInterface = customDialogInterface;
        // Main looper, so every tick runs on the UI thread and may touch the button.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.game_timer_custom_dialog);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.rounded_dialog_background);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTimerWatchTextView = findViewById(R.id.text_view_timer_watch);
        mTimerWatchTextView.setOnClickListener(this);
        mCloseImageView = findViewById(R.id.image_view_close_game_timer_dialog);
        mCloseImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.text_view_timer_watch) {
            if (adRewardedAvailable && !isLoadingAd && !isRetryCountdown) {
                // Only proceed if ads are available and we're not currently loading
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // Only when the activity is alive; otherwise the tap is ignored and the dialog
                    // stays open.
                    customDialogInterface.onWatchClick();
                    dismiss();
                }
            }
            else if (isLoadingAd) {
                Toast.makeText(activity.getApplicationContext(), "Please wait while loading ad...", Toast.LENGTH_SHORT).show();
            }
            else if (isRetryCountdown) {
                Toast.makeText(activity.getApplicationContext(), "Please wait for retry countdown...", Toast.LENGTH_SHORT).show();
            }
            else {
                // Start 10-second loading period when user first clicks
                startAdLoadingCountdown();
                // Loading is requested after the countdown is posted; the tick at zero reads
                // adRewardedAvailable to decide the outcome.
                customDialogInterface.onStartAdLoading();
            }
        }
        else if (view.getId() == R.id.image_view_close_game_timer_dialog) {
            // Close is blocked until an interstitial is reported available; before that, the
            // dialog can be left only through the watch path.
            if (adInterstitialAvailable) {
                stopCountdown();
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    customDialogInterface.onCloseClick(false);
                }
                dismiss();
            }
            else {
                Toast.makeText(activity.getApplicationContext(), "Please wait", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Routes one status to one flag: setAdAvailable(true, true) enables watch and
     * setAdAvailable(true, false) enables close, leaving the other flag untouched.
     */
    public void setAdAvailable(boolean adStatus, boolean isRewardedAd) {
        if (isRewardedAd) {
            this.adRewardedAvailable = adStatus;
        }
        else {
            this.adInterstitialAvailable = adStatus;
        }
    }

    /**
     * Start countdown for ad loading (10 seconds)
     */
    private void startAdLoadingCountdown() {
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }

        isLoadingAd = true;
        isRetryCountdown = false;
        countdownValue = 10;
        // Stays disabled until resetButtonState runs at the end of the retry phase; a successful
        // auto-play dismisses the dialog instead.
        mTimerWatchTextView.setEnabled(false);
        updateButtonText("Please wait " + countdownValue);

        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                // Example: starting at 10, the immediate tick shows 10 and leaves 9. Later ticks a
                // second apart show 9 to 1, and the value is 0 at the tick about 10 seconds in.
                if (countdownValue > 0) {
                    updateButtonText("Please wait " + countdownValue);
                    countdownValue--;
                    // Reposting this same object keeps countdownRunnable valid for
                    // removeCallbacks.
                    handler.postDelayed(this, 1000);
                } else {
                    isLoadingAd = false;
                    // Checked only at zero, so a rewarded ad that becomes available mid-wait plays
                    // without another tap; the interstitial flag plays no part here.
                    if (adRewardedAvailable) {
                        // If ad is available, auto-play it
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            customDialogInterface.onWatchClick();
                            dismiss();
                        }
                    } else {
                        // Ad wasn't loaded, start retry countdown
                        startRetryCountdown();
                    }
                }
            }
        };
        handler.post(countdownRunnable);
    }

    /**
     * Start countdown for retry when ads aren't available yet (5 seconds)
     */
    private void startRetryCountdown() {
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }

        isLoadingAd = false;
        isRetryCountdown = true;
        // Five ticks show 5 to 1, then the reset runs about 5 seconds after the retry starts.
        countdownValue = 5;
        updateButtonText("Retry in " + countdownValue);

        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (countdownValue > 0) {
                    updateButtonText("Retry in " + countdownValue);
                    countdownValue--;
                    handler.postDelayed(this, 1000);
                } else {
                    // From here the next tap re-checks adRewardedAvailable or starts a new
                    // 10-second loading phase.
                    isRetryCountdown = false;
                    // Reset button state
                    resetButtonState();
                }
            }
        };
        handler.post(countdownRunnable);
    }

    /**
     * Update the button text during countdown
     */
    private void updateButtonText(String text) {
        // No-op until onCreate has found the view.
        if (mTimerWatchTextView != null) {
            mTimerWatchTextView.setText(text);
        }
    }

    /**
     * Reset button to initial state
     */
    private void resetButtonState() {
        isLoadingAd = false;
        isRetryCountdown = false;
        // Unguarded, unlike updateButtonText, so it assumes onCreate has run.
        mTimerWatchTextView.setEnabled(true);
        updateButtonText("WATCH");
    }

    /**
     * Stop any running countdown
     */
    private void stopCountdown() {
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        isLoadingAd = false;
        // The text and enabled state are left as they were; only the flags reset.
        isRetryCountdown = false;
    }

    @Override
    public void dismiss() {
        // Cancelling here covers dismissals from taps and from the auto-play tick alike.
        stopCountdown();
        super.dismiss();
    }
}
