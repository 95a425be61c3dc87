/*
 * Image view for the deck pile. It starts on a card back and passes every tap to GamePresenter,
 * which turns a card or takes the waste back.
 */
package com.dn.solitaire

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

class DeckView(ctx: Context) : AppCompatImageView(ctx) {

    init {
        setImageResource(getCardBackDrawable())
        setOnClickListener {
            GamePresenter.onDeckTap()
        }
    }

    /**
     * Shows a card back, or the empty-pile drawable when the deck has no cards.
     */
    fun update() {
        setImageResource(if (GameModel.deck.size > 0) getCardBackDrawable() else getWastePileDrawable())
    }
}
