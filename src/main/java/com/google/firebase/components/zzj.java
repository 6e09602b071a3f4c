/*
 * Gives a provider that builds its value once, on the first get call, with double-checked locking,
 * then returns the cached value and drops the inner provider.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/** A {@link Provider} that lazily initializes the value supplied. */
final class zzj<T> implements Provider<T> {
  /**
   * Private marker meaning "not yet created", so a factory result of null still counts as created.
   */
  private static final Object zza = new Object();
  private volatile Object zzb = zza;
  private volatile Provider<T> zzc;

  zzj(ComponentFactory<T> factory, ComponentContainer container) {
    zzc = zzk.zza(factory, container);
  }

  // Creates the value through the factory.
  static Object access$13900(ComponentFactory factory, ComponentContainer container) {
    return factory.create(container);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final T get() {
    Object localInstance = zzb;
    if (localInstance == zza) {
      synchronized (this) {
        localInstance = zzb;
        if (localInstance == zza) {
          zzb = localInstance = zzc.get();
          zzc = null;
        }
      }
    }

    return (T) localInstance;
  }
}
