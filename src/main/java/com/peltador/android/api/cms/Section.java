/*
 * Defines the abstract contract for a content section, whose groups, assets, titles and ranks come
 * from subclasses, and supplies the shared parts: identity by name, predicates for filtering, and
 * ordering by rank per edition. Equality and hashing use getName only, so two instances of the
 * same subclass with the same name are interchangeable in sets and maps. comparator(edition)
 * returns a cached Comparator that delegates to compareTo with that edition, which puts unranked
 * sections last.
 */
package com.peltador.android.api.cms;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.ComparisonChain;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Deprecated
public abstract class Section {

  /**
   * IS_DEFAULT and NOT_DEFAULT split sections on isDefault and are exact complements.
   */
  public static final Predicate<Section> IS_DEFAULT = new Predicate<Section>() {
    @Override
    public boolean apply(Section section) {
      return section.isDefault();
    }
  };
  public static final Predicate<Section> NOT_DEFAULT = new Predicate<Section>() {
    @Override
    public boolean apply(Section section) {
      return !section.isDefault();
    }
  };

  public abstract boolean hasGroups();

  public abstract void setGroups(Map<String, Group> groups);

  
  public abstract String getTitle(Edition edition);

  
  public abstract Integer getRank(Edition edition);

  
  public abstract String getName();

  public abstract String getHash();
  
  public abstract String getPath();

  
  public abstract Optional<ParsedHtmlText> getGroupAssetParsedSummary(long assetId);

  
  public abstract String getGroupTitle(long assetId);

  
  public abstract String getGroupAssetTitle(long assetId);

  
  public abstract String getGroupAssetSummary(long assetId);

  
  public abstract String getGroupAssetKicker(long assetId);

  
  public abstract DisplaySizeType getGroupAssetPromotionalMediaSize(long assetId);

  
  public abstract boolean isPromotionalMediaHidden(long assetId);

  
  public abstract String getGroupForAsset(long assetId);

  
  public abstract Group.Status getGroupStatus(long assetId);

  
  public abstract Group.Type getGroupType(long assetId);

  
  public abstract boolean isGroupTitleHidden(long assetId);

  
  public abstract boolean isGroupSummaryHidden(long assetId);

  
  public abstract boolean isGroupKickerHidden(long assetId);

  public abstract boolean isDefault();

  
  public abstract List<Asset> getAssets();

  
  public abstract void setAssets(List<Asset> assets);

  
  public abstract <T extends Asset>T getPromotionalMediaOverride(long assetId);

  
  public abstract void setPromotionalMediaOverrideMap(Map<Long, ? extends Asset> miniPackages);

  
  public abstract LiveResults getLiveResults();

  
  public abstract void setLiveResults(LiveResults liveResults);

  @Override
  public int hashCode() {
    // Hashes the name alone, which keeps hashCode consistent with equals.
    return Objects.hashCode(getName());
  }

  
  public abstract PackageAsset getPhotoSpot();

  
  public abstract SectionConfigEntry getSectionConfig();

  
  public abstract void setSectionConfig(SectionConfigEntry sectionConfig);

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Requires the exact same runtime class, so sections of different subclasses are never equal
    // even with the same name; the names themselves are compared null-safely.
    if (other == null || !other.getClass().equals(getClass())) {
      return false;
    }
    Section section = (Section) other;

    return Objects.equal(getName(), section.getName());
  }

  
  public abstract Date getPubDate();

  public abstract boolean isPremier();

  
  public abstract List<Asset> getGroupAssets(long assetId);

  public abstract void setAssetGroupMap(Map<Long, String> assetGroupMap);

  
  public abstract boolean isLedeGroup(long assetId);

  
  public abstract boolean isLastGroup(long assetId);

  
  public abstract PackageAsset getLedePackage();

  
  public abstract void setLedePackage(PackageAsset ledePackage);

  private static final Comparator<Section> comparatorEspanol = new Comparator<Section>() {
    @Override
    public int compare(Section section1, Section section2) {
      return section1.compareTo(section2, Edition.ESPANOL);
    }
  };
  private static final Comparator<Section> comparatorUS = new Comparator<Section>() {
    @Override
    public int compare(Section section1, Section section2) {
      return section1.compareTo(section2, Edition.US);
    }
  };

  /**
   * Any edition other than ESPANOL, null included, gets the US ordering.
   */
  public static final Comparator<Section> comparator(Edition edition) {
    if (edition == Edition.ESPANOL) {
      return comparatorEspanol;
    }
    return comparatorUS;
  }

  public static final Predicate<Section> named(final String name) {
    return new Predicate<Section>() {
      @Override
      public boolean apply(Section input) {
        // The captured name must be non-null or applying the predicate throws; a section with a
        // null name simply fails the match.
        return name.equals(input.getName());
      }
    };
  }

  /**
   * Example for one edition: ranks 3 and 5 give a negative result, a null rank against 2 gives 1,
   * 2 against null gives -1, and two null ranks give 0. Sorting therefore keeps ranked sections in
   * rank order and places every unranked section after them.
   */
  public int compareTo(Section other, Edition edition) {
    if (getRank(edition) == null && other.getRank(edition) == null) {
      return 0;
    } else if (getRank(edition) == null) {
      return 1;
    } else if (other.getRank(edition) == null) {
      return -1;
    } else {
      return ComparisonChain.start().compare(getRank(edition), other.getRank(edition))
              .result();
    }
  }
}
