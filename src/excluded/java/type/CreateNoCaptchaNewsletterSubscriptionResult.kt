package type

import unnamed.dze

public class CreateNoCaptchaNewsletterSubscriptionResult {
  public companion object {
    /**
     * Built from the name alone; no parent list is passed to b.
     */
    public val type: dze = dze.a("CreateNoCaptchaNewsletterSubscriptionResult")
        .a()
  }
}
