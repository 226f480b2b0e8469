/*
 * Declares the union PanelConfig over four members: NativePanel, ProgrammedPanel, WebPanel and
 * SectionPanel.
 */
package type

import com.apollographql.apollo.api.UnionType

class PanelConfig {
  companion object {
    val type: UnionType = UnionType("PanelConfig",
        NativePanel.type, ProgrammedPanel.type, WebPanel.type,
        SectionPanel.type)
  }
}
