package com.peltador.android.home.domain.dagger;

import com.peltador.android.home.domain.styled.ProgramStyler;
import com.peltador.android.home.domain.styled.section.SectionFactory;
import com.peltador.android.home.domain.styled.section.StyledBlockFactory;
import com.peltador.android.utils.FeatureFlagUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StyledSectionProvider implements Factory<ProgramStyler> {
   /**
    * All three dependencies go straight to HomeCoreModule.provideStyledProgramFactory, so a new
    * dependency there also needs a parameter here.
    */
   public static ProgramStyler provideStyledSection(StyledBlockFactory blockFactory, SectionFactory sectionFactory, FeatureFlagUtil featureFlagUtil) {
      return Preconditions.checkNotNull(HomeCoreModule.INSTANCE.provideStyledProgramFactory(blockFactory, sectionFactory, featureFlagUtil));
   }
}
