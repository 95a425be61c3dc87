/*
 * Holds the Klondike board and its move rules: cards, four suit foundations, seven tableau piles,
 * and the one process-wide GameModel that deals them into deck, waste and piles. GamePresenter
 * moves cards between these lists, and the views only read them.
 */
package com.dn.solitaire

/**
 * A playing card. value runs from 1 (ace) to 13 (king); suit is the word its drawable names.
 */
class Card(val value: Int, val suit: String, var faceUp: Boolean = false) {
    val isRed get() = suit == "diamonds" || suit == "hearts"
}

/**
 * Takes the cards of one suit, from the ace up.
 */
class FoundationPile(val suit: String) {
    val cards = ArrayList<Card>()

    fun addCard(card: Card): Boolean {
        // The pile's size gives the next value it takes: an empty pile takes only the ace (1), and
        // after 1 and 2 it takes only 3.
        val fits = card.suit == suit && card.value == cards.size + 1
        if (fits) cards.add(card)
        return fits
    }
}

class TableauPile {
    val cards = ArrayList<Card>()

    /**
     * Takes a run whose first card is one lower than the top card and of the other colour, or a
     * king onto an empty pile.
     */
    fun addCards(newCards: List<Card>): Boolean {
        val top = cards.lastOrNull()
        // newCards must not be empty, since first() throws on an empty list; only this first card
        // is compared with the pile.
        val first = newCards.first()
        val fits = if (top == null) first.value == 13
            else first.value == top.value - 1 && first.isRed != top.isRed
        if (fits) cards.addAll(newCards)
        return fits
    }

    /**
     * Removes the card at fromIndex and those on it, and turns up the card left on top.
     */
    fun removeCards(fromIndex: Int) {
        // subList is a view, so clearing it shortens cards itself; a pile left empty has no card
        // to turn up.
        cards.subList(fromIndex, cards.size).clear()
        cards.lastOrNull()?.faceUp = true
    }
}

object GameModel {
    private val suits = listOf("clubs", "diamonds", "hearts", "spades")
    val deck = ArrayList<Card>()
    val wastePile = ArrayList<Card>()
    val foundationPiles = suits.map { FoundationPile(it) }
    val tableauPiles = List(7) { TableauPile() }

    /**
     * Deals a shuffled Klondike game: 1..7 cards on the tableau piles, only the top one face up,
     * and the rest in the deck.
     */
    fun resetGame() {
        val cards = suits.flatMap { suit -> (1..13).map { Card(it, suit) } }.shuffled().toMutableList()
        wastePile.clear()
        foundationPiles.forEach { it.cards.clear() }
        tableauPiles.forEachIndexed { i, pile ->
            pile.cards.clear()
            // Pile i takes i + 1 cards from the end of the shuffled list, so 1 + 2 + … + 7 = 28
            // cards are dealt and 24 stay for the deck.
            repeat(i + 1) { pile.cards.add(cards.removeAt(cards.lastIndex)) }
            pile.cards.last().faceUp = true
        }
        deck.clear()
        deck.addAll(cards)
    }

    fun isWon() = foundationPiles.all { it.cards.size == 13 }
}
