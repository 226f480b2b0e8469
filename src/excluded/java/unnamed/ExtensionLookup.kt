/*
 * Finds, for one requested TypeWrapper, the single matching extension held by one of several
 * providers. Each typed finder hands its provider's collection to findSingleExtension and casts
 * the result to its own extension class. A null result passes through the nullable cast unchanged,
 * while a non-null match of a different class would fail the cast. The shared scan compares each
 * element's type with the requested one by equality. On both the duplicate and the empty outcome
 * it reports through IllegalStateThrower and then returns null.
 */
package unnamed

object ExtensionLookup {
  @JvmStatic
  fun findExtensionB(listHost: ExtensionListHost, type: TypeWrapper): ExtensionB? {
    return findSingleExtension(listHost.getExtensions(), type) as ExtensionB?
  }
  
  @JvmStatic
  fun findExtensionD(extProvC: ExtensionProviderC, type: TypeWrapper): ExtensionD? {
    return findSingleExtension(extProvC.getExtensions(), type) as ExtensionD?
  }
  
  @JvmStatic
  fun findExtensionF(extProvE: ExtensionProviderE, type: TypeWrapper): ExtensionF? {
    return findSingleExtension(extProvE.getExtensions(), type) as ExtensionF?
  }
  
  @JvmStatic
  fun findExtensionG(secLists: SectionLists, type: TypeWrapper): ExtensionG? {
    return findSingleExtension(secLists.getItemIds(), type) as ExtensionG?
  }
  
  @JvmStatic
  fun findExtensionH(extProvG: ExtensionProviderG, type: TypeWrapper): ExtensionH? {
    return findSingleExtension(extProvG.getExtensions(), type) as ExtensionH?
  }
  
  @JvmStatic
  fun findExtensionI(typeNode: TypeNode, type: TypeWrapper): ExtensionI? {
    return findSingleExtension(typeNode.getTypeParameterNames(), type) as ExtensionI?
  }
  
  @JvmStatic
  fun findExtensionJ(extProvH: ExtensionProviderH, type: TypeWrapper): ExtensionJ? {
    return findSingleExtension(extProvH.getExtensions(), type) as ExtensionJ?
  }
  
  // Returns the only extension handling the given type; reports and returns null when none or several match.
  @JvmStatic
  fun findSingleExtension(exts: Collection<Extension>, type: TypeWrapper): Extension? {
    var found: Extension? = null
    for (e in exts) {
      // Matching uses equals on the type, so two distinct but equal TypeWrapper instances count as
      // the same type.
      if (e.type == type) {
        if (found == null) {
          found = e
        } else {
          IllegalStateThrower.throwIllegalState("Multiple extensions handle the same extension type: ", type)
          // The scan stops at the second match, so later entries are never examined.
          return null
        }
      }
    }
    // An empty collection, or one with no matching type, reaches this check with found still null.
    if (found != null) {
      return found
    } else {
      IllegalStateThrower.throwIllegalState("No extensions handle the extension type: ", type)
      return null
    }
  }
}
