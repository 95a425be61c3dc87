/*
 * Plain JUnit tests of the move rules in GameModel and GamePresenter, played on hand-built boards.
 * names writes each card as its value, its suit's initial and a trailing - when face down, so a
 * face-down king of spades reads 13s-.
 */
package com.dn.solitaire

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class GameRulesTest {
    private fun names(cards: List<Card>) = cards.map { "${it.value}${it.suit[0]}${if (it.faceUp) "" else "-"}" }

    @Before
    fun emptyBoard() {
        // GameModel is one shared object, so every test starts from this emptied board: the deal
        // clears waste and foundations, then deck and tableau are cleared here.
        GameModel.resetGame()
        GameModel.deck.clear()
        GameModel.tableauPiles.forEach { it.cards.clear() }
    }

    @Test
    fun foundationTakesItsOwnSuitFromTheAceUp() {
        val hearts = FoundationPile("hearts")
        assertFalse(hearts.addCard(Card(2, "hearts")))
        assertFalse(hearts.addCard(Card(1, "spades")))
        assertTrue(hearts.addCard(Card(1, "hearts")))
        assertFalse(hearts.addCard(Card(3, "hearts")))
        assertTrue(hearts.addCard(Card(2, "hearts")))
    }

    @Test
    fun tableauTakesOneLowerOfTheOtherColourAndOnlyAKingWhenEmpty() {
        val pile = TableauPile()
        assertFalse(pile.addCards(listOf(Card(12, "hearts"))))
        assertTrue(pile.addCards(listOf(Card(13, "spades"))))
        assertFalse(pile.addCards(listOf(Card(12, "clubs"))))
        assertFalse(pile.addCards(listOf(Card(11, "hearts"))))
        assertTrue(pile.addCards(listOf(Card(12, "diamonds"), Card(11, "clubs"))))
        // addCards keeps the cards' faces, so the moved run is still face down.
        assertEquals(listOf("13s-", "12d-", "11c-"), names(pile.cards))
    }

    @Test
    fun aTableauTapMovesTheCardWithTheCardsOnItAndTurnsUpTheCardLeft() {
        val (from, to) = GameModel.tableauPiles
        from.cards.addAll(listOf(Card(5, "clubs"), Card(9, "spades", true), Card(8, "hearts", true)))
        to.cards.add(Card(10, "diamonds", true))

        // The 5 of clubs is face down, so this tap moves nothing.
        GamePresenter.onTableauPileTap(0, 0)
        assertEquals(listOf("5c-", "9s", "8h"), names(from.cards))
        // 9s on 10d is black on red and one lower; the 5c left behind is turned up.
        GamePresenter.onTableauPileTap(0, 1)
        assertEquals(listOf("10d", "9s", "8h"), names(to.cards))
        assertEquals(listOf("5c"), names(from.cards))
        // Now face up, 5c still fits nowhere: clubs needs an ace, and the empty piles take only a
        // king.
        GamePresenter.onTableauPileTap(0, 0)
        assertEquals(listOf("5c"), names(from.cards))
    }

    @Test
    fun aWasteCardGoesToAFoundationBeforeATableauPileOrElseStays() {
        GameModel.tableauPiles[0].cards.add(Card(3, "spades", true))
        GameModel.wastePile.addAll(listOf(Card(12, "clubs", true), Card(2, "hearts", true), Card(1, "hearts", true)))

        GamePresenter.onWastePileTap()
        // The second tap puts 2h on the hearts foundation, index 2, even though 3s would also take
        // it.
        GamePresenter.onWastePileTap()
        assertEquals(listOf("1h", "2h"), names(GameModel.foundationPiles[2].cards))
        assertEquals(listOf("3s"), names(GameModel.tableauPiles[0].cards))
        // 12c fits no foundation, does not go on 3s, and the empty piles need a king, so it stays.
        GamePresenter.onWastePileTap()
        assertEquals(listOf("12c"), names(GameModel.wastePile))
    }

    @Test
    fun theDeckTurnsOneCardUpAndWhenEmptyTakesTheWasteBackFaceDown() {
        GameModel.deck.addAll(listOf(Card(7, "clubs"), Card(4, "hearts")))
        GamePresenter.onDeckTap()
        GamePresenter.onDeckTap()
        assertEquals(listOf("4h", "7c"), names(GameModel.wastePile))
        GamePresenter.onDeckTap()
        // The recycled deck holds the cards face down in their dealt order, so 4h is turned first
        // again.
        assertEquals(listOf("7c-", "4h-"), names(GameModel.deck))
        assertTrue(GameModel.wastePile.isEmpty())
    }

    @Test
    fun theGameIsWonWhenAll52CardsAreOnTheFoundations() {
        GameModel.foundationPiles.forEach { pile -> (1..13).forEach { pile.addCard(Card(it, pile.suit)) } }
        assertTrue(GameModel.isWon())
        GameModel.foundationPiles[3].cards.removeAt(12)
        assertFalse(GameModel.isWon())
    }
}
