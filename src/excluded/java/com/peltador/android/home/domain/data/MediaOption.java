package com.peltador.android.home.domain.data;

import unnamed.JsonName;

/**
 * Each constant's JSON name equals its ruleInputValue, so changing one without the other splits
 * parsing from rule input.
 */
public enum MediaOption
{
  @JsonName(name="no") NoImage("no"),
  @JsonName(name="li") LargeInset("li"),
  @JsonName(name="ls") LargeSpan("ls"),
  @JsonName(name="wt") WideThumb("wt"),
  @JsonName(name="st") SquareThumb("st"),
  @JsonName(name="mh") MediaHalf("mh"),
  @JsonName(name="mt") MediaTwoThirds("mt"),
  @JsonName(name="mc") MediaCaption("mc"),
  @JsonName(name="mta") MediaTwoThirdsHalfAligned("mta"),
  @JsonName(name="mca") MediaTwoThirdsCaptionHalfAligned("mca");
  
  private final String ruleInputValue;
  
  private MediaOption(String ruleInputValue)
  {
    this.ruleInputValue = ruleInputValue;
  }
  
  /**
   * Credits are hidden only for SquareThumb, WideThumb and NoImage. Every other option shows them.
   */
  public final boolean areCreditsVisible()
  {
    if ((this != SquareThumb) && (this != WideThumb) && (this != NoImage)) {
      return true;
    }
    return false;
  }
  
  public final String getRuleInputValue()
  {
    return ruleInputValue;
  }
}
