/*
 * Supplies a ProgramStyler built by HomeCoreModule.provideStyledProgramFactory from a
 * StyledBlockFactory, a SectionFactory and a FeatureFlagUtil. get() resolves the three providers
 * in that order on each call and routes them through the static method, which rejects a null
 * result with NullPointerException.
 */
package com.peltador.android.home.domain.dagger;

import com.peltador.android.home.domain.styled.ProgramStyler;
import com.peltador.android.home.domain.styled.section.SectionFactory;
import com.peltador.android.home.domain.styled.section.StyledBlockFactory;
import com.peltador.android.utils.FeatureFlagUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StyledSectionProvider implements Factory<ProgramStyler> {
   private final Provider<StyledBlockFactory> blockFactoryProvider;
   private final Provider<SectionFactory> sectionFactoryProvider;
   /**
    * The flag utility is only forwarded to the module, and nothing in this class reads a flag
    * itself.
    */
   private final Provider<FeatureFlagUtil> featureFlagUtilProvider;

   public StyledSectionProvider(Provider<StyledBlockFactory> blockFactoryProvider, Provider<SectionFactory> sectionFactoryProvider, Provider<FeatureFlagUtil> featureFlagUtilProvider) {
      this.blockFactoryProvider = blockFactoryProvider;
      this.sectionFactoryProvider = sectionFactoryProvider;
      this.featureFlagUtilProvider = featureFlagUtilProvider;
   }

   @Override
   public ProgramStyler get() {
      return provideStyledSection(blockFactoryProvider.get(), sectionFactoryProvider.get(), featureFlagUtilProvider.get());
   }
   /**
    * Can be called without providers when the three factories already exist.
    */
   public static ProgramStyler provideStyledSection(StyledBlockFactory blockFactory, SectionFactory sectionFactory, FeatureFlagUtil featureFlagUtil) {
      return Preconditions.checkNotNull(HomeCoreModule.INSTANCE.provideStyledProgramFactory(blockFactory, sectionFactory, featureFlagUtil));
   }
}
