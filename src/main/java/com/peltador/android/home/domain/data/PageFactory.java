/*
 * Contract for building an FpcMapping from a page id, a page name and a PageConfiguration.
 */
package com.peltador.android.home.domain.data;

import com.peltador.android.home.domain.data.fpc.PageConfiguration;

public interface PageFactory {
    FpcMapping createPage(String pageId, String pageName, PageConfiguration pageConfiguration);
}
