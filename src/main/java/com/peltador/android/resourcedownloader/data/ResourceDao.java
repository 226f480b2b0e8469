package com.peltador.android.resourcedownloader.data;

import java.util.List;

public interface ResourceDao {

    List<ResourceWithSources> getResourceWithSources();

    long insertResource(ResourceEntity resource);

    void deleteResourcesWithNoSources();

    void delete(ResourceEntity resource);

    ResourceEntity selectResourceByUrl(String url);
}
