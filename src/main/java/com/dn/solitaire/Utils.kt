package com.dn.solitaire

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
