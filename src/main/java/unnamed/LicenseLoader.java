/*
 * Turns a JSON array of Artifact records into license rows grouped by their group key.
 * loadLicenses decodes the text with the configured Json and hands non-empty lists to
 * groupByLicense. That method maps each artifact to a LicenseRow through getLicenseInfo, keeps the
 * rows that isComplete accepts, and buckets them by key in first-seen order. An empty array gives
 * an empty map.
 */
package unnamed;

import com.peltador.android.features.settings.legal.Artifact;
import com.peltador.android.features.settings.legal.License;
import com.peltador.android.features.settings.legal.UnknownLicense;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlin.text.StringsKt;

public final class LicenseLoader {
   public final Json reader;

   public final Map loadLicenses(String jsonData) {
      Json json = this.reader;
      json.getSerializersModule();
      // Decoding throws a serialization exception if the text does not match a list of Artifact.
      List artifacts = (List)json.decodeFromString(new ArrayListSerializer(Artifact.Companion.serializer()), jsonData);
      Map result;
      if (artifacts.isEmpty()) {
         result = MapsKt.emptyMap();
      } else {
         result = this.groupByLicense(artifacts);
      }

      return result;
   }

   public final Map groupByLicense(List artifacts) {
      Iterable artifactItems = (Iterable)artifacts;
      // The capacity is the artifact count, since the input is a Collection.
      Collection rows = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(artifactItems, 10)));
      Iterator artifactIterator = artifactItems.iterator();

      while(artifactIterator.hasNext()) {
         Artifact artifact = (Artifact)artifactIterator.next();
         Triple licenseData = this.getLicenseInfo(artifact);
         String artifactId = artifact.getName();
         String groupId = artifact.getKey();
         String version = artifact.getVersion();
         String licenseName = (String)licenseData.getFirst();
         String licenseIdentifier = (String)licenseData.getSecond();
         String licenseUrl = (String)licenseData.getThird();
         // LicenseRow receives the identifier before the name, the reverse of the Triple's order.
         rows.add(new LicenseRow(artifactId, groupId, version, licenseIdentifier, licenseName, licenseUrl));
      }


      Collection completeRows = (Collection)(new ArrayList());
      Iterator rowIterator = rows.iterator();

      while(rowIterator.hasNext()) {
         Object row = rowIterator.next();
         if (this.isComplete((LicenseRow)row)) {
            completeRows.add(row);
         }
      }


      // LinkedHashMap keeps keys in first-seen order and each list keeps input order, e.g. rows
      // with keys k1, k2, k1 give {k1=[row1, row3], k2=[row2]}.
      Map groups = new LinkedHashMap();
      Iterator completeIterator = completeRows.iterator();

      while(completeIterator.hasNext()) {
         Object row = completeIterator.next();
         Object key = ((LicenseRow)row).getGroupKey();
         Object group = groups.get(key);
         if (group == null) {
            List newGroup = new ArrayList();
            groups.put(key, newGroup);
            group = newGroup;
         }

         ((List)group).add(row);
      }

      return groups;
   }

   public final Triple getLicenseInfo (Artifact artifact) {
      License[] spdxLicenses = artifact.getLicenses();
      // Licenses take precedence over unknownLicense, and only the first entry of either array is
      // used; an empty array makes first throw NoSuchElementException.
      if (spdxLicenses != null) {
         License firstSpdxLicense = ArraysKt.first(spdxLicenses);
         return new Triple(firstSpdxLicense.getName(), firstSpdxLicense.getIdentifier(), firstSpdxLicense.getUrl());
      } else {
         UnknownLicense[] unknownLicenses = artifact.getUnknownLicense();
         if (unknownLicenses != null) {
            UnknownLicense firstUnknownLicense = ArraysKt.first(unknownLicenses);
            // An unknown license has no identifier, so its name fills both the name and identifier
            // slots.
            return new Triple(firstUnknownLicense.getName(), firstUnknownLicense.getName(), firstUnknownLicense.getUrl());
         } else {
            // An artifact with no license data at all gets three empty strings.
            return new Triple("", "", "");
         }
      }
   }

   /**
    * A row is kept only when all three texts contain at least one non-whitespace character.
    */
   public final boolean isComplete(LicenseRow row) {
      return !StringsKt.isBlank(row.getPrimaryText())
              && !StringsKt.isBlank(row.getSecondaryText())
              && !StringsKt.isBlank(row.getTertiaryText());
   }

   public LicenseLoader(Json reader) {
      this.reader = reader;
   }
}
