package com.peltador.android.home.domain.data;

import java.util.List;

public interface CreatorsSource {
    /**
     * Returned as a List, so order and duplicates are up to the implementation.
     */
    List<ArticleCreator> getCreators();
}
