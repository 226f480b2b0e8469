/*
 * Finds the section with an exactly matching name in the Statsig sections config and launches it
 * with that section's name and title; an unknown name returns null.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.peltador.statsig.StatsigNewsParameterStore

fun createSectionIntent(context: Context, sectionName: String, source: String): Intent? {
  val section = StatsigNewsParameterStore.sectionsConfig
    .sections
    .find { it.name == sectionName }
  return section?.let {
    SectionLauncher.createIntent(context, it.name, it.title, source)
  }
}
