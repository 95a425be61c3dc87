/*
 * Turns taps into moves on GameModel, then redraws through view, which MainActivity sets. While
 * view is null the moves still happen, but nothing is redrawn.
 */
package com.dn.solitaire

/**
 * Applies the taps on the piles to GameModel and has the game screen update every pile view.
 */
object GamePresenter {
    var view: MainActivity? = null

    /**
     * Turns the deck's top card onto the waste pile; an empty deck takes the waste back, face down.
     */
    fun onDeckTap() {
        val deck = GameModel.deck
        val wastePile = GameModel.wastePile
        if (deck.isEmpty()) {
            // Reversing restores the deck's order: waste [4h, 7c] becomes deck [7c, 4h], so 4h is
            // turned first again.
            wastePile.reversed().forEach { it.faceUp = false; deck.add(it) }
            wastePile.clear()
        } else {
            val card = deck.removeAt(deck.lastIndex)
            card.faceUp = true
            wastePile.add(card)
        }
        view?.update()
    }

    fun onWastePileTap() {
        val wastePile = GameModel.wastePile
        if (wastePile.isNotEmpty() && playCards(listOf(wastePile.last()), null)) {
            wastePile.removeAt(wastePile.lastIndex)
        }
        view?.update()
    }

    fun onTableauPileTap(pileIndex: Int, cardIndex: Int) {
        val pile = GameModel.tableauPiles[pileIndex]
        // The copy keeps the moved cards intact when removeCards clears this range of the source
        // pile; cardIndex must be below the pile's size.
        val cards = pile.cards.subList(cardIndex, pile.cards.size).toList()
        // A face-down card never moves, and neither do the cards on it.
        if (cards[0].faceUp && playCards(cards, pile)) {
            pile.removeCards(cardIndex)
        }
        view?.update()
    }

    /**
     * Puts a single card on its foundation if it fits there, or else the cards on the first other
     * tableau pile that takes them.
     */
    private fun playCards(cards: List<Card>, from: TableauPile?): Boolean =
        (cards.size == 1 && GameModel.foundationPiles.any { it.addCard(cards[0]) }) ||
            GameModel.tableauPiles.any { it !== from && it.addCards(cards) }
}
