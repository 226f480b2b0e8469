/*
 * Converts PaidPost values to and from JSON for Gson. The factory hands out an adapter only for
 * the PaidPost and ImmutablePaidPost type tokens. That adapter writes the four attributes as one
 * object and reads them back into an ImmutablePaidPost builder. Reading streams over the object's
 * names, routes each one to a per-attribute reader and skips unknown names, so the builder
 * collects whatever fields appear before build() is called once at the end.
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
import java.util.List;

public final class GsonAdaptersPaidPost implements TypeAdapterFactory {

	@SuppressWarnings({"unchecked", "deprecation"})
	@Override
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
	  // Returning null for any other type lets Gson keep asking its remaining factories.
	  return PaidPostTypeAdapter.adapts(type) ? (TypeAdapter<T>) new PaidPostTypeAdapter(gson) : null;
	}

	@Override
	public String toString() {
	  return "GsonAdaptersPaidPost(PaidPost)";
	}

	private static class PaidPostTypeAdapter extends TypeAdapter<PaidPost> {

	  private static final TypeToken<PaidPost> PAID_POST_ABSTRACT =
	      TypeToken.get(PaidPost.class);

	  private static final TypeToken<ImmutablePaidPost> PAID_POST_IMMUTABLE =
	      TypeToken.get(ImmutablePaidPost.class);

	  @SuppressWarnings("unused")
	  PaidPostTypeAdapter(Gson gson) {}

	  static boolean adapts(TypeToken<?> type) {
	    // Only exact token matches count, so any other class or parameterised type falls through
	    // to other factories.
	    return PAID_POST_ABSTRACT.equals(type)
	        || PAID_POST_IMMUTABLE.equals(type);
	  }

	  @Override
	  public void write(JsonWriter out, PaidPost value) throws IOException {
	    if (value == null) {
	      out.nullValue();
	    } else {
	      writePaidPost(out, value);
	    }
	  }

	  @Override
	  public PaidPost read(JsonReader in) throws IOException {
	    PaidPost value = null;
	    // A JSON null is consumed and yields a null PaidPost instead of a builder result.
	    if (in.peek() == JsonToken.NULL) {
	      in.nextNull();
	    } else {
	      value = readPaidPost(in);
	    }
	    return value;
	  }

	  private void writePaidPost(JsonWriter out, PaidPost instance)
	      throws IOException {

	    out.beginObject();

	    List<String> exclusions = instance.exclusions();
	    
	    // Both branches write the key, so the output always has an "exclusions" array, which is []
	    // when the list has no elements.
	    if (!exclusions.isEmpty()) {
	    	
	      out.name("exclusions");
	      out.beginArray();
	      
	      for (String element : exclusions) {
	        out.value(element);
	      }
	      
	      out.endArray();
	      
	    }
	    
	    else {
	    	
	    out.name("exclusions");

	      out.beginArray();

	      out.endArray();
	    
	    }

	    out.name("ranking");
	    out.value(instance.ranking());

	    out.name("rankingInteractive");
	    out.value(instance.rankingInteractive());

	    out.name("show");
	    out.value(instance.show());

	    out.endObject();
	  }

	  private PaidPost readPaidPost(JsonReader in) throws IOException {
	    ImmutablePaidPost.Builder builder = ImmutablePaidPost.builder();

	    in.beginObject();
	    
	    while (in.hasNext()) {
	      eachAttribute(in, builder);
	    }
	    
	    in.endObject();
	    
	    return builder.build();
	  }

	  private void eachAttribute(JsonReader in, ImmutablePaidPost.Builder builder)
	      throws IOException {

	    String attributeName = in.nextName();

	    // Switching on the first letter narrows the comparisons. Within 'r' both names are
	    // compared in full, so "ranking" never matches "rankingInteractive".
	    switch (attributeName.charAt(0)) {

	    case 'e':
	      if ("exclusions".equals(attributeName)) {
	        readInExclusions(in, builder);
	        return;
	      }
	      break;

	    case 'r':
	    	
	    	if ("ranking".equals(attributeName)) {
	    		readInRanking(in, builder);
	    		return;
			}
	    	
			if ("rankingInteractive".equals(attributeName)) {
				readInRankingInteractive(in, builder);
				return;
			}			
			break;
			
	    case 's':
	    	if ("show".equals(attributeName)) {
	    		readInShow(in, builder);
	    		return;
	    	}
	    	break;
	    }

	    // Names with no match, such as "extra" or "rank", end up here. Their whole value, nested
	    // or not, is skipped so that the loop stays aligned on the next name.
	    in.skipValue();
	    
	  }

	  private void readInExclusions(JsonReader in, ImmutablePaidPost.Builder builder)
	      throws IOException {

	    JsonToken peek = in.peek();

	    // Three shapes are accepted: ["a","b"] adds two elements, null adds none, and a lone "a"
	    // is added as a single element.
	    if (peek == JsonToken.BEGIN_ARRAY) {

	      in.beginArray();

	      while (in.hasNext()) {
	        builder.addExclusions(in.nextString());
	      }

	      in.endArray();

	    } else if (peek == JsonToken.NULL) {
	      in.nextNull();
	    } else {
	      builder.addExclusions(in.nextString());
	    }
	  }

	  private void readInRanking(JsonReader in, ImmutablePaidPost.Builder builder)
	      throws IOException {
	    // nextInt throws NumberFormatException on a non-integer such as 1.5, which ends the whole
	    // read.
	    builder.ranking(in.nextInt());
	  }

	  private void readInRankingInteractive(JsonReader in,
			  ImmutablePaidPost.Builder builder)
	      throws IOException {
	    builder.rankingInteractive(in.nextInt());
	  }

	  private void readInShow(JsonReader in, ImmutablePaidPost.Builder builder)
	      throws IOException {
	    builder.show(in.nextBoolean());
	  }

	}
	
}
