/*
 * Signals that no package template matches a card group at a given page size, with the lookup
 * criteria carried in the message.
 */
package com.peltador.android.home.domain.styled.section

import com.peltador.android.home.domain.data.CardGroup
import com.peltador.android.home.ui.styles.PageSize

/**
 * Extends Throwable directly, so a catch for Exception will not catch it. The message puts
 * position, page-size template name, package type and page size each in brackets.
 */
class PackageTemplateNotFoundException(packageItem: CardGroup, pageSize: PageSize) : Throwable(
    "No package template found with criteria: [${packageItem.packagePosition}] [${packageItem.getTemplateName(
        pageSize
    )}] [${packageItem.getPackageType()}] [${pageSize.name}]"
)
