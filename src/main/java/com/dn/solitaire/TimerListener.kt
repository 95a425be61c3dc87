/*
 * Callback that TimerView calls when its countdown reaches zero.
 */
package com.dn.solitaire

interface TimerListener {
    fun onTimerFinished()
}
