/*
 * Shows a win dialog whose restart, home and close controls all share one click handler. Until
 * setAdAvailable(true) is called, a tap on any of them only shows a wait toast. After that, any
 * tap calls onRestartClick and dismisses.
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

public class GameWonCustomDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    private final CustomDialogInterface customDialogInterface;
    /**
     * Starts false, so no tap leaves the dialog until the host calls setAdAvailable(true).
     */
    private boolean adAvailable;
    public TextView mRestartTextView, mHomeTextView;
    public ImageView mCloseImageView;

    public GameWonCustomDialog(@NonNull Activity activity, CustomDialogInterface customDialogInterface) {
        super(activity);
        this.activity = activity;
        this.customDialogInterface = customDialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.game_won_custom_dialog);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.drawable.rounded_dialog_background);
        // Outside taps and the back key are disabled, so the only way out is a tap after an ad is
        // ready.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mRestartTextView = findViewById(R.id.text_view_restart_won);
        mRestartTextView.setOnClickListener(this);
        mHomeTextView = findViewById(R.id.text_view_home);
        mHomeTextView.setOnClickListener(this);
        mCloseImageView = findViewById(R.id.image_view_close_game_won_dialog);
        mCloseImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every button of this dialog restarts the game once an ad is ready
        if (adAvailable) {
            // The home and close views send onRestartClick as well, so the host can't tell which
            // view was tapped.
            customDialogInterface.onRestartClick();
            dismiss();
        }
        else {
            Toast.makeText(activity.getApplicationContext(), "Please wait", Toast.LENGTH_SHORT).show();
        }
    }

    public void setAdAvailable (boolean adAvailable) {
        this.adAvailable = adAvailable;
    }
}
