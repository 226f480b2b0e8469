package com.peltador.android.navigation.legacy

import com.peltador.android.cards.viewmodels.CardViewModel
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/* synthetic */ class ProgramToAssetBridgeReduceAssets2(receiver: CardViewModel) : PropertyReference0(receiver) {
   // The file facade of javaClass is not visible to Kotlin code, so it is loaded by name
   override fun getOwner(): KDeclarationContainer {
      return Reflection.getOrCreateKotlinPackage(Class.forName("kotlin.jvm.JvmClassMappingKt"), "reader_googleRelease");
   }

   override fun getSignature(): String {
      // JVM descriptor of the static extension getter; its receiver parameter is typed Object, not
      // CardViewModel.
      return "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;";
   }

   public override fun get(): Any {
      // Yields the bound receiver's runtime class, so a subclass instance returns the subclass.
      return (this.receiver as CardViewModel).javaClass;
   }

   override fun getName(): String {
      return "javaClass";
   }
}
