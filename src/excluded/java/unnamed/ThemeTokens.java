/*
 * Publishes a fixed set of theme size and shape tokens as static fields, filled once during class
 * initialization. Eight sizes and nine shapes are copied from ThemeSpecs.INSTANCE, and the tenth
 * shape is built locally from RoundedCornerShapeKt.a(100). The instance getters read the same
 * static fields, so INSTANCE and direct field access give the same values. Only shapeOne and the
 * eight sizes have getters.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class ThemeTokens {

    /**
     * INSTANCE is constructed before the static block assigns the fields. Because the getters read
     * the static fields at call time, they return the assigned values once class initialization
     * has finished.
     */
    public static final ThemeTokens INSTANCE = new ThemeTokens();

	public static final SizeToken sizeOne;

	public static final SizeToken sizeTwo;

	public static final SizeToken sizeThree;

	public static final SizeToken sizeFour;

	public static final SizeToken sizeFive;

	public static final SizeToken sizeSix;

	public static final SizeToken sizeSeven;

	public static final SizeToken sizeEight;

	public static final RoundedCornerShape shapeOne;

	public static final RoundedCornerShape shapeTwo;

	public static final RoundedCornerShape shapeThree;

	public static final RoundedCornerShape shapeFour;

	public static final RoundedCornerShape shapeFive;

	public static final RoundedCornerShape shapeSix;

	public static final RoundedCornerShape shapeSeven;

	public static final RoundedCornerShape shapeEight;

	public static final RoundedCornerShape shapeNine;

	public static final RoundedCornerShape shapeTen;

    static {
		// Reading ThemeSpecs.INSTANCE here initializes ThemeSpecs first; if that initialization
		// reads ThemeTokens fields, it sees them still null.
		ThemeSpecs specs = ThemeSpecs.INSTANCE;
		sizeOne = specs.getSizeOne();
		sizeTwo = specs.getSizeTwo();
		sizeThree = specs.getSizeThree();
		sizeFour = specs.getSizeFour();
		sizeFive = specs.getSizeFive();
		sizeSix = specs.getSizeSix();
		sizeSeven = specs.getSizeSeven();
		sizeEight = specs.getSizeEight();
		shapeOne = specs.getShapeOne();
		shapeTwo = specs.getShapeTwo();
		shapeThree = specs.getShapeThree();
		shapeFour = specs.getShapeFour();
		shapeFive = specs.getShapeFive();
		shapeSix = specs.getShapeSix();
		shapeSeven = specs.getShapeSeven();
		shapeEight = specs.getShapeEight();
		shapeNine = specs.getShapeNine();
		// Unlike the other tokens, this shape does not come from ThemeSpecs, so changes there do
		// not affect it.
		shapeTen = RoundedCornerShapeKt.a(100);
	}

	public final RoundedCornerShape getShapeOne() {
		return ThemeTokens.shapeOne;
	}

	public final SizeToken getSizeEight() {
		return ThemeTokens.sizeEight;
	}

	public final SizeToken getSizeSix() {
		return ThemeTokens.sizeSix;
	}

	public final SizeToken getSizeSeven() {
		return ThemeTokens.sizeSeven;
	}

	public final SizeToken getSizeOne() {
		return ThemeTokens.sizeOne;
	}

	public final SizeToken getSizeFour() {
		return ThemeTokens.sizeFour;
	}

	public final SizeToken getSizeFive() {
		return ThemeTokens.sizeFive;
	}

	public final SizeToken getSizeThree() {
		return ThemeTokens.sizeThree;
	}

	public final SizeToken getSizeTwo() {
		return ThemeTokens.sizeTwo;
	}
}
