/*
 * Converts four CMS types between JSON and their immutable forms for Gson: a feed configuration
 * object, a base section config, a blog category and a blog. Gson calls create with a requested
 * type, which is matched against each interface and its immutable class to hand back a new adapter
 * or null. Each adapter's read consumes a JSON null or streams an object's members, sends each
 * recognized name to a per-field reader that fills a builder, skips the rest, then builds the
 * value. Each write emits one JSON object field by field. The feed adapter delegates nested
 * values, including blogs and categories, to adapters it takes from the same Gson instance when it
 * is constructed.
 */
package com.peltador.android.api.cms;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.peltador.android.api.config.model.Ad;
import com.peltador.android.api.config.model.EComm;
import com.peltador.android.api.config.model.Gateway;
import com.peltador.android.api.config.model.Marketing;
import com.peltador.android.api.config.model.Message;
import com.peltador.android.api.config.model.Meter;
import com.peltador.android.api.config.model.PushMessaging;
import com.peltador.android.api.config.model.overrides.BNAOverride;
import com.peltador.android.api.config.model.overrides.OverrideCondition;
import com.peltador.android.api.config.model.overrides.SplashPageOverride;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Gson type adapter factory for LatestFeed, BaseSectionConfig, BlogCategory and Blog.
 */
@SuppressWarnings({"unchecked", "varargs", "CheckReturnValue"})
public final class GsonAdaptersCms implements TypeAdapterFactory {
  /**
   * Returns a type adapter for {@code type}, or null if this factory doesn't
   * support {@code type}.
   */
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The checks run in a fixed order and the first match wins; each adapter claims its own pair
    // of classes, so the order does not change which adapter comes back. Example: a request for
    // LatestFeed.class and one for ImmutableLatestFeed.class both get a LatestFeedTypeAdapter.
    if (LatestFeedTypeAdapter.adapts(type)) {
      return  (TypeAdapter<T>) new LatestFeedTypeAdapter(gson);
    }
    if (BaseSectionConfigTypeAdapter.adapts(type)) {
      return  (TypeAdapter<T>) new BaseSectionConfigTypeAdapter(gson);
    }
    if (BlogCategoryTypeAdapter.adapts(type)) {
      return  (TypeAdapter<T>) new BlogCategoryTypeAdapter(gson);
    }
    if (BlogTypeAdapter.adapts(type)) {
      return  (TypeAdapter<T>) new BlogTypeAdapter(gson);
    }
    // Returning null tells Gson that this factory does not handle the type, so Gson asks the next
    // registered factory; a request for String, for example, falls through every check and ends
    // here.
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersCms(LatestFeed, BaseSectionConfig, BlogCategory, Blog)";
  }

  // Reads and writes the feed configuration object. Most JSON keys equal the accessor names, but
  // "bna" holds bnaSection and "eventTracker520Enabled" holds eventTrackerEnabled, and both
  // directions use those same keys.
  private static class LatestFeedTypeAdapter extends TypeAdapter<LatestFeed> {
    /**
     * One adapter per nested field, resolved once in the constructor and then reused for every
     * read and write. The List<Integer> and ProgramMeta adapters serve the values of the two map
     * fields rather than whole fields.
     */
    private final TypeAdapter<Ad> adTypeAdapter;
    private final TypeAdapter<BaseSectionConfig> baseSectionConfigTypeAdapter;
    private final TypeAdapter<Blog> blogsTypeAdapter;
    private final TypeAdapter<BlogCategory> blogCategoriesTypeAdapter;
    private final TypeAdapter<BNAOverride> bnaSectionTypeAdapter;
    private final TypeAdapter<EComm> ecommTypeAdapter;
    private final TypeAdapter<Gateway> gatewayTypeAdapter;
    private final TypeAdapter<List<Integer>> imageCropMappingsSecondaryTypeAdapter;
    private final TypeAdapter<Marketing> marketingTypeAdapter;
    private final TypeAdapter<Message> messageTypeAdapter;
    private final TypeAdapter<Meter> meterTypeAdapter;
    private final TypeAdapter<PushMessaging> pushMessagingTypeAdapter;
    private final TypeAdapter<OverrideCondition> overridesTypeAdapter;
    private final TypeAdapter<SplashPageOverride> splashPageTypeAdapter;
    private final TypeAdapter<SectionMeta> sectionsTypeAdapter;
    private final TypeAdapter<SectionUrlLink> sectionUrlLinksTypeAdapter;
    private final TypeAdapter<ProgramMeta> programsSecondaryTypeAdapter;
    private final TypeAdapter<SectionConfig> sectionConfigTypeAdapter;
    private final TypeAdapter<LinkedSectionConfigEntry> navLinksTypeAdapter;
    private final TypeAdapter<TabConfig> tabConfigTypeAdapter;
    public final Ad adTypeSample = null;
    public final BaseSectionConfig baseSectionConfigTypeSample = null;
    public final Blog blogsTypeSample = null;
    public final BlogCategory blogCategoriesTypeSample = null;
    public final BNAOverride bnaSectionTypeSample = null;
    public final EComm ecommTypeSample = null;
    public final Gateway gatewayTypeSample = null;
    public final List<Integer> imageCropMappingsSecondaryTypeSample = null;
    public final Marketing marketingTypeSample = null;
    public final Message messageTypeSample = null;
    public final Meter meterTypeSample = null;
    public final PushMessaging pushMessagingTypeSample = null;
    public final OverrideCondition overridesTypeSample = null;
    public final SplashPageOverride splashPageTypeSample = null;
    public final SectionMeta sectionsTypeSample = null;
    public final SectionUrlLink sectionUrlLinksTypeSample = null;
    public final ProgramMeta programsSecondaryTypeSample = null;
    public final SectionConfig sectionConfigTypeSample = null;
    public final LinkedSectionConfigEntry navLinksTypeSample = null;
    public final TabConfig tabConfigTypeSample = null;

    /**
     * Each nested adapter comes from gson, so any adapter registered on that Gson instance is used
     * for nested values. That includes the adapters this factory returns for BaseSectionConfig,
     * Blog and BlogCategory when the factory is registered there.
     */
    LatestFeedTypeAdapter(Gson gson) {
      this.adTypeAdapter = gson.getAdapter(Ad.class);
      this.baseSectionConfigTypeAdapter = gson.getAdapter(BaseSectionConfig.class);
      this.blogsTypeAdapter = gson.getAdapter(Blog.class);
      this.blogCategoriesTypeAdapter = gson.getAdapter(BlogCategory.class);
      this.bnaSectionTypeAdapter = gson.getAdapter(BNAOverride.class);
      this.ecommTypeAdapter = gson.getAdapter(EComm.class);
      this.gatewayTypeAdapter = gson.getAdapter(Gateway.class);
      // A generic List<Integer> needs a parameterized TypeToken because List.class alone carries
      // no element type. getParameterized returns a token of unknown type, so the cast restores
      // the List<Integer> type that the field declares.
      this.imageCropMappingsSecondaryTypeAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      this.marketingTypeAdapter = gson.getAdapter(Marketing.class);
      this.messageTypeAdapter = gson.getAdapter(Message.class);
      this.meterTypeAdapter = gson.getAdapter(Meter.class);
      this.pushMessagingTypeAdapter = gson.getAdapter(PushMessaging.class);
      this.overridesTypeAdapter = gson.getAdapter(OverrideCondition.class);
      this.splashPageTypeAdapter = gson.getAdapter(SplashPageOverride.class);
      this.sectionsTypeAdapter = gson.getAdapter(SectionMeta.class);
      this.sectionUrlLinksTypeAdapter = gson.getAdapter(SectionUrlLink.class);
      this.programsSecondaryTypeAdapter = gson.getAdapter(ProgramMeta.class);
      this.sectionConfigTypeAdapter = gson.getAdapter(SectionConfig.class);
      this.navLinksTypeAdapter = gson.getAdapter(LinkedSectionConfigEntry.class);
      this.tabConfigTypeAdapter = gson.getAdapter(TabConfig.class);
    }

    /**
     * The raw type is compared with ==, so only these two exact classes are claimed and a subclass
     * of either is left to other factories.
     */
    static boolean adapts(TypeToken<?> type) {
      return ImmutableLatestFeed.class == type.getRawType()
          || LatestFeed.class == type.getRawType();
    }

    @Override
    public LatestFeed read(JsonReader reader) throws IOException {
      // A top-level JSON null is consumed and yields null instead of a feed. This pairs with
      // write, which emits nullValue for a null instance.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readLatestFeed(reader);
    }

    @Override
    public void write(JsonWriter writer, LatestFeed instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeLatestFeed(writer, instance);
      }
    }

    /**
     * Members may arrive in any order and any of them may be missing. Each recognized name passes
     * the reader, positioned at its value, to a readIn method. That method must consume exactly
     * one value so that the loop's next nextName call lands on the following member.
     */
    private LatestFeed readLatestFeed(JsonReader reader) throws IOException {
      ImmutableLatestFeed.Builder builder = ImmutableLatestFeed.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Switching on the first character narrows each name to a few string comparisons. Example:
        // "meter" starts with 'm' and is compared with "marketing" and "message" before it
        // matches.
        char _firstChar = _name.charAt(0);
        switch (_firstChar) {
        case 's':
          if ("sections".equals(_name)) {
            readInSections(reader, builder);
          } else if ("splashPage".equals(_name)) {
            readInSplashPage(reader, builder);
          } else if ("sectionUrlLinks".equals(_name)) {
            readInSectionUrlLinks(reader, builder);
          } else if ("sectionConfig".equals(_name)) {
            readInSectionConfig(reader, builder);
          } else {
            // A name that shares a known first letter but matches none of the listed names is
            // skipped. skipValue consumes the whole value, including any nested objects or arrays,
            // so the loop stays aligned.
            reader.skipValue();
          }
          break;
        case 'a':
          if ("ad".equals(_name)) {
            readInAd(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        case 'b':
          if ("baseSectionConfig".equals(_name)) {
            readInBaseSectionConfig(reader, builder);
          } else if ("blogs".equals(_name)) {
            readInBlogs(reader, builder);
          } else if ("blogCategories".equals(_name)) {
            readInBlogCategories(reader, builder);
          } else if ("bna".equals(_name)) {
            readInBnaSection(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        case 'o':
          if ("overrides".equals(_name)) {
            readInOverrides(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        case 'm':
          if ("marketing".equals(_name)) {
            readInMarketing(reader, builder);
          } else if ("message".equals(_name)) {
            readInMessage(reader, builder);
          } else if ("meter".equals(_name)) {
            readInMeter(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        case 'g':
          if ("gateway".equals(_name)) {
            readInGateway(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        case 'i':
          if ("imageCropMappings".equals(_name)) {
            readInImageCropMappings(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        case 'h':
          if ("hybridResources".equals(_name)) {
            readInHybridResources(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        case 'e':
          if ("ecomm".equals(_name)) {
            readInEcomm(reader, builder);
          } else if ("eventTracker520Enabled".equals(_name)) {
            readInEventTrackerEnabled(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        case 't':
          if ("tabConfig".equals(_name)) {
            readInTabConfig(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        case 'p':
          if ("pushMessaging".equals(_name)) {
            readInPushMessaging(reader, builder);
          } else if ("programs".equals(_name)) {
            readInPrograms(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        case 'n':
          if ("navLinks".equals(_name)) {
            readInNavLinks(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        // Names whose first letter is not listed above are skipped as whole values.
        default:
          reader.skipValue();
          break;
        }
      }
      // endObject consumes the closing brace once hasNext reports no more members. Only after that
      // is build called, so the builder has seen every member of the object.
      reader.endObject();
      return builder.build();
    }

    /**
     * A JSON null is consumed and the builder is left untouched, so the property stays unset
     * rather than being set to null. A missing "ad" key has the same effect. The other
     * single-object readers below follow this pattern, except readInPushMessaging.
     */
    private void readInAd(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.ad(adTypeAdapter.read(reader));
      }
    }

    /**
     * Accepts either a JSON array of category objects or one bare category object, and adds each
     * element to the builder in the order read. Example: [c1, c2] makes two addBlogCategories
     * calls, a bare c1 makes one, and [] makes none and takes the empty-list branch.
     */
    private void readInBlogCategories(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      // _emptyList stays true only when no element was added, for example for an empty array. A
      // top-level null skips the whole else block, so the flag is never checked and the property
      // stays unset.
      boolean _emptyList = true;
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addBlogCategories(blogCategoriesTypeAdapter.read(reader));
            _emptyList = false;
          }
          reader.endArray();
        } else {
          // handle single item as collection
          if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
          } else {
            builder.addBlogCategories(blogCategoriesTypeAdapter.read(reader));
            _emptyList = false;
          }
        }
        if (_emptyList) {
          // No values read in array or value, assuming empty list
          // else non-empty logic in add..(..) method is responsible
          // to initialize a collection and finalize its collected (in builder) value.
          builder.addAllBlogCategories(Collections.<BlogCategory>emptyList());
        }
      }
    }

    /**
     * Uses the same array-or-single shape as readInBlogCategories. Each element is read by the
     * Blog adapter from gson, which is BlogTypeAdapter when this factory is registered on that
     * Gson.
     */
    private void readInBlogs(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      boolean _emptyList = true;
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addBlogs(blogsTypeAdapter.read(reader));
            _emptyList = false;
          }
          reader.endArray();
        } else {
          // handle single item as collection
          if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
          } else {
            builder.addBlogs(blogsTypeAdapter.read(reader));
            _emptyList = false;
          }
        }
        if (_emptyList) {
          // No values read in array or value, assuming empty list
          // else non-empty logic in add..(..) method is responsible
          // to initialize a collection and finalize its collected (in builder) value.
          builder.addAllBlogs(Collections.<Blog>emptyList());
        }
      }
    }

    /**
     * The nested object is read by the BaseSectionConfig adapter, which reads only
     * sectionIconBaseUrl when it comes from this factory.
     */
    private void readInBaseSectionConfig(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.baseSectionConfig(baseSectionConfigTypeAdapter.read(reader));
      }
    }

    private void readInBnaSection(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.bnaSection(bnaSectionTypeAdapter.read(reader));
      }
    }

    private void readInEcomm(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.ecomm(ecommTypeAdapter.read(reader));
      }
    }

    /**
     * The value must be a JSON boolean. nextBoolean throws IllegalStateException for any other
     * token, including null, and that aborts the read of the whole feed.
     */
    private void readInEventTrackerEnabled(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      builder.eventTrackerEnabled(reader.nextBoolean());
    }

    private void readInGateway(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.gateway(gatewayTypeAdapter.read(reader));
      }
    }

    /**
     * Reads a JSON object whose member names become map keys and whose values are each read as a
     * List<Integer>. Example: {"a":[1,2],"b":[3]} calls putImageCropMappings twice, with
     * ("a",[1,2]) and ("b",[3]), and {} takes the empty-map branch. Unlike the list readers, a
     * single bare value is not wrapped: beginObject throws IllegalStateException if the value is
     * an array or a primitive.
     */
    private void readInImageCropMappings(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          boolean _emptyMap = true;
          reader.beginObject();
          while (reader.hasNext()) {
            String _key = reader.nextName();
            List<Integer> _value = imageCropMappingsSecondaryTypeAdapter.read(reader);
            builder.putImageCropMappings(_key, _value);
            _emptyMap = false;
          }
          if (_emptyMap) {
            // No values read in map, assuming empty collection
            // else non-empty logic in put..(..) method is responsible
            // to initialize a collection and finalize its collected (in builder) value.
            builder.putAllImageCropMappings(Collections.<String, List<Integer>>emptyMap());
          }
          // endObject must run before returning so that the outer loop resumes at the next member
          // name.
          reader.endObject();
        }
      }
    }

    private void readInMarketing(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.marketing(marketingTypeAdapter.read(reader));
      }
    }

    private void readInMessage(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.message(messageTypeAdapter.read(reader));
      }
    }

    private void readInMeter(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.meter(meterTypeAdapter.read(reader));
      }
    }

    /**
     * The value goes to the PushMessaging adapter as it is, including a JSON null. Whatever that
     * adapter returns is then set on the builder.
     */
    private void readInPushMessaging(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      builder.pushMessaging(pushMessagingTypeAdapter.read(reader));
    }

    /**
     * Array-or-single reader for override conditions. Example: [o1, o2, o3] adds three elements,
     * and a bare object o1 adds one.
     */
    private void readInOverrides(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      boolean _emptyList = true;
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addOverrides(overridesTypeAdapter.read(reader));
            _emptyList = false;
          }
          reader.endArray();
        } else {
          // handle single item as collection
          if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
          } else {
            builder.addOverrides(overridesTypeAdapter.read(reader));
            _emptyList = false;
          }
        }
        if (_emptyList) {
          // No values read in array or value, assuming empty list
          // else non-empty logic in add..(..) method is responsible
          // to initialize a collection and finalize its collected (in builder) value.
          builder.addAllOverrides(Collections.<OverrideCondition>emptyList());
        }
      }
    }

    private void readInSplashPage(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.splashPage(splashPageTypeAdapter.read(reader));
      }
    }

    /**
     * Array-or-single reader for section metadata, with each element read by the SectionMeta
     * adapter.
     */
    private void readInSections(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      boolean _emptyList = true;
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addSections(sectionsTypeAdapter.read(reader));
            _emptyList = false;
          }
          reader.endArray();
        } else {
          // handle single item as collection
          if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
          } else {
            builder.addSections(sectionsTypeAdapter.read(reader));
            _emptyList = false;
          }
        }
        if (_emptyList) {
          // No values read in array or value, assuming empty list
          // else non-empty logic in add..(..) method is responsible
          // to initialize a collection and finalize its collected (in builder) value.
          builder.addAllSections(Collections.<SectionMeta>emptyList());
        }
      }
    }

    /**
     * Array-or-single reader for section URL links, built the same way as the section reader
     * above.
     */
    private void readInSectionUrlLinks(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      boolean _emptyList = true;
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addSectionUrlLinks(sectionUrlLinksTypeAdapter.read(reader));
            _emptyList = false;
          }
          reader.endArray();
        } else {
          // handle single item as collection
          if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
          } else {
            builder.addSectionUrlLinks(sectionUrlLinksTypeAdapter.read(reader));
            _emptyList = false;
          }
        }
        if (_emptyList) {
          // No values read in array or value, assuming empty list
          // else non-empty logic in add..(..) method is responsible
          // to initialize a collection and finalize its collected (in builder) value.
          builder.addAllSectionUrlLinks(Collections.<SectionUrlLink>emptyList());
        }
      }
    }

    /**
     * Map reader with ProgramMeta values keyed by member name. As with imageCropMappings, the
     * value must be an object or null. Example: {"p1":{...},"p2":{...}} puts two entries, under
     * "p1" and "p2".
     */
    private void readInPrograms(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          boolean _emptyMap = true;
          reader.beginObject();
          while (reader.hasNext()) {
            String _key = reader.nextName();
            ProgramMeta _value = programsSecondaryTypeAdapter.read(reader);
            builder.putPrograms(_key, _value);
            _emptyMap = false;
          }
          if (_emptyMap) {
            // No values read in map, assuming empty collection
            // else non-empty logic in put..(..) method is responsible
            // to initialize a collection and finalize its collected (in builder) value.
            builder.putAllPrograms(Collections.<String, ProgramMeta>emptyMap());
          }
          reader.endObject();
        }
      }
    }

    /**
     * A null leaves sectionConfig unset. Otherwise the whole nested object goes to the
     * SectionConfig adapter.
     */
    private void readInSectionConfig(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.sectionConfig(sectionConfigTypeAdapter.read(reader));
      }
    }

    /**
     * Elements are read with nextString, so JSON numbers are accepted as their text while nested
     * objects or arrays throw IllegalStateException. Example: ["a.js","b.css"] adds two strings,
     * and a bare "a.js" adds one.
     */
    private void readInHybridResources(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      boolean _emptyList = true;
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addHybridResources(reader.nextString());
            _emptyList = false;
          }
          reader.endArray();
        } else {
          // handle single item as collection
          if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
          } else {
            builder.addHybridResources(reader.nextString());
            _emptyList = false;
          }
        }
        if (_emptyList) {
          // No values read in array or value, assuming empty list
          // else non-empty logic in add..(..) method is responsible
          // to initialize a collection and finalize its collected (in builder) value.
          builder.addAllHybridResources(Collections.<String>emptyList());
        }
      }
    }

    /**
     * Array-or-single reader for navigation link entries, each read by the
     * LinkedSectionConfigEntry adapter.
     */
    private void readInNavLinks(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      boolean _emptyList = true;
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addNavLinks(navLinksTypeAdapter.read(reader));
            _emptyList = false;
          }
          reader.endArray();
        } else {
          // handle single item as collection
          if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
          } else {
            builder.addNavLinks(navLinksTypeAdapter.read(reader));
            _emptyList = false;
          }
        }
        if (_emptyList) {
          // No values read in array or value, assuming empty list
          // else non-empty logic in add..(..) method is responsible
          // to initialize a collection and finalize its collected (in builder) value.
          builder.addAllNavLinks(Collections.<LinkedSectionConfigEntry>emptyList());
        }
      }
    }

    /**
     * Array-or-single reader for tab configurations. The builder method takes one TabConfig per
     * call, even though the property name is singular.
     */
    private void readInTabConfig(JsonReader reader, ImmutableLatestFeed.Builder builder)
        throws IOException {
      boolean _emptyList = true;
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addTabConfig(tabConfigTypeAdapter.read(reader));
            _emptyList = false;
          }
          reader.endArray();
        } else {
          // handle single item as collection
          if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
          } else {
            builder.addTabConfig(tabConfigTypeAdapter.read(reader));
            _emptyList = false;
          }
        }
        if (_emptyList) {
          // No values read in array or value, assuming empty list
          // else non-empty logic in add..(..) method is responsible
          // to initialize a collection and finalize its collected (in builder) value.
          builder.addAllTabConfig(Collections.<TabConfig>emptyList());
        }
      }
    }

    /**
     * Writes keys in a fixed order that differs from the read dispatch; readLatestFeed accepts
     * members in any order. A nullable field is written as its value when present. When it is
     * null, it is written as an explicit null if the writer serializes nulls and left out
     * otherwise. eventTracker520Enabled and pushMessaging are named without a null check.
     */
    private void writeLatestFeed(JsonWriter writer, LatestFeed instance)
        throws IOException {
      writer.beginObject();
      Ad adValue = instance.ad();
      if (adValue != null) {
        writer.name("ad");
        adTypeAdapter.write(writer, adValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("ad");
        writer.nullValue();
      }
      BaseSectionConfig baseSectionConfigValue = instance.baseSectionConfig();
      if (baseSectionConfigValue != null) {
        writer.name("baseSectionConfig");
        baseSectionConfigTypeAdapter.write(writer, baseSectionConfigValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("baseSectionConfig");
        writer.nullValue();
      }
      // A list is written as an array, element by element, through the element adapter. An empty
      // list therefore becomes [], which reads back through the empty-list branch of readInBlogs.
      List<Blog> blogsValue = instance.blogs();
      if (blogsValue != null) {
        writer.name("blogs");
        writer.beginArray();
        for (Blog itemBlogs : blogsValue) {
          blogsTypeAdapter.write(writer, itemBlogs);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("blogs");
        writer.nullValue();
      }
      List<BlogCategory> blogCategoriesValue = instance.blogCategories();
      if (blogCategoriesValue != null) {
        writer.name("blogCategories");
        writer.beginArray();
        for (BlogCategory itemBlogCategories : blogCategoriesValue) {
          blogCategoriesTypeAdapter.write(writer, itemBlogCategories);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("blogCategories");
        writer.nullValue();
      }
      // bnaSection is a Guava Optional. An absent value is handled like a null field, and a
      // present one is written under the key "bna", which is what readInBnaSection expects.
      Optional<BNAOverride> bnaSectionOptional = instance.bnaSection();
      if (bnaSectionOptional.isPresent()) {
        BNAOverride bnaSectionValue = bnaSectionOptional.get();
        writer.name("bna");
        bnaSectionTypeAdapter.write(writer, bnaSectionValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("bna");
        writer.nullValue();
      }
      EComm ecommValue = instance.ecomm();
      if (ecommValue != null) {
        writer.name("ecomm");
        ecommTypeAdapter.write(writer, ecommValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("ecomm");
        writer.nullValue();
      }
      // A primitive boolean cannot be null, so this pair is always written. Example: false
      // produces "eventTracker520Enabled": false.
      boolean eventTrackerEnabledValue = instance.eventTrackerEnabled();
      writer.name("eventTracker520Enabled");
      writer.value(eventTrackerEnabledValue);
      Gateway gatewayValue = instance.gateway();
      if (gatewayValue != null) {
        writer.name("gateway");
        gatewayTypeAdapter.write(writer, gatewayValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("gateway");
        writer.nullValue();
      }
      // Map entries become object members in the map's iteration order, with each value written as
      // an integer array. Example: an entry a=[1,2] writes "imageCropMappings": {"a": [1,2]}.
      Map<String, List<Integer>> imageCropMappingsValue = instance.imageCropMappings();
      if (imageCropMappingsValue != null) {
        writer.name("imageCropMappings");
        writer.beginObject();
        for (Map.Entry<String, List<Integer>> entryImageCropMappings : imageCropMappingsValue.entrySet()) {
          writer.name(entryImageCropMappings.getKey());
          List<Integer> secondValue = entryImageCropMappings.getValue();
          imageCropMappingsSecondaryTypeAdapter.write(writer, secondValue);
        }
        writer.endObject();
      } else if (writer.getSerializeNulls()) {
        writer.name("imageCropMappings");
        writer.nullValue();
      }
      Marketing marketingValue = instance.marketing();
      if (marketingValue != null) {
        writer.name("marketing");
        marketingTypeAdapter.write(writer, marketingValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("marketing");
        writer.nullValue();
      }
      // message is also an Optional and follows the same present, null or omitted rule as
      // bnaSection.
      Optional<Message> messageOptional = instance.message();
      if (messageOptional.isPresent()) {
        Message messageValue = messageOptional.get();
        writer.name("message");
        messageTypeAdapter.write(writer, messageValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("message");
        writer.nullValue();
      }
      Meter meterValue = instance.meter();
      if (meterValue != null) {
        writer.name("meter");
        meterTypeAdapter.write(writer, meterValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("meter");
        writer.nullValue();
      }
      // Unlike the other object fields, the name is always passed to the writer and the value,
      // even null, goes to the PushMessaging adapter.
      PushMessaging pushMessagingValue = instance.pushMessaging();
      writer.name("pushMessaging");
      pushMessagingTypeAdapter.write(writer, pushMessagingValue);
      List<OverrideCondition> overridesValue = instance.overrides();
      if (overridesValue != null) {
        writer.name("overrides");
        writer.beginArray();
        for (OverrideCondition itemOverrides : overridesValue) {
          overridesTypeAdapter.write(writer, itemOverrides);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("overrides");
        writer.nullValue();
      }
      // splashPage is the third Optional field and uses the same rule, with the key equal to the
      // accessor name.
      Optional<SplashPageOverride> splashPageOptional = instance.splashPage();
      if (splashPageOptional.isPresent()) {
        SplashPageOverride splashPageValue = splashPageOptional.get();
        writer.name("splashPage");
        splashPageTypeAdapter.write(writer, splashPageValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("splashPage");
        writer.nullValue();
      }
      List<SectionMeta> sectionsValue = instance.sections();
      if (sectionsValue != null) {
        writer.name("sections");
        writer.beginArray();
        for (SectionMeta itemSections : sectionsValue) {
          sectionsTypeAdapter.write(writer, itemSections);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("sections");
        writer.nullValue();
      }
      List<SectionUrlLink> sectionUrlLinksValue = instance.sectionUrlLinks();
      if (sectionUrlLinksValue != null) {
        writer.name("sectionUrlLinks");
        writer.beginArray();
        for (SectionUrlLink itemSectionUrlLinks : sectionUrlLinksValue) {
          sectionUrlLinksTypeAdapter.write(writer, itemSectionUrlLinks);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("sectionUrlLinks");
        writer.nullValue();
      }
      // Written the same way as imageCropMappings: each entry is a member whose value goes through
      // the ProgramMeta adapter.
      Map<String, ProgramMeta> programsValue = instance.programs();
      if (programsValue != null) {
        writer.name("programs");
        writer.beginObject();
        for (Map.Entry<String, ProgramMeta> entryPrograms : programsValue.entrySet()) {
          writer.name(entryPrograms.getKey());
          ProgramMeta secondValue = entryPrograms.getValue();
          programsSecondaryTypeAdapter.write(writer, secondValue);
        }
        writer.endObject();
      } else if (writer.getSerializeNulls()) {
        writer.name("programs");
        writer.nullValue();
      }
      SectionConfig sectionConfigValue = instance.sectionConfig();
      if (sectionConfigValue != null) {
        writer.name("sectionConfig");
        sectionConfigTypeAdapter.write(writer, sectionConfigValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("sectionConfig");
        writer.nullValue();
      }
      // Strings are written directly. A null element reaches JsonWriter.value(String), which falls
      // back to nullValue, so inside an array it becomes a JSON null.
      List<String> hybridResourcesValue = instance.hybridResources();
      if (hybridResourcesValue != null) {
        writer.name("hybridResources");
        writer.beginArray();
        for (String itemHybridResources : hybridResourcesValue) {
          writer.value(itemHybridResources);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("hybridResources");
        writer.nullValue();
      }
      List<LinkedSectionConfigEntry> navLinksValue = instance.navLinks();
      if (navLinksValue != null) {
        writer.name("navLinks");
        writer.beginArray();
        for (LinkedSectionConfigEntry itemNavLinks : navLinksValue) {
          navLinksTypeAdapter.write(writer, itemNavLinks);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("navLinks");
        writer.nullValue();
      }
      List<TabConfig> tabConfigValue = instance.tabConfig();
      if (tabConfigValue != null) {
        writer.name("tabConfig");
        writer.beginArray();
        for (TabConfig itemTabConfig : tabConfigValue) {
          tabConfigTypeAdapter.write(writer, itemTabConfig);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("tabConfig");
        writer.nullValue();
      }
      // Closes the feed object that was opened at the start, after all twenty fields have been
      // handled.
      writer.endObject();
    }
  }

  // Handles the base section config, whose only JSON member is sectionIconBaseUrl. The constructor
  // takes the Gson instance like the other adapters but resolves no nested adapters.
  private static class BaseSectionConfigTypeAdapter extends TypeAdapter<BaseSectionConfig> {
    BaseSectionConfigTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return ImmutableBaseSectionConfig.class == type.getRawType()
          || BaseSectionConfig.class == type.getRawType();
    }

    @Override
    public BaseSectionConfig read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readBaseSectionConfig(reader);
    }

    @Override
    public void write(JsonWriter writer, BaseSectionConfig instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeBaseSectionConfig(writer, instance);
      }
    }

    /**
     * Only a name starting with 's' can match. Every other name, including unknown names that
     * start with 's', is skipped.
     */
    private BaseSectionConfig readBaseSectionConfig(JsonReader reader) throws IOException {
      ImmutableBaseSectionConfig.Builder builder = ImmutableBaseSectionConfig.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        char _firstChar = _name.charAt(0);
        switch (_firstChar) {
        case 's':
          if ("sectionIconBaseUrl".equals(_name)) {
            readInSectionIconBaseUrl(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        default:
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * A null leaves sectionIconBaseUrl unset. nextString takes strings as they are and returns
     * numbers as their text.
     */
    private void readInSectionIconBaseUrl(JsonReader reader, ImmutableBaseSectionConfig.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.sectionIconBaseUrl(reader.nextString());
      }
    }

    /**
     * The URL is written only when it is non-null, or as an explicit null when the writer
     * serializes nulls.
     */
    private void writeBaseSectionConfig(JsonWriter writer, BaseSectionConfig instance)
        throws IOException {
      writer.beginObject();
      String sectionIconBaseUrlValue = instance.sectionIconBaseUrl();
      if (sectionIconBaseUrlValue != null) {
        writer.name("sectionIconBaseUrl");
        writer.value(sectionIconBaseUrlValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("sectionIconBaseUrl");
        writer.nullValue();
      }
      writer.endObject();
    }
  }

  // Maps the JSON "title" to headerTitle and the JSON "blogs", an array of strings, to blogNames.
  // Both read and write use these same keys.
  private static class BlogCategoryTypeAdapter extends TypeAdapter<BlogCategory> {
    BlogCategoryTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return ImmutableBlogCategory.class == type.getRawType()
          || BlogCategory.class == type.getRawType();
    }

    @Override
    public BlogCategory read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readBlogCategory(reader);
    }

    @Override
    public void write(JsonWriter writer, BlogCategory instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeBlogCategory(writer, instance);
      }
    }

    /**
     * The loop recognizes two names, "title" under 't' and "blogs" under 'b'; every other member
     * is skipped.
     */
    private BlogCategory readBlogCategory(JsonReader reader) throws IOException {
      ImmutableBlogCategory.Builder builder = ImmutableBlogCategory.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        char _firstChar = _name.charAt(0);
        switch (_firstChar) {
        case 't':
          if ("title".equals(_name)) {
            readInHeaderTitle(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        case 'b':
          if ("blogs".equals(_name)) {
            readInBlogNames(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        default:
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      return builder.build();
    }

    private void readInHeaderTitle(JsonReader reader, ImmutableBlogCategory.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.headerTitle(reader.nextString());
      }
    }

    /**
     * Array-or-single reader of strings. Example: ["x","y"] adds two names, a bare "x" adds one,
     * and [] takes the empty-list branch.
     */
    private void readInBlogNames(JsonReader reader, ImmutableBlogCategory.Builder builder)
        throws IOException {
      boolean _emptyList = true;
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addBlogNames(reader.nextString());
            _emptyList = false;
          }
          reader.endArray();
        } else {
          // handle single item as collection
          if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
          } else {
            builder.addBlogNames(reader.nextString());
            _emptyList = false;
          }
        }
        if (_emptyList) {
          // No values read in array or value, assuming empty list
          // else non-empty logic in add..(..) method is responsible
          // to initialize a collection and finalize its collected (in builder) value.
          builder.addAllBlogNames(Collections.<String>emptyList());
        }
      }
    }

    /**
     * Writes "blogs" and then "title". A null list or a null title is omitted unless the writer
     * serializes nulls.
     */
    private void writeBlogCategory(JsonWriter writer, BlogCategory instance) throws IOException {
      writer.beginObject();
      List<String> blogNamesValue = instance.blogNames();
      if (blogNamesValue != null) {
        writer.name("blogs");
        writer.beginArray();
        for (String itemBlogNames : blogNamesValue) {
          writer.value(itemBlogNames);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("blogs");
        writer.nullValue();
      }
      String headerTitleValue = instance.headerTitle();
      if (headerTitleValue != null) {
        writer.name("title");
        writer.value(headerTitleValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("title");
        writer.nullValue();
      }
      writer.endObject();
    }
  }

  // Maps a blog to a flat JSON object with the keys title, pubDate, fullfeed (the path property),
  // blogHash (hash) and blogName (name). Only pubDate needs a nested adapter.
  private static class BlogTypeAdapter extends TypeAdapter<Blog> {
    private final TypeAdapter<Date> pubDateTypeAdapter;
    public final Date pubDateTypeSample = null;

    BlogTypeAdapter(Gson gson) {
      // The Date adapter comes from gson, so dates are parsed and formatted according to that Gson
      // instance's date configuration.
      this.pubDateTypeAdapter = gson.getAdapter(Date.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return ImmutableBlog.class == type.getRawType()
          || Blog.class == type.getRawType();
    }

    @Override
    public Blog read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readBlog(reader);
    }

    @Override
    public void write(JsonWriter writer, Blog instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeBlog(writer, instance);
      }
    }

    /**
     * Names are dispatched on their first letter, as in the feed reader. "blogHash" and "blogName"
     * share 'b' and are told apart by full comparison.
     */
    private Blog readBlog(JsonReader reader) throws IOException {
      ImmutableBlog.Builder builder = ImmutableBlog.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        char _firstChar = _name.charAt(0);
        switch (_firstChar) {
        case 'p':
          if ("pubDate".equals(_name)) {
            readInPubDate(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        case 'b':
          if ("blogHash".equals(_name)) {
            readInHash(reader, builder);
          } else if ("blogName".equals(_name)) {
            readInName(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        case 't':
          if ("title".equals(_name)) {
            readInTitle(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        case 'f':
          if ("fullfeed".equals(_name)) {
            // The JSON key "fullfeed" fills the path property, and writeBlog writes path back
            // under that key.
            readInPath(reader, builder);
          } else {
            reader.skipValue();
          }
          break;
        default:
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * Each string field of a blog must hold a JSON string or number. nextString returns a number
     * as its text and throws IllegalStateException on null, arrays or objects.
     */
    private void readInTitle(JsonReader reader, ImmutableBlog.Builder builder)
        throws IOException {
      builder.title(reader.nextString());
    }

    private void readInPubDate(JsonReader reader, ImmutableBlog.Builder builder)
        throws IOException {
      // The pubDate value, including a JSON null, goes to the Date adapter as it is.
      builder.pubDate(pubDateTypeAdapter.read(reader));
    }

    private void readInPath(JsonReader reader, ImmutableBlog.Builder builder)
        throws IOException {
      builder.path(reader.nextString());
    }

    private void readInHash(JsonReader reader, ImmutableBlog.Builder builder)
        throws IOException {
      builder.hash(reader.nextString());
    }

    private void readInName(JsonReader reader, ImmutableBlog.Builder builder)
        throws IOException {
      builder.name(reader.nextString());
    }

    /**
     * Each key is named before its value without a null check. For a null String, JsonWriter.value
     * falls back to nullValue, which writes null when nulls are serialized and otherwise drops the
     * pending name, so the key disappears.
     */
    private void writeBlog(JsonWriter writer, Blog instance) throws IOException {
      writer.beginObject();
      String titleValue = instance.title();
      writer.name("title");
      writer.value(titleValue);
      Date pubDateValue = instance.pubDate();
      writer.name("pubDate");
      // A null date is passed to the Date adapter as well, and the adapter decides what is written
      // after the pending name.
      pubDateTypeAdapter.write(writer, pubDateValue);
      String pathValue = instance.path();
      writer.name("fullfeed");
      writer.value(pathValue);
      String hashValue = instance.hash();
      writer.name("blogHash");
      writer.value(hashValue);
      String nameValue = instance.name();
      writer.name("blogName");
      writer.value(nameValue);
      writer.endObject();
    }
  }
}
