package com.dn.solitaire

import android.content.Context
import android.view.View

class Utils {

    /**
     * For 23 wins this returns (20, 23, 30); for 30 it returns (30, 30, 40).
     */
    fun calculateWinMeter(currentWin: Int): Triple<Int, Int, Int> {
        val startIndex = (currentWin / 10) * 10
        val nextIndex = startIndex + 10
        return Triple(startIndex, currentWin, nextIndex)
    }

}

private val cardValueNames = listOf("a", "2", "3", "4", "5", "6", "7", "8", "9", "10", "j", "q", "k")

/**
 * The face of a card, e.g. R.drawable.cardheartsq for the queen of hearts.
 */
fun View.getResourceForCard(card: Card): Int =
    resources.getIdentifier("card${card.suit}${cardValueNames[card.value - 1]}", "drawable", context.packageName)

fun getCardBackDrawable() = R.drawable.cardback_green

/**
 * What an empty pile shows.
 */
fun getWastePileDrawable() = R.drawable.cardback_green_a

/**
 * Seven cards fit across the screen.
 */
fun getCardWidth(context: Context) = context.resources.displayMetrics.widthPixels / 7

fun getCardHeight(context: Context) = getCardWidth(context) * 7 / 5
