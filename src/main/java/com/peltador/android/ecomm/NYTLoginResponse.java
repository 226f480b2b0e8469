/*
 * Reads an email login reply, parsed by Gson in LoginDialog, out of a nested Result and Regi.
 * Missing parts fall back to an empty string, null or an empty set.
 */
package com.peltador.android.ecomm;

import java.util.HashSet;
import java.util.Set;

public class NYTLoginResponse implements AccountResponse
{

    private static final String EMPTY_STRING = "";
    int status;
    Result result;
  public int getStatus() {
    return status;
  }

  public String getRegiId()
    {
        return (result != null && result.regi != null) ? result.regi.regiId : EMPTY_STRING;
    }

    public String getEmailAddress()
    {
        return (result != null && result.regi != null) ? result.regi.emailAddress : EMPTY_STRING;
    }

  public String getNytSCookie() {
      return getCookie("NYT-S");
  }

  public String getNytMPSCookie() {
      return getCookie("NYT-MPS");
  }

  /**
   * Linear search by exact name. Returns the first match, or null when there is no result or no
   * cookie with that name.
   */
  public String getCookie(final String key) {
    if (result != null)
    {
      for (Cookie c : result.cookies)
      {
        if (c.name.equals(key))
        {
          return c.value;
        }
      }
    }
    return null;
  }

  /**
   * Entitlements are the keys of caps; the map's values are dropped.
   */
  public Set<String> getEntitlements() {
    return (result != null && result.regi != null && result.regi.caps != null)
            ? result.regi.caps.keySet()
            : new HashSet<String>();
  }

  public String getMessage()
  {
      return (result != null) ? result.message : EMPTY_STRING;
  }
}
