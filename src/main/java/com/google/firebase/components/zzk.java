/*
 * Provider that calls the stored factory with the stored container, through zzj's static helper,
 * on every get, without any caching of its own.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

final class zzk implements Provider {
  private final ComponentFactory zza;
  private final ComponentContainer zzb;

  private zzk(ComponentFactory factory, ComponentContainer container) {
    this.zza = factory;
    this.zzb = container;
  }

  public static Provider zza(ComponentFactory factory, ComponentContainer container) {
    return new zzk(factory, container);
  }

  @Override
  public final Object get() {
    return zzj.access$13900(zza, zzb);
  }
}
