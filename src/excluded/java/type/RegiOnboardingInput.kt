package type

import unnamed.phf

/**
 * Omitting hasSeenUpsell gives phf.a; equality compares only this field.
 */
data class RegiOnboardingInput(
  
    val hasSeenUpsell: phf<kotlin.collections.List<String>?> = phf.a
        
    
)
