package com.peltador.android.cards

import com.peltador.android.cards.styles.PageSize
import com.peltador.android.cards.viewmodels.Package

/**
 * A [Throwable] that gets thrown when we're unable to bind a package to a
 * template due to missing criteria.
 */
class PackageTemplateNotFoundException(packageItem: Package,
                                       pageSize: PageSize) : Throwable("No package template found " +
        "with criteria: [${packageItem.templateName()}] [${packageItem.templateSize(pageSize)}] [${packageItem.templateVariant()}] [${pageSize.name}]")
