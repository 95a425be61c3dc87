/*
 * Shows a pause dialog whose resume, restart and close controls report to the
 * CustomDialogInterface passed in at construction. Resume and close always report and dismiss.
 * Restart reports only after setAdAvailable(true); until then it shows a short wait toast and
 * leaves the dialog open.
 */
package com.dn.solitaire;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Objects;

public class GamePauseCustomDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    private final CustomDialogInterface customDialogInterface;
    /**
     * Starts false, so restart is blocked until the host calls setAdAvailable(true).
     */
    private boolean adAvailable;
    public TextView mResumeTextView, mRestartTextView;
    public ImageView mCloseImageView;

    public GamePauseCustomDialog(@NonNull Activity activity, CustomDialogInterface customDialogInterface) {
        super(activity);
        this.activity = activity;
        this.customDialogInterface = customDialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.game_pause_custom_dialog);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.rounded_dialog_background);
        // With both flags off, outside taps and the back key can't close the dialog; only its
        // buttons do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Views exist only after setContentView inflates the layout, so these lookups must follow
        // it.
        mResumeTextView = findViewById(R.id.text_view_resume);
        mResumeTextView.setOnClickListener(this);
        mRestartTextView = findViewById(R.id.text_view_restart);
        mRestartTextView.setOnClickListener(this);
        mCloseImageView = findViewById(R.id.image_view_close_game_pause_dialog);
        mCloseImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.text_view_resume) {
            customDialogInterface.onResumeClick();
            dismiss();
        }
        else if (view.getId() == R.id.text_view_restart) {
            if (adAvailable) {
                customDialogInterface.onRestartClick();
                dismiss();
            }
            else {
                Toast.makeText(activity.getApplicationContext(), "Please wait", Toast.LENGTH_SHORT).show();

            }
        }
        else if (view.getId() == R.id.image_view_close_game_pause_dialog) {
            // true marks the close as coming from the pause dialog; the start and timer dialogs
            // pass false.
            customDialogInterface.onCloseClick(true);
            dismiss();
        }
    }

    public void setAdAvailable (boolean adAvailable) {
        this.adAvailable = adAvailable;
    }
}
