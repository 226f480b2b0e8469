/*
 * Gson adapter factory for Taxonomy values, whose only attribute is the exceptions map of string
 * keys to string values. Writing emits that map as a nested JSON object under "exceptions".
 * Reading walks the outer object, feeds each nested name/value pair into an ImmutableTaxonomy
 * builder and skips every other name. The builder is built once at the end.
 */
package com.peltador.android.api.config.model.ad;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class GsonAdaptersTaxonomy implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the Taxonomy and ImmutableTaxonomy tokens get an adapter. Returning null sends Gson on
    // to its other factories.
    return TaxonomyTypeAdapter.adapts(type) ? (TypeAdapter<T>) new TaxonomyTypeAdapter(gson) : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersTaxonomy(Taxonomy)";
  }

  private static class TaxonomyTypeAdapter extends TypeAdapter<Taxonomy> {

    private static final TypeToken<Taxonomy> TAXONOMY_ABSTRACT =
              TypeToken.get(Taxonomy.class);

    private static final TypeToken<ImmutableTaxonomy> TAXONOMY_IMMUTABLE =
              TypeToken.get(ImmutableTaxonomy.class);

    @SuppressWarnings("unused")
    TaxonomyTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return TAXONOMY_ABSTRACT.equals(type)
          || TAXONOMY_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, Taxonomy value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeTaxonomy(out, value);
      }
    }

    @Override
    public Taxonomy read(JsonReader in) throws IOException {
      Taxonomy value = null;
      // A top-level JSON null is consumed and gives back a null Taxonomy.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        value = readTaxonomy(in);
      }
      return value;
    }

    private void writeTaxonomy(JsonWriter out, Taxonomy instance) throws IOException {
      out.beginObject();
      
      Map<String,String> exceptions = instance.exceptions();
      // The key is written in both branches, so an empty map still serialises as "exceptions":{}.
      if (!exceptions.isEmpty()) {
        
    	out.name("exceptions");
        out.beginObject();
        
        // Members come out in the map's entrySet iteration order, one name/value pair per entry.
        for (Map.Entry<String,String> element : exceptions.entrySet()) {
          out.name(element.getKey());
          out.value(element.getValue());
        }
        
        out.endObject();
      
      }
      
      else {
    	  
    	out.name("exceptions");
    	  
        out.beginObject();

        out.endObject();
      
      }
      
      out.endObject();
    }

    private Taxonomy readTaxonomy(JsonReader in) throws IOException {
      ImmutableTaxonomy.Builder builder = ImmutableTaxonomy.builder();
    
      in.beginObject();
      
      while (in.hasNext()) {
    	  
    	eachAttribute(in, builder);
    	
      }
      
      in.endObject();
      
      return builder.build();
      
    }

    private void eachAttribute(JsonReader in,
        ImmutableTaxonomy.Builder builder) throws IOException {
    	
      String attributeName = in.nextName();
      
      // Only names starting with 'e' are checked, and then only the full name "exceptions". Every
      // other name drops through to skipValue below.
      switch (attributeName.charAt(0)) {
      
      case 'e':
        if ("exceptions".equals(attributeName)) {
          readInExceptions(in, builder);
          return;
        }
        break;
        
      }
      
      in.skipValue();
    }

    private void readInExceptions(JsonReader in,
        ImmutableTaxonomy.Builder builder) throws IOException {
    
      // A null value leaves the builder's map untouched. Any other value must be a JSON object, or
      // beginObject throws.
      if (in.peek() == JsonToken.NULL) {
    	  
        in.nextNull();
      
      } else {
    	  
        in.beginObject();
        
        while (in.hasNext()) {
        	
          // Each pair is read key first, then value. A nested object or array in the value
          // position makes nextString throw IllegalStateException.
          builder.putExceptions(in.nextName(), in.nextString());
          
        }
        
        in.endObject();
      
      }
      
    }
    
  }
  
}
