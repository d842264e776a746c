/*
 * Adapts a native map iterator to Map.Entry: getKey, getValue and setValue read and write the
 * native map through the iterator that bindIterator attaches, which must happen before any
 * accessor is called.
 */
package io.anyline2.core;

import java.util.Map;

final class EntryView implements Map.Entry {
  final UnorderedMapStringString owner;
  private UnorderedMapStringString.Iterator it;

  EntryView(UnorderedMapStringString owner) {
    this.owner = owner;
  }

  static Map.Entry bindIterator(EntryView view, UnorderedMapStringString.Iterator it) {
    view.it = it;
    return view;
  }

  public final Object setValue(Object val) {
    // A non-String value throws ClassCastException here, before the native map is touched.
    String typedValue = (String)val;
    String oldValue = UnorderedMapStringString.Iterator.getValue(it);
    UnorderedMapStringString.Iterator.setValue(it, typedValue);
    return oldValue;
  }

  public final Object getValue() {
    return UnorderedMapStringString.Iterator.getValue(it);
  }

  public final Object getKey() {
    return UnorderedMapStringString.Iterator.getKey(it);
  }
}
