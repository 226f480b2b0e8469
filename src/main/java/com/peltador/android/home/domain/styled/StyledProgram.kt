package com.peltador.android.home.domain.styled

import com.peltador.android.home.domain.data.fpc.PageTemplate
import com.peltador.android.home.domain.styled.section.SectionModel
import com.peltador.android.home.ui.styles.PageStyle

/**
 * A program laid out and styled for one page: the page template it follows, the page's style and
 * its rows (each a styled section element), top to bottom.
 */
data class StyledProgram(
    val pageTemplate: PageTemplate,
    val style: PageStyle,
    val rows: List<SectionModel>
)
