/*
 * Image view for one foundation pile. index picks the pile in GameModel.foundationPiles, so 0 to 3
 * run clubs, diamonds, hearts, spades, and the view starts on the empty drawable.
 */
package com.dn.solitaire

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

class FoundationPileView(ctx: Context, private val index: Int) : AppCompatImageView(ctx) {

    init {
        setImageResource(getWastePileDrawable())
    }

    /**
     * Shows the top card of the foundation pile, or the empty-pile drawable when it has no cards.
     */
    fun update() {
        val cards = GameModel.foundationPiles[index].cards
        setImageResource(if (cards.size > 0) getResourceForCard(cards.last()) else getWastePileDrawable())
    }
}
