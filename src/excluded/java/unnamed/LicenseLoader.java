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
import kotlin.text.StringsKt;

public final class LicenseLoader {
   public final g6b reader;

   /**
    * json.a() is called before each decode. An empty artifact list skips grouping and returns
    * g.j().
    */
   public final Map loadLicenses(String jsonData) {
      g6b json = this.reader;
      json.a();
      List artifacts = (List)json.c(new hf0(Artifact.Companion.serializer()), jsonData);
      Map result;
      if (artifacts.isEmpty()) {
         result = kotlin.collections.g.j();
      } else {
         result = this.groupByLicense(artifacts);
      }

      return result;
   }

   /**
    * Builds one row per artifact and drops rows that fail isComplete. It then groups rows by
    * getGroupKey, in first-seen order kept by LinkedHashMap.
    */
   public final Map groupByLicense(List artifacts) {
      Iterable artifactItems = (Iterable)artifacts;
      Collection rows = (Collection)(new ArrayList(un2.y(artifactItems, 10)));
      Iterator artifactIterator = artifactItems.iterator();

      while(artifactIterator.hasNext()) {
         Artifact artifact = (Artifact)artifactIterator.next();
         Triple licenseData = this.getLicenseInfo(artifact);
         String artifactId = artifact.getArtifactId();
         String groupId = artifact.getGroupId();
         String version = artifact.getVersion();
         String licenseName = (String)licenseData.d();
         String licenseIdentifier = (String)licenseData.e();
         String licenseUrl = (String)licenseData.f();
         // Triple order is name, identifier, url, but the row takes the identifier before the
         // name.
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
      List spdxLicenses = artifact.getSpdxLicenses();
      if (spdxLicenses != null) {
         License firstSpdxLicense = (License)zf0.t0(spdxLicenses);
         return new Triple(firstSpdxLicense.getName(), firstSpdxLicense.getIdentifier(), firstSpdxLicense.getUrl());
      } else {
         List unknownLicenses = artifact.getUnknownLicenses();
         if (unknownLicenses != null) {
            UnknownLicense firstUnknownLicense = (UnknownLicense)zf0.t0(unknownLicenses);
            // Unknown licenses have no identifier, so the name fills both slots.
            return new Triple(firstUnknownLicense.getName(), firstUnknownLicense.getName(), firstUnknownLicense.getUrl());
         } else {
            // With neither list, all three texts are empty strings.
            return new Triple("", "", "");
         }
      }
   }

   public final boolean isComplete(LicenseRow row) {
      // A row is kept only when v0 is false for all three texts.
      return !StringsKt.v0(row.getPrimaryText())
              && !StringsKt.v0(row.getSecondaryText())
              && !StringsKt.v0(row.getTertiaryText());
   }

   public LicenseLoader(g6b reader) {
      this.reader = reader;
   }
}
