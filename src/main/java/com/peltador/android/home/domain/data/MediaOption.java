/*
 * Ten options, each tied to a short code that serves both as its Moshi JSON name and as the value
 * getRuleInputValue returns.
 */
package com.peltador.android.home.domain.data;

import com.squareup.moshi.Json;

public enum MediaOption
{
  @Json(name="no") NoImage("no"),
  @Json(name="li") LargeInset("li"),
  @Json(name="ls") LargeSpan("ls"),
  @Json(name="wt") WideThumb("wt"),
  @Json(name="st") SquareThumb("st"),
  @Json(name="mh") MediaHalf("mh"),
  @Json(name="mt") MediaTwoThirds("mt"),
  @Json(name="mc") MediaCaption("mc"),
  @Json(name="mta") MediaTwoThirdsHalfAligned("mta"),
  @Json(name="mca") MediaTwoThirdsCaptionHalfAligned("mca");
  
  private final String ruleInputValue;
  
  private MediaOption(String ruleInputValue)
  {
    this.ruleInputValue = ruleInputValue;
  }
  
  /**
   * Returns true for seven of the ten constants; only SquareThumb, WideThumb and NoImage return
   * false.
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
