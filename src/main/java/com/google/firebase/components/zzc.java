package com.google.firebase.components;

/** A factory that hands back its stored value. */
final class zzc implements ComponentFactory {
  private final Object zza;

  private zzc(Object value) {
    this.zza = value;
  }

  /**
   * Every call wraps the value in a new factory instance; nothing is shared.
   */
  public static ComponentFactory zza(Object value) {
    return new zzc(value);
  }

  @Override
  public final Object create(ComponentContainer container) {
    // The container argument is never used; the stored value is handed back as it is.
    return zza;
  }
}
