/*
 * Declares two public int constants, _all as 0 and minWin as 1.
 */
package com.dn.solitaire;

public class BR {
    public static final int _all = 0;

    public static final int minWin = 1;
}
