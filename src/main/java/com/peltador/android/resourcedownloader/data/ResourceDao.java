/*
 * Room data access for the resources table and its linked sources rows: reading, inserting,
 * deleting and looking up resources by URL.
 */
package com.peltador.android.resourcedownloader.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public interface ResourceDao {

    @Transaction
    @Query("SELECT * FROM resources")
    List<ResourceWithSources> getResourceWithSources();

    /**
     * Room returns the row id of the newly inserted resource as the long result.
     */
    @Insert
    long insertResource(ResourceEntity resource);

    /**
     * Removes each resource whose id no row of sources references through resourceId.
     */
    @Query("DELETE FROM resources WHERE id NOT IN (SELECT resourceId FROM sources)")
    void deleteResourcesWithNoSources();

    @Delete
    void delete(ResourceEntity resource);

    @Query("SELECT * FROM resources WHERE url = :url")
    ResourceEntity selectResourceByUrl(String url);
}
