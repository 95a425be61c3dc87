/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.dn.solitaire.databinding;

public final class ActivityMainBindingImpl$$ExternalSyntheticApiModelOutline0 {
}
