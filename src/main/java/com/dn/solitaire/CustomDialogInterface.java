/*
 * Host callbacks that the game dialogs call for button taps and for the start of ad loading.
 */
package com.dn.solitaire;

public interface CustomDialogInterface {
    void onResumeClick();
    void onRestartClick();

    void onWatchClick();

    void onCloseClick(boolean isPauseDialog);

    void onStartAdLoading();
}
