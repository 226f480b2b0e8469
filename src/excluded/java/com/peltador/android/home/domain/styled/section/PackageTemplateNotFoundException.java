/*
 * Error raised when no package template matches a package item for a page size. Its message lists,
 * each in brackets, the item's type, the item's size for that page size, its label and the page
 * size name.
 */
package com.peltador.android.home.domain.styled.section;

import com.peltador.android.home.ui.styles.PageSize;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PackageItem;

public final class PackageTemplateNotFoundException extends Throwable {
    public PackageTemplateNotFoundException(PackageItem packageItem, PageSize pageSize) {
        super("No package template found with criteria: [" + packageItem.getType() + "] [" + ((Object) packageItem.getSize(pageSize)) + "] [" + ((Object) packageItem.getLabel()) + "] [" + ((Object) pageSize.name()) + ']');
        Intrinsics.checkNotNullParameter(packageItem, "packageItem");
        Intrinsics.checkNotNullParameter(pageSize, "pageSize");
    }
}
