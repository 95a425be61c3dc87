/*
 * Shows the waste pile's top card from GameModel, or the empty-pile image when it holds no cards,
 * and reports taps to GamePresenter.
 */
package com.dn.solitaire

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

class WastePileView(ctx: Context) : AppCompatImageView(ctx) {

    init {
        setImageResource(getWastePileDrawable())
        setOnClickListener {
            GamePresenter.onWastePileTap()
        }

    }

    fun update() {
        val wastePile = GameModel.wastePile
        if (wastePile.size > 0) {
            // The last element is the top card, the one shown.
            val lastCard = wastePile.last()
            setImageResource(
                getResourceForCard(
                    lastCard
                )
            )
        } else {
            setImageResource(getWastePileDrawable())
        }
    }
}
