/*
 * Enum of four rendition values, with Undefined declared last at ordinal 3.
 */
package com.peltador.android.cards.viewmodels;

public enum Rendition{
    Headline,Skim,Whole, Undefined;
}
