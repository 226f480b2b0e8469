package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/**
 * Provides properties and state for Typography.
 */
public interface TypographyTokens2 {

  /**
   * Single shared Companion instance.
   */
  Companion COMPANION = Companion.instance;

  /**
   * The properties of [Body] for this state.
   */
  AnimationSpec bodyTextStyle();

  /**
   * The properties of [Caption] for this state.
   */
  AnimationSpec captionTextStyle();

  /**
   * The properties of [Title] for this state.
   */
  AnimationSpec titleTextStyle();

  /**
   * The properties of [Label] for this state.
   */
  AnimationSpec labelTextStyle();

  /**
   * The properties of [Display] for this state.
   */
  AnimationSpec displayTextStyle();

  /**
   * The properties of [Overline] for this state.
   */
  AnimationSpec overlineTextStyle();


  /** Companion object */
  final class Companion {
    public static final Companion instance = new Companion();

    public final TypographyTokens2 defaultTypography() {
      // Always returns the same DefaultTypography singleton.
      return DefaultTypography.instance;
    }
  }

  /**
   * The default typography of this theme.
   */
  final class DefaultTypography implements TypographyTokens2 {
    /**
     * Stateless singleton; all six specs are static and shared.
     */
    public static final DefaultTypography instance = new DefaultTypography();

    public static final CrossfadeFactory displayStyle;

    public static final CrossfadeFactory bodyStyle;
    public static final CrossfadeFactory captionStyle;

    public static final CrossfadeFactory overlineStyle;

    public static final CrossfadeFactory labelStyle;

    public static final CrossfadeFactory titleStyle;

    static {
      // Each spec is built once, when the class is first initialized, from the matching alpha and
      // duration pair in TypographyTokenValues. Changing those values later does not rebuild the
      // specs. Every getter returns the same object on every call, so callers share instances and
      // must not expect a fresh spec.
      TypographyTokenValues companion = TypographyTokenValues.INSTANCE;
      displayStyle =
          AnimationSpecFactory.create(
              companion.displayAlpha(), companion.displayDuration(), null, 4, null);
      bodyStyle =
          AnimationSpecFactory.create(
              companion.bodyAlpha(), companion.bodyDuration(), null, 4, null);
      captionStyle =
          AnimationSpecFactory.create(
              companion.captionAlpha(), companion.captionDuration(), null, 4, null);
      overlineStyle =
          AnimationSpecFactory.create(
              companion.overlineAlpha(), companion.overlineDuration(), null, 4, null);
      labelStyle =
          AnimationSpecFactory.create(
              companion.labelAlpha(), companion.labelDuration(), null, 4, null);
      titleStyle =
          AnimationSpecFactory.create(
              companion.titleAlpha(), companion.titleDuration(), null, 4, null);
    }

    @Override
    public AnimationSpec bodyTextStyle() {
      return bodyStyle;
    }

    @Override
    public AnimationSpec captionTextStyle() {
      return captionStyle;
    }

    @Override
    public AnimationSpec displayTextStyle() {
      return displayStyle;
    }

    @Override
    public AnimationSpec labelTextStyle() {
      return labelStyle;
    }

    @Override
    public AnimationSpec overlineTextStyle() {
      return overlineStyle;
    }

    @Override
    public AnimationSpec titleTextStyle() {
      return titleStyle;
    }
  }
}
