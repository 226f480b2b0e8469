/*
 * Each function turns a host object into its concrete extension implementation. It null-checks the
 * host through getClass(), looks the extension up in ExtensionLookup by the implementation's key,
 * null-checks the result the same way and casts it to the implementation class. A missing
 * extension therefore fails with a NullPointerException, and one registered under the key but of
 * another class fails the cast.
 */
package unnamed;

public abstract class ExtensionConverters {
    public static final ListExtensionImpl asListExtension(ExtensionListHost extensionListHost) {
        extensionListHost.getClass();
        // The list extension's key comes from the companion's getKey(), while the other functions
        // read a static KEY constant.
        ListExtension extension = ExtensionLookup.findListExtension(extensionListHost, ListExtensionImpl.Companion.getKey());
        // Throws when the host has no extension under this key, instead of returning null.
        extension.getClass();
        return (ListExtensionImpl) extension;
    }

    public static final ProviderExtensionImpl asProviderExtension(ExtensionProvider extensionProvider) {
        extensionProvider.getClass();
        ProviderExtension extension = ExtensionLookup.findProviderExtension(extensionProvider, ProviderExtensionImpl.KEY);
        extension.getClass();
        return (ProviderExtensionImpl) extension;
    }

    public static final EntryExtensionImpl asEntryExtension(EntryHost entryHost) {
        entryHost.getClass();
        EntryExtension extension = ExtensionLookup.findEntryExtension(entryHost, EntryExtensionImpl.KEY);
        extension.getClass();
        return (EntryExtensionImpl) extension;
    }

    public static final SectionExtensionImpl asSectionExtension(SectionLists sectionLists) {
        sectionLists.getClass();
        SectionExtension extension = ExtensionLookup.findSectionExtension(sectionLists, SectionExtensionImpl.KEY);
        extension.getClass();
        return (SectionExtensionImpl) extension;
    }

    public static final GroupExtensionImpl asGroupExtension(GroupHost groupHost) {
        groupHost.getClass();
        GroupExtension extension = ExtensionLookup.findGroupExtension(groupHost, GroupExtensionImpl.KEY);
        extension.getClass();
        return (GroupExtensionImpl) extension;
    }

    public static final TypeExtensionImpl asTypeExtension(TypeNode typeNode) {
        typeNode.getClass();
        TypeExtension extension = ExtensionLookup.findTypeExtension(typeNode, TypeExtensionImpl.KEY);
        extension.getClass();
        return (TypeExtensionImpl) extension;
    }

    public static final ItemExtensionImpl asItemExtension(ItemHost itemHost) {
        itemHost.getClass();
        ItemExtension extension = ExtensionLookup.findItemExtension(itemHost, ItemExtensionImpl.KEY);
        extension.getClass();
        return (ItemExtensionImpl) extension;
    }
}
