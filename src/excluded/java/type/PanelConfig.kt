package type

import unnamed.UnionTypeDescriptor

class PanelConfig {
  companion object {
    /**
     * Four members here, one for each known PanelType value.
     */
    val type: UnionTypeDescriptor = UnionTypeDescriptor("PanelConfig",
        NativePanel.type, ProgrammedPanel.type, WebPanel.type,
        SectionPanel.type)
  }
}
