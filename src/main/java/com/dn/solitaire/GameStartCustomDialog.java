/*
 * Shows a start dialog whose watch button calls onWatchClick immediately when setAdAvailable(true)
 * has been called. Otherwise it asks the host to load an ad while a countdown runs. A main-looper
 * Handler drives one shared countdownRunnable through a 10-second loading phase flagged by
 * isLoadingAd. If no ad became available, a 5-second retry phase flagged by isRetryCountdown
 * follows and ends by re-enabling the button. While either flag is set, the watch branch shows a
 * toast instead of proceeding, and every close goes through dismiss, which cancels the pending
 * tick first.
 */
package com.dn.solitaire;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Objects;

public class GameStartCustomDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    private final CustomDialogInterface customDialogInterface;
    private boolean adAvailable;
    private boolean isLoadingAd = false; // Track if we're currently loading an ad
    private boolean isRetryCountdown = false; // Track if we're in retry countdown
    public TextView mWatchTextView;
    public ImageView mCloseImageView;
    /**
     * Main-looper handler, so ticks run on the UI thread and can update the button directly.
     */
    private Handler handler;
    /**
     * The one pending tick; each start method removes the old one before posting a replacement, so
     * two chains never decrement countdownValue together.
     */
    private Runnable countdownRunnable;
    private int countdownValue;

    public GameStartCustomDialog(@NonNull Activity activity, CustomDialogInterface customDialogInterface) {
        super(activity);
        this.activity = activity;
        this.customDialogInterface = customDialogInterface;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.game_start_custom_dialog);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.rounded_dialog_background);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mWatchTextView = findViewById(R.id.text_view_watch);
        mWatchTextView.setOnClickListener(this);
        mCloseImageView = findViewById(R.id.image_view_close_game_start_dialog);
        mCloseImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.text_view_watch) {
            if (adAvailable && !isLoadingAd && !isRetryCountdown) {
                // Only proceed if ads are available and we're not currently loading
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // Reached only while the activity is alive; otherwise the tap does nothing and
                    // the dialog stays up.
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
                // The host starts loading after the countdown is posted; its later
                // setAdAvailable(true) is what the tick at zero checks.
                customDialogInterface.onStartAdLoading();
            }
        }
        else if (view.getId() == R.id.image_view_close_game_start_dialog) {
            stopCountdown();
            // Closing always dismisses, but onCloseClick(false) is sent only while the activity is
            // still alive.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                customDialogInterface.onCloseClick(false);
            }
            dismiss();
        }
    }

    public void setAdAvailable(boolean adAvailable) {
        this.adAvailable = adAvailable;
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
        countdownValue = 10; // 10 seconds total
        // Stays disabled through both phases; only resetButtonState enables it again, at the end
        // of the retry phase.
        mWatchTextView.setEnabled(false);
        updateButtonText("Please wait " + countdownValue);

        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                // Example: from 10, the first tick is posted with no delay, shows 10 and leaves 9.
                // Ticks a second apart then show 9 down to 1, so the zero branch runs about 10
                // seconds after the tap.
                if (countdownValue > 0) {
                    updateButtonText("Please wait " + countdownValue);
                    countdownValue--;
                    // Reposting this same object keeps countdownRunnable pointing at the pending
                    // tick, so removeCallbacks can still cancel it.
                    handler.postDelayed(this, 1000);
                } else {
                    isLoadingAd = false;
                    // Read only at zero, so a setAdAvailable(true) during the wait leads straight
                    // to onWatchClick without another tap.
                    if (adAvailable) {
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
        // Same timing as the loading phase: five ticks show 5 down to 1, then the zero branch runs
        // about 5 seconds after the retry starts.
        countdownValue = 5; // 5 seconds total
        updateButtonText("Retry in " + countdownValue);

        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (countdownValue > 0) {
                    updateButtonText("Retry in " + countdownValue);
                    countdownValue--;
                    handler.postDelayed(this, 1000);
                } else {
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
        // Guards against the view not yet being inflated, which makes the call a no-op before
        // onCreate.
        if (mWatchTextView != null) {
            mWatchTextView.setText(text);
        }
    }

    /**
     * Reset button to initial state
     */
    private void resetButtonState() {
        isLoadingAd = false;
        isRetryCountdown = false;
        // Dereferences the view directly, so this relies on onCreate having run.
        mWatchTextView.setEnabled(true);
        updateButtonText("Watch");
    }

    /**
     * Stop any running countdown
     */
    private void stopCountdown() {
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        // Only the flags are cleared; the button text and enabled state stay as they were.
        isLoadingAd = false;
        isRetryCountdown = false;
    }

    @Override
    public void dismiss() {
        // Every dismissal, whether from a tap or from the countdown, passes here, so no tick stays
        // pending after the dialog closes.
        stopCountdown();
        super.dismiss();
    }
}
