package com.peltador.android.ab;

/**
 * An A/B testing session: the treatments that one checkout gave this install.
 */
public class Session {
}
