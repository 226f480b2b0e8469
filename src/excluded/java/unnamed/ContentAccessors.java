/*
 * Stateless static accessors that convert a node or provider through ExtensionCasts into its data
 * form and return one field of it. Each first calls getClass() on its argument, so a null argument
 * throws NullPointerException before any conversion. No call order or shared state is involved,
 * and no method adds a copy or default of its own to what the data getter returns.
 */
package unnamed;

import java.util.List;

public abstract class ContentAccessors {
    public static final List getLayoutItems(TypeNode typeNode) {
        // The returned Class is discarded; the call serves only as a null check, and every
        // accessor here opens the same way.
        typeNode.getClass();
        return ExtensionCasts.typeNodeData(typeNode).getLayoutItems();
    }

    /**
     * Five accessors read ExtensionProviderG through providerGData, each returning a different
     * field: image info here, then photo, detail, trailing and leading info.
     */
    public static final ImageInfo getImageInfo(ExtensionProviderG extensionProviderG) {
        extensionProviderG.getClass();
        return ExtensionCasts.providerGData(extensionProviderG).getImageInfo();
    }

    public static final InfoBlock getPhotoInfo(ExtensionProviderG extensionProviderG) {
        extensionProviderG.getClass();
        return ExtensionCasts.providerGData(extensionProviderG).getPhotoInfo();
    }

    /**
     * getBlockItems and getTitleText both convert the host with listHostData before reading.
     */
    public static final List getBlockItems(ExtensionListHost extensionListHost) {
        extensionListHost.getClass();
        return ExtensionCasts.listHostData(extensionListHost).getBlockItems();
    }

    public static final List getGroupItems(SectionLists sectionLists) {
        sectionLists.getClass();
        return ExtensionCasts.sectionListsData(sectionLists).getGroupItems();
    }

    public static final String getTitleText(ExtensionListHost extensionListHost) {
        extensionListHost.getClass();
        return ExtensionCasts.listHostData(extensionListHost).getTitleText();
    }

    public static final InfoBlock getDetailInfo(ExtensionProviderG extensionProviderG) {
        extensionProviderG.getClass();
        return ExtensionCasts.providerGData(extensionProviderG).getDetailInfo();
    }

    public static final InfoBlock getHeaderInfo(ExtensionProviderC extensionProviderC) {
        extensionProviderC.getClass();
        return ExtensionCasts.providerCData(extensionProviderC).getHeaderInfo();
    }

    public static final InfoBlock getFooterInfo(ExtensionProviderE extensionProviderE) {
        extensionProviderE.getClass();
        return ExtensionCasts.providerEData(extensionProviderE).getFooterInfo();
    }

    public static final InfoBlock getTrailingInfo(ExtensionProviderG extensionProviderG) {
        extensionProviderG.getClass();
        return ExtensionCasts.providerGData(extensionProviderG).getTrailingInfo();
    }

    public static final InfoBlock getLeadingInfo(ExtensionProviderG extensionProviderG) {
        extensionProviderG.getClass();
        return ExtensionCasts.providerGData(extensionProviderG).getLeadingInfo();
    }

    /**
     * Returns the boolean from the same typeNodeData conversion that getLayoutItems uses.
     */
    public static final boolean isExpanded(TypeNode typeNode) {
        typeNode.getClass();
        return ExtensionCasts.typeNodeData(typeNode).isExpanded();
    }
}
