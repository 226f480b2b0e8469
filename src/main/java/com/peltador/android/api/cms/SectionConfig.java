/*
 * Maps section keys to entries and answers how many entries are marked default, or whether one key
 * is.
 */
package com.peltador.android.api.cms;

import java.util.HashMap;

@Deprecated
public class SectionConfig extends HashMap<String, SectionConfigEntry> {

  public int getDefaultCount() {
    int value = 0;
    for (SectionConfigEntry entry : this.values()) {
      if (entry.isDefaultSection()) {
        value++;
      }
    }
    return value;
  }

  public boolean isDefaultSection(String section) {
    SectionConfigEntry entry = get(section);
    // A missing key gives false instead of throwing.
    return entry != null && entry.isDefaultSection();
  }
}
