/*
 * Tags what a search suggestion refers to: a direct answer, a game, a sub-brand or a query.
 * DirectAnswer and Query2 carry no state, offer an INSTANCE, return a constant hashCode and accept
 * any object of the same class in equals. Game and SubBrand each wrap one required object.
 * SuggestionIcon reads Game and SubBrand for their icon resources, and suggestionLabel gives
 * Query2 its own label.
 */
package com.peltador.android.features.discovery.discoverysearch;

public interface SuggestionKind {

    final class DirectAnswer implements SuggestionKind {
        public static final DirectAnswer INSTANCE = new DirectAnswer();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DirectAnswer)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return 1290383383;
        }

        public String toString() {
            return "DirectAnswer";
        }
    }

    final class Game implements SuggestionKind {
        public final SuggestGame game;

        public Game(SuggestGame game) {
            // A null game throws NullPointerException at construction, and the same holds for
            // SubBrand's brand.
            game.getClass();
            this.game = game;
        }

        public final SuggestGame getGame() {
            return this.game;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Game)) return false;
            Game that = (Game) other;
            // Equality compares the wrapped game by reference with ==, while hashCode delegates to
            // game.hashCode(). SubBrand follows the same rule for its brand.
            return this.game == that.game;
        }

        @Override
        public int hashCode() {
            return this.game.hashCode();
        }

        public String toString() {
            return "Game(game=" + this.game + ")";
        }
    }

    final class SubBrand implements SuggestionKind {
        public final SuggestSubBrand brand;

        public SubBrand(SuggestSubBrand brand) {
            brand.getClass();
            this.brand = brand;
        }

        public final SuggestSubBrand getBrand() {
            return this.brand;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SubBrand)) return false;
            SubBrand that = (SubBrand) other;
            return this.brand == that.brand;
        }

        @Override
        public int hashCode() {
            return this.brand.hashCode();
        }

        public String toString() {
            return "SubBrand(brand=" + this.brand + ")";
        }
    }

    final class Query2 implements SuggestionKind {
        public static final Query2 INSTANCE = new Query2();

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Query2)) return false;
            return true;
        }

        public int hashCode() {
            return -503894088;
        }

        public String toString() {
            // toString gives "Query", not the class name Query2.
            return "Query";
        }
    }
}
