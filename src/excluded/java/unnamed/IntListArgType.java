/*
 * Argument type for lists of ints. A string is parsed into a one-element list, or combined with
 * the previous list when there is one. Lists are written to a Bundle through BundleSanitizer and
 * read back through BundleHelper, and equality and string rendering both work element by element.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IntListArgType extends CollectionArgType
  {
    public IntListArgType()
    {
      super(true);
    }

    @Override
    public String getTypeName()
    {
      return "List<Int>";
    }

    @Override
    public Object parseValue(String value, Object previousValue)
    {
      return resolveValue(value, (List)previousValue);
    }

    @Override
    public void putValue(Bundle bundle, String key, Object value)
    {
      putList(bundle, key, (List)value);
    }

    @Override
    public boolean valueEquals(Object value, Object other)
    {
      return listEquals((List)value, (List)other);
    }

    @Override
    public List getItems(Object value)
    {
      return toStringList((List)value);
    }

    @Override
    public List getKey()
    {
      return CollectionsKt.emptyList();
    }

    @Override
    public List getValue(Bundle bundle, String key)
    {
      // getClass serves as a null check: a null bundle or key throws NullPointerException before
      // any lookup.
      bundle.getClass();
      key.getClass();
      bundle = BundleHelper.unwrap(bundle);
      // Returns null both when the key is missing and when it maps to null; only a present,
      // non-null entry is converted with ArrayUtils3.toList.
      return BundleHelper.containsKey(bundle, key) && !BundleHelper.isNullValue(bundle, key) ? ArrayUtils3.toList(BundleHelper.getList(bundle, key)) : null;
    }

    @Override
    public List defaultValue(String value)
    {
      value.getClass();
      return kotlin.collections.CollectionsKt.listOf(StringParser.INSTANCE.parse(value));
    }

    public List resolveValue(String value, List previousValue)
    {
      value.getClass();
      // With no previous list, or if R0 gives null, the result is just the one-element list from
      // defaultValue. Otherwise the result is R0 applied to the previous list and that one-element
      // list.
      if (previousValue != null)
      {
        List combined = CollectionsKt.R0((Collection)previousValue, (Iterable)defaultValue(value));
        if (combined != null)
          return combined;
      }
      return defaultValue(value);
    }

    public void putList(Bundle bundle, String key, List list)
    {
      bundle.getClass();
      key.getClass();
      // A null list writes nothing, so any entry already stored under key stays as it was.
      if (list != null)
        BundleSanitizer.put(BundleSanitizer.wrap(bundle), key, CollectionsKt.m1((Collection)list));
    }

    public List toStringList(List list)
    {
      if (list != null)
      {
        Iterable iterable = (Iterable)list;
        ArrayList strings = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        // Each element is narrowed with intValue and printed in decimal, so [7, 42] becomes ["7",
        // "42"]. A null list gives an empty list, not null.
        for (Number number : (Iterable<Number>)iterable)
          strings.add(String.valueOf(number.intValue()));
        return strings;
      }
      return CollectionsKt.emptyList();
    }

    public boolean listEquals(List list, List other)
    {
      Integer[] array;
      if (list != null)
        array = (Integer[])((Collection)list).toArray(new Integer[0]);
      else
        array = null;
      Integer[] otherArray;
      if (other != null)
        otherArray = (Integer[])((Collection)other).toArray(new Integer[0]);
      else
        otherArray = null;
      return ArrayEquality.deepEquals(array, otherArray);
    }
  }
