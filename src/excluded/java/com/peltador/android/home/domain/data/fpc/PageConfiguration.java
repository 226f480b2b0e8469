/*
 * Holds a page's configuration as an immutable value. It has a required reference, a required map
 * of blocks keyed by string, and four optional parts: screen size, program id, a map of
 * linearization strategies and a list of prioritized collection labels. The constructor
 * null-checks only reference and blocks, so the getters for the other four may return null.
 * equals, hashCode and toString all cover the same six fields in declaration order.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Map;

import unnamed.Block;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PageConfiguration {
  private final String reference;
  private final String screenSize;
  private final String programId;
  private final Map<String, Block> blocks;
  private final Map<String, LinearizationStrategy> linearizationStrategies;
  private final List<PrioritizedCollectionLabel> prioritizedCollectionLabels;

  /**
   * blocks accepts a map of any Block subtype, and that map object itself is stored, so later
   * changes by the caller show through getBlocks.
   */
  public PageConfiguration(String reference, String screenSize, String programId, Map<String, ? extends Block> blocks, Map<String, LinearizationStrategy> linearizationStrategies, List<PrioritizedCollectionLabel> prioritizedCollectionLabels) {
    Intrinsics.checkNotNullParameter(reference, "reference");
    Intrinsics.checkNotNullParameter(blocks, "blocks");
    this.reference = reference;
    this.screenSize = screenSize;
    this.programId = programId;
    // The cast only changes the declared type of the map; no entry is checked or converted.
    this.blocks = (Map<String, Block>) blocks;
    this.linearizationStrategies = linearizationStrategies;
    this.prioritizedCollectionLabels = prioritizedCollectionLabels;
  }

  public final Map<String, Block> getBlocks() {
    return this.blocks;
  }

  public final Map<String, LinearizationStrategy> getLinearizationStrategies() {
    return this.linearizationStrategies;
  }

  public final List<PrioritizedCollectionLabel> getPrioritizedCollectionLabels() {
    return this.prioritizedCollectionLabels;
  }

  public final String getProgramId() {
    return this.programId;
  }

  public final String getReference() {
    return this.reference;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PageConfiguration)) {
      return false;
    }
    PageConfiguration configuration = (PageConfiguration) other;
    if (!Intrinsics.areEqual(this.reference, configuration.reference)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.screenSize, configuration.screenSize)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.programId, configuration.programId)) {
      return false;
    }
    // Maps and lists compare by their own equals, so two configurations built from different map
    // instances with equal entries are equal.
    if (!Intrinsics.areEqual(this.blocks, configuration.blocks)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.linearizationStrategies, configuration.linearizationStrategies)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.prioritizedCollectionLabels, configuration.prioritizedCollectionLabels)) {
      return false;
    }
    return true;
  }

  public final String getScreenSize() {
    return this.screenSize;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with a factor of 31, and null counts as 0. With only reference (hash
    // r) and blocks (hash b) set, the result is 28629151 * r + 961 * b, wrapping on int overflow.
    int hashCode = this.reference.hashCode() * 31;
    String screenSize = this.screenSize;
    int withScreenSize = (hashCode + (screenSize != null ? screenSize.hashCode() : 0)) * 31;
    String programId = this.programId;
    int withBlocks = (((withScreenSize + (programId != null ? programId.hashCode() : 0)) * 31) + this.blocks.hashCode()) * 31;
    Map<String, LinearizationStrategy> linearizationStrategies = this.linearizationStrategies;
    int withStrategies = (withBlocks + (linearizationStrategies != null ? linearizationStrategies.hashCode() : 0)) * 31;
    List<PrioritizedCollectionLabel> prioritizedCollectionLabels = this.prioritizedCollectionLabels;
    return withStrategies + (prioritizedCollectionLabels != null ? prioritizedCollectionLabels.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "PageConfiguration(reference=" + this.reference + ", screenSize=" + this.screenSize + ", programId=" + this.programId + ", blocks=" + this.blocks + ", linearizationStrategies=" + this.linearizationStrategies + ", prioritizedCollectionLabels=" + this.prioritizedCollectionLabels + ")";
  }
}
