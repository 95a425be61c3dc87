/*
 * Draws one tableau pile from GameModel as stacked card images and sends taps to GamePresenter;
 * update throws away and rebuilds every child view.
 */
package com.dn.solitaire

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout

class TableauPileView(
    ctx: Context,
    private val index: Int
) : RelativeLayout(ctx) {
    init {
        addViews()
    }

    fun update() {
        removeAllViews()
        addViews()
    }

    private fun addViews() {
        GameModel.tableauPiles[index].cards.forEachIndexed { i, c ->
            val iv = ImageView(
                this.context
            )
            // Each card sits 25 dp below the one before, e.g. at density 2 the fourth card (i = 3)
            // lands at y = 150 px.
            iv.y = i * (iv.context.resources.displayMetrics.density * 25)
            iv.setImageResource(
                if (c.faceUp)
                    iv.getResourceForCard(
                        c
                    )
                else
                    getCardBackDrawable()
            )

            iv.setOnClickListener {
                // Passes this pile's index and the tapped card's position within it.
                GamePresenter.onTableauPileTap(index, i)
            }

            val w = getCardWidth(
                context
            )
            val h = getCardHeight(
                context
            )
            val params = RelativeLayout.LayoutParams(w, h)

            addView(iv, params)
        }
    }

}
