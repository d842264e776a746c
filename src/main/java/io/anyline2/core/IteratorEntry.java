/*
 * Exposes one native map entry as a Map.Entry by reading and writing through a bound map iterator.
 * bind must attach the iterator before any accessor runs, because all three accessors dereference
 * it.
 */
package io.anyline2.core;

import java.util.Map;

final class IteratorEntry implements Map.Entry {
  final MapOfStringVectorString owner;
  private MapOfStringVectorString.Iterator iterator;

  IteratorEntry(MapOfStringVectorString owner) {
    this.owner = owner;
  }

  /**
   * Returns the same entry, so creating and binding fit in one expression.
   */
  static IteratorEntry bind(IteratorEntry entry, MapOfStringVectorString.Iterator it) {
    entry.iterator = it;
    return entry;
  }

  @Override
  public final VectorOfString setValue(Object object) {
    VectorOfString newVal = (VectorOfString)object;
    // The old value is fetched before the write so that it can be returned, as Map.Entry.setValue
    // requires.
    VectorOfString oldVal = MapOfStringVectorString.Iterator.getValue(iterator);
    MapOfStringVectorString.Iterator.setValue(iterator, newVal);
    return oldVal;
  }

  @Override
  public final VectorOfString getValue() {
    return MapOfStringVectorString.Iterator.getValue(iterator);
  }

  @Override
  public final String getKey() {
    return MapOfStringVectorString.Iterator.getKey(iterator);
  }
}
