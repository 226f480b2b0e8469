/*
 * Generates the ids start, start + step, start + 2·step and so on, and also gives each one as a
 * string with an optional "staticId/" prefix. generateNewId must be called before getId or
 * getIdString, and both getters check this through ensureGenerated. Integer.MIN_VALUE marks both a
 * missing static id and an id not generated yet.
 */
package unnamed;

public final class PrefixedIdGenerator {
   public final String prefix;
   public final int start;
   public final int step;
   public int id;
   public String idString;

   public PrefixedIdGenerator(int staticId, int start, int step) {
      this.start = start;
      this.step = step;
      this.id = Integer.MIN_VALUE;
      this.idString = "";
      String prefix;
      // For example, staticId 7 gives the prefix "7/", while Integer.MIN_VALUE gives an empty
      // prefix.
      if (staticId != Integer.MIN_VALUE) {
         StringBuilder builder = new StringBuilder(String.valueOf(staticId).length() + 1);
         builder.append(staticId);
         builder.append("/");
         prefix = builder.toString();
      } else {
         prefix = "";
      }

      this.prefix = prefix;
   }

   public final void generateNewId() {
      int nextId;
      // The first call yields start and later calls add step. With start 10, step 5 and prefix
      // "7/", the ids are 10, 15, 20 and the strings "7/10", "7/15", "7/20".
      if (this.id == Integer.MIN_VALUE) {
         nextId = this.start;
      } else {
         nextId = this.id + this.step;
      }

      this.id = nextId;
      String prefix = this.prefix;
      StringBuilder builder = new StringBuilder(prefix.length() + String.valueOf(nextId).length());
      builder.append(prefix);
      builder.append(nextId);
      this.idString = builder.toString();
   }

   public final int getId() {
      this.ensureGenerated();
      return this.id;
   }

   public final String getIdString() {
      this.ensureGenerated();
      return this.idString;
   }

   /**
    * Until an id has been generated, this reports the wrong call order through
    * CoroutineErrors.illegalState.
    */
   public final void ensureGenerated() {
      if (this.id == Integer.MIN_VALUE) {
         String message = "generateNewId() must be called before retrieving ids.";
         CoroutineErrors.illegalState(message);
      }
   }
}
