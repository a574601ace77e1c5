package com.google.common.collect;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A bimap (or "bidirectional map") is a map that preserves the uniqueness of its values as well as
 * that of its keys. This constraint enables bimaps to support an "inverse view", which is another
 * bimap containing the same entries as this bimap but with reversed keys and values.
 *
 * @param <K> the type of keys maintained by this map
 * @param <V> the type of mapped values
 */
@GwtCompatible
public interface BiMap<K, V> extends Map<K, V> {
  // Modification Operations

  /**
   * {@inheritDoc}
   */
  @Override
  void putAll(Map<? extends K, ? extends V> map);

  /**
   * {@inheritDoc}
   */
  @CanIgnoreReturnValue
  @Override
  V put(K key, V value);

  /**
   * An alternate form of {@code put} that silently removes any existing entry with the value
   * {@code value} before proceeding with the {@link #put} operation.
   *
   * @param key the key with which the specified value is to be associated
   * @param value the value to be associated with the specified key
   * @return the value which was previously associated with the key, or {@code null} if there was
   *     no previous entry
   */
  @CanIgnoreReturnValue
  V forcePut(K key, V value);

  /**
   * Returns the values of this bimap as a {@link Set}, since a bimap's values are unique.
   */
  Set<V> values_2();

  /**
   * Returns the reverse view of this map, which maps each of this bimap's values to its associated
   * key.
   */
  BiMap<V, K> inverse();

  /**
   * Map's signature keeps the Collection return type here; the Set-typed form that unique values
   * allow is declared separately as values_2, so callers needing Set semantics use that one.
   */
  @Override
  Collection<V> values();
}
