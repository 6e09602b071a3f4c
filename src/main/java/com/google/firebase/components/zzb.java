package com.google.firebase.components;

/** A factory that hands creation of its stored value over to {@link Component}. */
final class zzb implements ComponentFactory {
  private final Object zza;

  private zzb(Object value) {
    this.zza = value;
  }

  /**
   * Every call wraps the value in a new factory instance; nothing is shared.
   */
  public static ComponentFactory zza(Object value) {
    return new zzb(value);
  }

  @Override
  public final Object create(ComponentContainer container) {
    // The container argument is never used; only the stored value reaches Component.
    return Component.access$14000(zza);
  }
}
