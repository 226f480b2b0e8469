/*
 * Declares the Component schema union, whose eighteen possible members are the object types listed
 * below, each read from its own companion type.
 */
package type

import com.apollographql.apollo.api.UnionType

class Component {
  companion object {
    /**
     * Each member is passed as a separate vararg after the name, so adding a member means adding
     * its type here.
     */
    val type: UnionType = UnionType(
      name = "Component",
      ComponentAction.type, ComponentCarousel.type, ComponentTitle.type, ComponentText.type,
          ComponentSpacer.type, ComponentDivider.type, ComponentPicture.type, ComponentVideo.type,
          ComponentAudio.type, ComponentHorizontalNav.type, ComponentTimestamp.type,
          ComponentTicker.type, ComponentWebView.type, ComponentList.type, ComponentListSection.type,
          ComponentListItem.type, ComponentEmbeddedInteractive.type, ComponentAd.type
    )
  }
}
