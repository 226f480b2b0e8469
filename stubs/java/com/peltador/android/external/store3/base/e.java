/*
 * Stand-in for the app maker's own "Store 3" data-loading library (package external.store3), which no
 * registry serves. Written from this project's callers only: a store keyed by Key that serves a parsed
 * value from a memory cache, else from its persister, else from its fetcher (network), writing what it
 * fetches through the persister.
 */
package com.peltador.android.external.store3.base;

/** The parser under its shrunk name: {@code apply(raw)} gives the value handed out. */
public interface e<Raw, Parsed> extends Parser<Raw, Parsed> {
}
